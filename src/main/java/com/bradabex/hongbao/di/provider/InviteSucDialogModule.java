/*
 * Supplies three fragment-scoped bindings: a view handed in through the constructor,
 * InviteSucDialogModel exposed as InterstitialAdContract.Model, and CodeModel exposed as
 * UnionAdModel. The last two only relabel their argument, so their instances come from whatever
 * builds the concrete models.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.module.main.model.InviteSucDialogModel;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.contract2.InterstitialAdContract;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract.UnionAdModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class InviteSucDialogModule {

    /**
     * Held from construction; getContract() returns this same reference, null included.
     */
    private InterstitialAdContract.View2 contract;

    public InviteSucDialogModule(InterstitialAdContract.View2 contract) {
        this.contract = contract;
    }

    @FragmentScope
    @Provides
    InterstitialAdContract.View2 getContract() {
        return contract;
    }

    @FragmentScope
    @Provides
    InterstitialAdContract.Model provideInviteSucDialog(InviteSucDialogModel model) {
        return model;
    }

    /**
     * The same scope applies to this binding as to the model above, so within one component each
     * of the two models keeps a single instance.
     */
    @FragmentScope
    @Provides
    UnionAdModel provideCode(CodeModel model) {
        return model;
    }

}
