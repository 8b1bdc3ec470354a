/*
 * Adapts ServiceModule.providePresenter to a Dagger Factory for EmptyContract.Model. On get(),
 * providePresenterFrom pulls a ServiceModel from modelProvider, and providePresenter runs it
 * through the module and null-checks the result. Each factory keeps one module and one provider in
 * final fields, and create and the static methods offer the same path without an instance.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.EmptyContract;
import com.bradabex.hongbao.module.mine.model.ServiceModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServicePresenterFactory implements Factory<EmptyContract.Model> {
    private final ServiceModule module;

    private final Provider<ServiceModel> modelProvider;

    public ServicePresenterFactory(ServiceModule module, Provider<ServiceModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ServicePresenterFactory create(
            ServiceModule module, Provider<ServiceModel> modelProvider) {
        return new ServicePresenterFactory(module, modelProvider);
    }

    public static EmptyContract.Model providePresenterFrom(
            ServiceModule module, Provider<ServiceModel> modelProvider) {
        // The provider runs on every request; this class keeps no model between calls.
        return providePresenter(module, modelProvider.get());
    }

    public static EmptyContract.Model providePresenter(
            ServiceModule module, ServiceModel model) {
        // A null model from the provider passes through the module and triggers
        // NullPointerException here.
        return Preconditions.checkNotNull(
                module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EmptyContract.Model get() {
        return providePresenterFrom(module, modelProvider);
    }
}
