/*
 * Holds two int mode constants, 0 and 1, and an empty Mode annotation type.
 */
package com.bradabex.hongbao.module.main.model;

public interface ModelCodes {

    int MODE_ZERO = 0;
    int MODE_ONE = 1;



    @interface Mode{

    }

}
