/*
 * Returns the FollowerContract.View2 that MyFansModule gives from getMyFansView: get calls
 * provide, which calls proxyProvide, where the value is null-checked. Only the module is stored
 * here, so each call asks the module again.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.FollowerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFansViewFactory implements Factory<FollowerContract.View2> {
  private final MyFansModule module;

  public MyFansViewFactory(MyFansModule module) {
    this.module = module;
  }

  public static MyFansViewFactory create(MyFansModule module) {
    return new MyFansViewFactory(module);
  }

  public static FollowerContract.View2 proxyProvide(MyFansModule instance) {
    // A null from getMyFansView throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getMyFansView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FollowerContract.View2 provide(MyFansModule instance) {
    return proxyProvide(instance);
  }

  @Override
  public FollowerContract.View2 get() {
    return provide(module);
  }
}
