/*
 * An IOException that carries an error message and an optional numeric code.
 */
package com.base.library.net.exception;

import java.io.IOException;

/**
 * 自定义异常
 */

public class ServiceException extends IOException {
    /**
     * Stays 0 when the message-only constructor is used.
     */
    private int code;


    public ServiceException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public ServiceException( String msg) {
        super(msg);
    }

    public int getCode() {
        return code;
    }

}
