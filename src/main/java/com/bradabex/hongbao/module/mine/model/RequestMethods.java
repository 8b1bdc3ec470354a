/*
 * Holds the two method strings "send" and "get" and an empty marker annotation.
 */
package com.bradabex.hongbao.module.mine.model;

public interface RequestMethods {
    String SEND = "send";
    String GET = "get";

    @interface RequestMethod {}
}
