/*
 * Unchecked exception that wraps a cause from the framework layer, so checked exceptions can
 * propagate without throws clauses.
 */
package com.bravaren.drvpp.fw.common.exception;

/**
 * FW層の例外をラップするためのユーティリティクラスです。
 * 
 */
public class FwRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 3828882054921870822L;

    public FwRuntimeException(Throwable cause) {
        super(cause);
    }

}
