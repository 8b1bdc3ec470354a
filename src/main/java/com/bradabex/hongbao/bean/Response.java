package com.bradabex.hongbao.bean;

/**
 * The server's reply envelope: a code (or status), a message and the data. ResponseBodyConverter
 * hands it out whole when a call is declared to return Response; other calls get only the data.
 */
public class Response {

    private int code;
    private int status;
    private String message;
    private Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
