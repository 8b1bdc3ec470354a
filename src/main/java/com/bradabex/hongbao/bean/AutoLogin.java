/*
 * Holds an auto-login reply: login_result tells whether it succeeded, and token holds a string
 * returned with it. The class has only plain accessors.
 */
package com.bradabex.hongbao.bean;

public class AutoLogin {

    private String token;
    private boolean login_result;

    public String getToken() {
        return token;
    }

    public boolean isLogin_result() {
        return login_result;
    }

    public void setLogin_result(boolean login_result) {
        this.login_result = login_result;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
