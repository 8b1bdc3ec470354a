/*
 * Lets an RxJava two-input operator join a Dividend with a UnionAd. The single result is the very
 * Dividend object that came in.
 */
package com.bradabex.hongbao.module.main.model;

import com.bradabex.hongbao.bean.Dividend;
import com.bradabex.hongbao.bean.UnionAd;

import io.reactivex.functions.BiFunction;

public final class DividendUnionAdCombiner implements BiFunction {
  /**
   * Holds no state, so all callers share this one object. The private constructor blocks other
   * instances from outside the class.
   */
  public static final DividendUnionAdCombiner INSTANCE = new DividendUnionAdCombiner();

  private DividendUnionAdCombiner() {}

  // Hands both values to DividendModel and emits the dividend itself.
  @Override
  public final Object apply(Object dividendValue, Object unionAdValue) throws Exception {
    // The raw BiFunction types are checked only here. An input of another type throws
    // ClassCastException.
    Dividend dividend = (Dividend) dividendValue;
    DividendModel.access$11300(dividend, (UnionAd) unionAdValue);
    return dividend;
  }
}
