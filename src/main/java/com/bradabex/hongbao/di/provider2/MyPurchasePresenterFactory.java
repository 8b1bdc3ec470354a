/*
 * Makes MyPurchaseModule.providePresenter usable as a Dagger Factory for
 * PurchaseRecordContract.Model. get() calls providePresenterFrom, which takes one MyPurchaseModel
 * from modelProvider, and then providePresenter, which passes it through the module and throws on
 * null. create and the static provide methods let a caller holding only a module run the same
 * steps.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.PurchaseRecordContract;
import com.bradabex.hongbao.module.mine.model.MyPurchaseModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPurchasePresenterFactory implements Factory<PurchaseRecordContract.Model> {
    private final MyPurchaseModule module;

    private final Provider<MyPurchaseModel> modelProvider;

    public MyPurchasePresenterFactory(MyPurchaseModule module, Provider<MyPurchaseModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MyPurchasePresenterFactory create(
            MyPurchaseModule module, Provider<MyPurchaseModel> modelProvider) {
        return new MyPurchasePresenterFactory(module, modelProvider);
    }

    public static PurchaseRecordContract.Model providePresenterFrom(
            MyPurchaseModule module, Provider<MyPurchaseModel> modelProvider) {
        // The provider is asked on every call, so this factory does not decide whether models are
        // shared; the provider's scope does.
        return providePresenter(module, modelProvider.get());
    }

    public static PurchaseRecordContract.Model providePresenter(
            MyPurchaseModule module, MyPurchaseModel model) {
        // A null from the provider comes back unchanged from the module and ends in
        // NullPointerException here.
        return Preconditions.checkNotNull(
                module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PurchaseRecordContract.Model get() {
        return providePresenterFrom(module, modelProvider);
    }
}
