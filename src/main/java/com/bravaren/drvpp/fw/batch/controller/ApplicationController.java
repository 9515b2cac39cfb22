package com.bravaren.drvpp.fw.batch.controller;

import java.util.HashMap;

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
        SqlSession sqlSession = XXSqlSessionFactory.getInstance().openSession();
        ApplicationContext applicationContext = BeanFactoryBuilder.getInstance().build();

        for (String name : args) {
            Business b = (Business) applicationContext.getBean(name);

            Parameter parameter = new Parameter();
            parameter.setSqlSession(sqlSession);
            parameter.setInput(new HashMap<String, Object>());
            parameter.setOutput(new HashMap<String, Object>());

            // Stays -1 if doExecute throws, so an exception counts as a failure.
            int result = -1;
            try {
                result = b.doExecute(parameter);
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
