/*
 * Turns ArticleWebModule.provideModel into a Factory for SettingsContract.Model: get() asks the
 * ArticleWebModel provider for a value, passes it to the module, and fails fast if the module
 * returns null.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.SettingsContract;
import com.bradabex.hongbao.module.main.model.ArticleWebModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleWebProvidesFactory implements Factory<SettingsContract.Model> {
    private final ArticleWebModule module;
    private final Provider<ArticleWebModel> modelProvider;

    public ArticleWebProvidesFactory(ArticleWebModule module, Provider<ArticleWebModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ArticleWebProvidesFactory create(ArticleWebModule module, Provider<ArticleWebModel> modelProvider) {
        return new ArticleWebProvidesFactory(module, modelProvider);
    }

    @Override
    public SettingsContract.Model get() {
        return provideFromProvider(module, modelProvider);
    }

    /**
     * The provider is resolved here on each call, so whether two calls see the same
     * ArticleWebModel depends on how that provider was built.
     */
    public static SettingsContract.Model provideFromProvider(ArticleWebModule module, Provider<ArticleWebModel> model) {
        return proxyProvide(module, model.get());
    }

    public static SettingsContract.Model proxyProvide(ArticleWebModule module, ArticleWebModel value) {
        // provideModel returns its argument unchanged, so a null here means the provider yielded
        // null; that throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(value), "Cannot return null from a non-@Nullable @Provides method");
    }
}
