package sample.di.util;

import java.util.Map;

import org.apache.ibatis.session.SqlSession;

/**
 * Carries the shared SqlSession and the input and output maps to one business step.
 */
public class Parameter {

    private SqlSession sqlSession;
    private Map<String, Object> input;
    private Map<String, Object> output;

    public SqlSession getSqlSession() {
        return sqlSession;
    }

    public void setSqlSession(SqlSession sqlSession) {
        this.sqlSession = sqlSession;
    }

    public void setInput(Map<String, Object> input) {
        this.input = input;
    }

    public void setOutput(Map<String, Object> output) {
        this.output = output;
    }

}
