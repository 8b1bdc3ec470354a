/*
 * Supplies the LocationContract.View2 stored in SearchLocationModule; get() goes through
 * provideInstance and proxyProvideRepository to getRepository().
 */
package com.bradabex.hongbao.di.feed;

import com.bradabex.hongbao.contract.LocationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchLocationRepoFactory implements Factory<LocationContract.View2> {
    private final SearchLocationModule module;

    public SearchLocationRepoFactory(SearchLocationModule module) {
        this.module = module;
    }

    @Override
    public LocationContract.View2 get() {
        return provideInstance(module);
    }

    public static SearchLocationRepoFactory create(SearchLocationModule module) {
        return new SearchLocationRepoFactory(module);
    }

    public static LocationContract.View2 provideInstance(SearchLocationModule module) {
        return proxyProvideRepository(module);
    }

    public static LocationContract.View2 proxyProvideRepository(SearchLocationModule instance) {
        // SearchLocationModule keeps whatever its constructor received, so a null View2 passes
        // unnoticed until this check throws NullPointerException with the quoted message.
        return Preconditions.checkNotNull(
                instance.getRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
