/*
 * Spring MVC controller that answers GET /controller by returning the view name "controller"
 * without touching the model or doing any other work.
 */
package sample.customer.web.controller;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 独自パターン
 * 
 *
 */
@Controller
public class ApplicationController {

    @RequestMapping(value = "/controller", method = RequestMethod.GET)
    public String doExecute(Model model) {
        
        return "controller";
    }
}
