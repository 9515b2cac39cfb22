/*
 * The Spring runner loads testApplicationContext.xml before the test runs, so the empty test
 * passes only if that context starts.
 */
package com.bravaren.drvpp.fw.common.log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = { "classpath:testApplicationContext.xml" })
public class LoggerLog4jImplTest {

    @Test
    public void testSample() {
    }

}
