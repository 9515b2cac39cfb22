/*
 * Drives the web side with a mock request against the context loaded from the dispatcher servlet
 * file, then checks the same database results as the batch rollback test, reusing its public
 * counting helpers.
 */
package sample.customer.web.controller;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

import com.bravaren.drvpp.fw.batch.main.BatchMainTest;

@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("file:src/main/webapp/WEB-INF/dispatcher-servlet.xml")
public class ApplicationControllerImplTest {

    @Autowired
    private WebApplicationContext webApplicationContext;

    @Test
    public void testGetControllerRunsFlow() throws Exception {
        // Counts are read before the request so only rows the request adds are measured.
        int before = BatchMainTest.countPets("たま");
        int sessions = BatchMainTest.countSessions();
        // Expects an OK status and a forward to the controller JSP; the later checks need one new
        // row for the first name, none for the second and no extra open session.
        MockMvcBuilders.webAppContextSetup(webApplicationContext).build()
                .perform(get("/controller"))
                .andExpect(status().isOk())
                .andExpect(forwardedUrl("/WEB-INF/views/controller.jsp"));
        assertEquals(before + 1, BatchMainTest.countPets("たま"));
        assertEquals(0, BatchMainTest.countPets("エラー"));
        assertEquals(sessions, BatchMainTest.countSessions());
    }

}
