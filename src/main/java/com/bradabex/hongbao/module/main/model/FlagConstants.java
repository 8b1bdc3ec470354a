/*
 * Holds two int flag codes, 0 and 1, and an empty marker annotation.
 */
package com.bradabex.hongbao.module.main.model;

public interface FlagConstants {

    public static final int FLAG_FIRST = 0;

    public static final int FLAG_SECOND = 1;

    @interface TypeDef{}
}
