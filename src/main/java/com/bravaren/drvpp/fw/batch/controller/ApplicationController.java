package com.bravaren.drvpp.fw.batch.controller;

import java.util.HashMap;
import java.util.Map;

import org.apache.ibatis.session.SqlSession;
import org.springframework.context.ApplicationContext;

import com.bravaren.drvpp.fw.common.util.BeanFactoryBuilder;

import sample.di.business.Business;
import sample.di.util.Parameter;
import sample.di.util.XXSqlSessionFactory;

/**
 * batch用の独自パターン
 * 
 */
public class ApplicationController {

    /**
     * Runs the Business beans named by args, in order, on one session. Each step that returns 0
     * is committed; the first that fails is rolled back, no later step runs and its result is
     * returned.
     */
    public int doExecute(String[] args) {
        try (SqlSession sqlSession = XXSqlSessionFactory.getInstance().openSession()) {
            ApplicationContext applicationContext = BeanFactoryBuilder.getInstance().build();

            Map<String, Object> input = new HashMap<>();
            Map<String, Object> output = new HashMap<>();
            for (String name : args) {
                Business b = (Business) applicationContext.getBean(name);

                Parameter parameter = new Parameter();
                parameter.setSqlSession(sqlSession);
                parameter.setInput(input);
                parameter.setOutput(output);

                // Stays -1 if doExecute throws, so an exception counts as a failure.
                int result = -1;
                try {
                    result = b.doExecute(parameter);

                    // This step's output is the next step's input.
                    input.clear();
                    input.putAll(output);
                    output.clear();
                } catch (Exception e) {
                }

                if (result != 0) {
                    sqlSession.rollback();
                    return result;
                }
                sqlSession.commit();
            }
            return 0;
        }
    }

}
