/*
 * Holds int constants 0, 1 and 2 and an empty nested annotation type.
 */
package com.bradabex.hongbao.module.mine.model;

public interface Status {
    int FIRST = 0;
    int SECOND = 1;
    int THIRD = 2;

    @interface StatusDef {

    }
}
