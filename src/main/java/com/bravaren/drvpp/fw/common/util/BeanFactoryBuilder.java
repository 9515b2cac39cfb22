/*
 * Lazily creates one Spring ApplicationContext from applicationContext.xml on the classpath, and
 * build hands that same context to every caller after getInstance.
 */
package com.bravaren.drvpp.fw.common.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class BeanFactoryBuilder {

    private static BeanFactoryBuilder instance;
    private ApplicationContext applicationContext;

    /**
     * Synchronized, so concurrent first calls cannot load the XML twice.
     */
    public static synchronized BeanFactoryBuilder getInstance() {
        if (instance == null) {
            instance = new BeanFactoryBuilder();
            instance.init();
        }
        return instance;
    }

    public ApplicationContext build() {
        return applicationContext;
    }

    private void init() {
        applicationContext = new ClassPathXmlApplicationContext("applicationContext.xml");
    }

}
