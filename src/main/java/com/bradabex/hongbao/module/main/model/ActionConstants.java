/*
 * Holds three int action codes, numbered 0 to 2, and an empty marker annotation.
 */
package com.bradabex.hongbao.module.main.model;

public interface ActionConstants {

    public static final int ACTION_FIRST = 0;

    public static final int ACTION_SECOND = 1;

    public static final int ACTION_THIRD = 2;

    @interface TypeDef{}
}
