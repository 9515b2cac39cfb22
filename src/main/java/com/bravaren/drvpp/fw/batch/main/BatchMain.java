/*
 * Starts the batch from the command line: gets the shared Spring context, looks up the
 * ApplicationController bean by type, passes it the raw arguments and prints its integer result.
 */
package com.bravaren.drvpp.fw.batch.main;

import com.bravaren.drvpp.fw.batch.controller.ApplicationController;
import com.bravaren.drvpp.fw.common.util.BeanFactoryBuilder;

import org.springframework.context.ApplicationContext;

/**
 * batch入口
 * 
 *
 */
public class BatchMain {

    public static void main(String[] args) {
        BatchMain batchMain = new BatchMain();
        batchMain.execute(args);
    }

    public void execute(String[] args) {
        BeanFactoryBuilder builder = BeanFactoryBuilder.getInstance();
        ApplicationContext applicationContext = builder.build();
        
        ApplicationController applicationController =
                applicationContext.getBean(ApplicationController.class);
        int result = applicationController.doExecute(args);

        // The result is only printed, not used as the process exit status.
        System.out.println("result=" + result);
    }

}
