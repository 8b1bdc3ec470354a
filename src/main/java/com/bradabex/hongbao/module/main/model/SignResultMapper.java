/*
 * A shared stateless RxJava Function that passes each Sign to a TaskModel.SignLoader helper and
 * returns that same object.
 */
package com.bradabex.hongbao.module.main.model;

import com.bradabex.hongbao.module.main.model.bean.Sign;

import io.reactivex.functions.Function;

public final class SignResultMapper implements Function<Sign, Sign> {
  public static final SignResultMapper INSTANCE = new SignResultMapper();

  private SignResultMapper() {}

  @Override
  public Sign apply(Sign it) throws Exception {
    TaskModel.SignLoader.access$11300(it);
    return it;
  }
}
