/*
 * Contract for an object that carries a Logger through get and set.
 */
package com.bravaren.drvpp.fw.common.util;

import com.bravaren.drvpp.fw.common.log.Logger;

public interface Parameter {

    public Logger getLog();
    public void setLog(Logger log);

}
