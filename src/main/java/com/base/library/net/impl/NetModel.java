/*
 * The reply envelope of every server the app calls, filled by Gson from the JSON keys of the same
 * names. Each system reports success its own way, so the subscribers read different fields: code
 * with message / text (main system), errorcode / errormsg with datas (h5), error / msg (WlSc,
 * tourism), errorCode / errorMessage (approval login), error_code / error_msg with resp_data.data or
 * result.list (tourism subject queries), and error_description for rejected logins.
 */
package com.base.library.net.impl;

public class NetModel<T> {

    private int code;
    private String message;
    private String text;
    private T data;
    private T datas;

    private String errorcode;
    private String errormsg;

    private int error;
    private String msg;

    private int errorCode;
    private String errorMessage;
    private String error_description;

    private int error_code;
    private String error_msg;

    private RespData<T> resp_data;
    private Result<T> result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getText() {
        return text;
    }

    public T getData() {
        return data;
    }

    public T getDatas() {
        return datas;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getError_description() {
        return error_description;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public RespData<T> getResp_data() {
        return resp_data;
    }

    public Result<T> getResult() {
        return result;
    }

    /**
     * The "resp_data" holder: {"data": ...}.
     */
    public static class RespData<T> {
        private T data;

        public T getData() {
            return data;
        }
    }

    /**
     * The "result" holder: {"list": ...}.
     */
    public static class Result<T> {
        private T list;

        public T getList() {
            return list;
        }
    }
}
