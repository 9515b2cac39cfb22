/*
 * Builds one MyBatis SqlSessionFactory from mybatis.xml on the classpath the first time
 * getInstance is called, and opens new sessions from it for callers.
 */
package sample.di.util;

import java.io.IOException;
import java.io.Reader;

import org.apache.ibatis.io.Resources;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;

/**
 * DB接続を管理するクラス
 * 
 *
 */
public class XXSqlSessionFactory {

    private static XXSqlSessionFactory instance;
    private SqlSessionFactory sqlSessionFactory;

    /**
     * Synchronized lazy creation: init finishes before any other thread can see the instance.
     */
    public static synchronized XXSqlSessionFactory getInstance() {
        if (instance == null) {
            instance = new XXSqlSessionFactory();
            instance.init();
        }
        return instance;
    }

    public SqlSession openSession() {
        // Each call opens a separate session; default MyBatis sessions do not auto-commit, so the
        // caller must commit or roll back and close each one.
        return sqlSessionFactory.openSession();
    }

    private void init() {
        String resource = "mybatis.xml";

        try {
            Reader reader = Resources.getResourceAsReader(resource);
            SqlSessionFactoryBuilder builder = new SqlSessionFactoryBuilder();
            sqlSessionFactory = builder.build(reader);
        } catch (IOException e) {
            // If mybatis.xml cannot be read, the instance is still returned and sqlSessionFactory
            // stays null.
            e.printStackTrace();
        }

    }

}
