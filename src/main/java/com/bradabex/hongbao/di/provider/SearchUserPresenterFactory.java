/*
 * Supplies a UserSearchContract.Model by resolving a SearchUserModel from modelProvider and
 * passing it to SearchUserModule.bindModel. bindModel returns its argument as it is, so get()
 * returns the provider's own object.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.UserSearchContract;
import com.bradabex.hongbao.module.main.model.SearchUserModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchUserPresenterFactory implements Factory<UserSearchContract.Model> {
    private final SearchUserModule module;
    private final Provider<SearchUserModel> modelProvider;

    public SearchUserPresenterFactory(SearchUserModule module, Provider<SearchUserModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SearchUserPresenterFactory create(SearchUserModule module, Provider<SearchUserModel> modelProvider) {
        return new SearchUserPresenterFactory(module, modelProvider);
    }

    public static UserSearchContract.Model provideInstance(SearchUserModule module, Provider<SearchUserModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    /**
     * Throws NullPointerException with this message only when the provided SearchUserModel is
     * null, because bindModel adds nothing that could be null.
     */
    public static UserSearchContract.Model provideModel(SearchUserModule module, SearchUserModel model) {
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserSearchContract.Model get() {
        return provideInstance(module, modelProvider);
    }
}
