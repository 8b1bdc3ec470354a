/*
 * Supplies SignContract.Model. get pulls a LogoutModel from modelProvider and passes it to
 * LogoutModule.provideLogout, which returns the same object typed as the interface. Nothing is
 * cached here, so each get repeats both calls.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.SignContract;
import com.bradabex.hongbao.module.mine.model.LogoutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutBindingFactory implements Factory<SignContract.Model> {
  private final LogoutModule module;
  private final Provider<LogoutModel> modelProvider;

  public LogoutBindingFactory(LogoutModule module, Provider<LogoutModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static LogoutBindingFactory create(LogoutModule module, Provider<LogoutModel> modelProvider) {
    return new LogoutBindingFactory(module, modelProvider);
  }

  public static SignContract.Model provideInstance(LogoutModule module, Provider<LogoutModel> modelProvider) {
    return proxyProvide(module, modelProvider.get());
  }

  public static SignContract.Model proxyProvide(LogoutModule module, LogoutModel model) {
    // Since provideLogout returns its argument, a null LogoutModel ends here as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideLogout(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SignContract.Model get() {
    return provideInstance(module, modelProvider);
  }
}
