/*
 * Dagger factory for GambitSearchContract.Model: get() takes a SearchSiteModel from modelProvider
 * and passes it to SearchSiteModule.provideSearchSiteModel, which returns that same object, so the
 * result is exactly what modelProvider supplied. No value is kept between calls.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.GambitSearchContract;
import com.bradabex.hongbao.module.main.model.SearchSiteModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchSiteFactory implements Factory<GambitSearchContract.Model> {

    private final SearchSiteModule module;
    private final Provider<SearchSiteModel> modelProvider;

    public SearchSiteFactory(SearchSiteModule module, Provider<SearchSiteModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SearchSiteFactory create(SearchSiteModule module, Provider<SearchSiteModel> modelProvider) {
        return new SearchSiteFactory(module, modelProvider);
    }

    public static GambitSearchContract.Model provideInstance(SearchSiteModule instance,
            Provider<SearchSiteModel> modelProvider) {
        // The FragmentScope on the module method is not applied inside this class: each call
        // re-queries modelProvider.
        return proxyProvideSearchSite(instance, modelProvider.get());
    }

    public static GambitSearchContract.Model proxyProvideSearchSite(SearchSiteModule instance,
            SearchSiteModel searchSiteModel) {
        // A null, such as from a provider that yields null, throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideSearchSiteModel(searchSiteModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GambitSearchContract.Model get() {
        return provideInstance(module, modelProvider);
    }

}
