/*
 * Supplies the UserTypeContract model for follow-list screens. Each get() pulls a FollowListModel
 * from the injected provider and hands it to FollowListModule.provideFollowListContract, then
 * rejects a null result. The static create, proxyProvide and provideWithModel methods run the same
 * path with or without a factory instance.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.UserTypeContract;
import com.bradabex.hongbao.module.mine.model.FollowListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowListContractFactory implements Factory<UserTypeContract.Model> {

    private final FollowListModule module;
    private final Provider<FollowListModel> modelProvider;

    public FollowListContractFactory(FollowListModule module, Provider<FollowListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static FollowListContractFactory create(FollowListModule followListModule, Provider<FollowListModel> modelProvider) {
        return new FollowListContractFactory(followListModule, modelProvider);
    }

    /**
     * The provider is queried on every call, so whether the model is new or shared depends on how
     * that provider is scoped.
     */
    public static UserTypeContract.Model proxyProvide(FollowListModule followListModule, Provider<FollowListModel> modelProvider) {
        return provideWithModel(followListModule, modelProvider.get());
    }

    public static UserTypeContract.Model provideWithModel(FollowListModule instance, FollowListModel followListModel) {
        // Preconditions.checkNotNull throws a NullPointerException with this message rather than
        // let null escape.
        return Preconditions.checkNotNull(instance.provideFollowListContract(followListModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserTypeContract.Model get() {
        return proxyProvide(module, modelProvider);
    }
}
