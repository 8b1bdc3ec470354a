/*
 * Three page-type codes, 0 to 2, and an empty Type annotation.
 */
package com.bradabex.hongbao.module.mine.model;

public interface PageTypes {

    int TYPE_FIRST = 0;
    int TYPE_SECOND = 1;
    int TYPE_THIRD = 2;

    @interface Type {}
}
