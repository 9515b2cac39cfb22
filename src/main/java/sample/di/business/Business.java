/*
 * One step run by the controller flow, which treats a return of 0 as success.
 */
package sample.di.business;

import sample.di.util.Parameter;

public interface Business {

    public int doExecute(Parameter parameter) throws Exception;

}
