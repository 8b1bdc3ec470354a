/*
 * RxJava mapping function that passes the incoming list through BlackListModel.markStatus and
 * returns that same list object; INSTANCE is the one shared instance.
 */
package com.bradabex.hongbao.module.mine.model;

import io.reactivex.functions.Function;

import java.util.List;

public final class BlackListFunction implements Function {
  public static final BlackListFunction INSTANCE = new BlackListFunction();

  private BlackListFunction() {}

  @Override
  public final Object apply(Object o) throws Exception {
    List list = (List) o;
    BlackListModel.markStatus(list);
    return list;
  }
}
