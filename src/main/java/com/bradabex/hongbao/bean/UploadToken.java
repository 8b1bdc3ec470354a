package com.bradabex.hongbao.bean;

/**
 * The object storage key and upload token for a file.
 */
public class UploadToken {

    private String key;
    private String token;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
