/*
 * Two int constants, 0 and 1, plus a nested annotation type Flag with no members.
 */
package com.bradabex.hongbao.module.sleep.model;

public interface SleepFlags {

    int FLAG_NONE = 0;
    int FLAG_ONE = 1;

    @interface Flag {
    }

}
