/*
 * Adapts MyMessageModule.providePresenter to a Dagger Factory for UnreadContract.Model. A get()
 * call runs providePresenterFrom, which takes a MyMessageModel from modelProvider, and then
 * providePresenter, which lets the module return that model and null-checks it. The two final
 * fields keep each factory bound to one module and one provider.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.UnreadContract;
import com.bradabex.hongbao.module.mine.model.MyMessageModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMessagePresenterFactory implements Factory<UnreadContract.Model> {
    private final MyMessageModule module;

    private final Provider<MyMessageModel> modelProvider;

    public MyMessagePresenterFactory(MyMessageModule module, Provider<MyMessageModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MyMessagePresenterFactory create(
            MyMessageModule module, Provider<MyMessageModel> modelProvider) {
        return new MyMessagePresenterFactory(module, modelProvider);
    }

    public static UnreadContract.Model providePresenterFrom(
            MyMessageModule module, Provider<MyMessageModel> modelProvider) {
        // modelProvider.get() runs on each request; any reuse of a model depends on how that
        // provider is scoped.
        return providePresenter(module, modelProvider.get());
    }

    public static UnreadContract.Model providePresenter(
            MyMessageModule module, MyMessageModel model) {
        // When the provider hands back null, the module passes it on and this throws
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UnreadContract.Model get() {
        return providePresenterFrom(module, modelProvider);
    }
}
