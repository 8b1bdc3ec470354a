/*
 * Holds the int constants 1, 2 and 3 and two empty annotation types.
 */
package com.bradabex.hongbao.contract;

public interface PayConstants {

    int ONE = 1;

    int TWO = 2;

    int THREE = 3;

    @interface PayTypeDef {}

    @interface FeedType {}

}
