/*
 * Supplies the SplashContract model for the collect screen. get() takes a MyCollectModel from the
 * injected provider and passes it to MyCollectModule.providePresenter, and that result must not be
 * null. The static helpers expose the same steps, so callers can either build the factory with
 * create or produce a value directly.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.SplashContract;
import com.bradabex.hongbao.module.mine.model.MyCollectModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCollectContractFactory implements Factory<SplashContract.Model> {

    private final MyCollectModule module;
    private final Provider<MyCollectModel> modelProvider;

    public MyCollectContractFactory(MyCollectModule module, Provider<MyCollectModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MyCollectContractFactory create(
            MyCollectModule module, Provider<MyCollectModel> modelProvider) {
        return new MyCollectContractFactory(module, modelProvider);
    }

    public static SplashContract.Model proxyProvide(
            MyCollectModule MyCollectModule, Provider<MyCollectModel> collectModel) {
        // The provider is called each time, so whether the model instance is reused is decided by
        // that provider, not here.
        return provideWithModel(MyCollectModule, collectModel.get());
    }

    public static SplashContract.Model provideWithModel(
            MyCollectModule instance, MyCollectModel myCollectModel) {
        return Preconditions.checkNotNull(instance.providePresenter(myCollectModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SplashContract.Model get() {
        return proxyProvide(module, modelProvider);
    }
}
