/*
 * Five int constants with values 0 through 4, plus an empty annotation.
 */
package com.bradabex.hongbao.module.trading.model;

public interface TradingTypes {

    int TYPE_1 = 0;
    int TYPE_2 = 1;
    int TYPE_3 = 2;
    int TYPE_4 = 3;
    int TYPE_5 = 4;

    @interface TradingType {}
}
