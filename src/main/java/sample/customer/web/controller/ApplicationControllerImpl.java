/*
 * Runs three business beans in a fixed order over one MyBatis session, committing after each
 * success and rolling back and stopping at the first failure, then returns the "controller" view.
 * The beans businessA, businessB and businessC come from the shared Spring context. Each step gets
 * a fresh Parameter holding the session and the same input and output maps, so one step's output
 * becomes the next step's input.
 */
package sample.customer.web.controller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.SqlSession;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

import sample.di.business.Business;
import com.bravaren.drvpp.fw.common.util.BeanFactoryBuilder;
import sample.di.util.Parameter;
import sample.di.util.XXSqlSessionFactory;

/**
 * 独自パターンの実装クラス
 * 
 *
 */
@Controller
public class ApplicationControllerImpl {

    @RequestMapping(value = "/controller", method = RequestMethod.GET)
    public String doExecute(Model model) {
        XXSqlSessionFactory sessionFactory = XXSqlSessionFactory.getInstance();
        // One session serves the whole flow and is closed only after the loop ends.
        SqlSession sqlSession = sessionFactory.openSession();

        // list
        BeanFactoryBuilder builder = BeanFactoryBuilder.getInstance();
        ApplicationContext applicationContext = builder.build();
        List<Business> flow = new ArrayList<>();

        Business biz = (Business) applicationContext.getBean("businessA");
        flow.add(biz);

        biz = (Business) applicationContext.getBean("businessB");
        flow.add(biz);

        biz = (Business) applicationContext.getBean("businessC");
        flow.add(biz);

        Map<String, Object> input = new HashMap<>();
        Map<String, Object> output = new HashMap<>();
        for (Business b : flow) {
            Parameter parameter = new Parameter();
            parameter.setSqlSession(sqlSession);

            parameter.setInput(input);
            parameter.setOutput(output);

            // Stays -1 if doExecute throws, so an exception counts as a failure just like a
            // nonzero return.
            int result = -1;
            try {
                result = b.doExecute(parameter);
                
                // この前の処理で、入力を準備、
                input.clear();
                input.putAll(output);

                output.clear();
            } catch (Exception e) {
            }

            // Commit is per step, so a failure in the third bean rolls back only its own work; the
            // first two stay committed.
            if (result != 0) {
                sqlSession.rollback();
                break;
            } else {
                sqlSession.commit();
            }
        }
        sqlSession.close();

        return "controller";
    }
}
