/*
 * Two page-type integer constants, 0 and 1, and an empty annotation type.
 */
package com.bradabex.hongbao.module.mine.model;

public interface PageType {
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 1;

    @interface  PageTypeDef { }

}
