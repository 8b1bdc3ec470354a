/*
 * Dagger Factory singleton whose get() builds a new ManagerHolder on every call, so nothing
 * obtained through it is shared between injections.
 */
package com.bradabex.hongbao.app;

import dagger.internal.Factory;

public final class InstanceFactory implements Factory<ManagerHolder> {
  private static final InstanceFactory INSTANCE = new InstanceFactory();

  public static InstanceFactory getInstance() {
    return INSTANCE;
  }

  public static ManagerHolder newManagerHolder() {
    return new ManagerHolder();
  }

  public static ManagerHolder createManagerHolder() {
    return new ManagerHolder();
  }

  @Override
  public ManagerHolder get() {
    return createManagerHolder();
  }
}
