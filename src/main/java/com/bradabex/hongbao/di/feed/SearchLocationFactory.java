/*
 * Supplies LocationContract.Model from the contract package, built with SearchLocationModule: each
 * get() takes a SearchLocationModel from modelProvider, provideSearchLocation returns it as the
 * interface, and null is rejected. The static create, provideInstance and
 * proxyProvideSearchLocation let the same steps run without a factory instance.
 */
package com.bradabex.hongbao.di.feed;

import com.bradabex.hongbao.module.feed.model.SearchLocationModel;
import com.bradabex.hongbao.contract.LocationContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchLocationFactory implements Factory<LocationContract.Model> {
    private final SearchLocationModule module;

    private final Provider<SearchLocationModel> modelProvider;

    public SearchLocationFactory(
            SearchLocationModule module, Provider<SearchLocationModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LocationContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static SearchLocationFactory create(
            SearchLocationModule module, Provider<SearchLocationModel> modelProvider) {
        return new SearchLocationFactory(module, modelProvider);
    }

    public static LocationContract.Model provideInstance(
            SearchLocationModule module, Provider<SearchLocationModel> modelProvider) {
        // The provider is asked on every call, and no result is stored here.
        return proxyProvideSearchLocation(module, modelProvider.get());
    }

    public static LocationContract.Model proxyProvideSearchLocation(
            SearchLocationModule instance, SearchLocationModel model) {
        // Throws NullPointerException with the quoted message if the module returns null.
        return Preconditions.checkNotNull(
                instance.provideSearchLocation(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
