/*
 * Declares an empty class with no fields or methods.
 */
package com.bradabex.hongbao.module.trading.model.bean;

public class TradingPost {
}
