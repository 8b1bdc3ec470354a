/*
 * Binds two things into a FragmentScope component: the PurchaseRecordContract.View2 passed to the
 * constructor, and a MyPurchaseModel handed out as PurchaseRecordContract.Model.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.PurchaseRecordContract;
import com.bradabex.hongbao.module.mine.model.MyPurchaseModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MyPurchaseModule {

    private PurchaseRecordContract.View2 view;

    /**
     * A null view is stored as given and fails only when the view factory null-checks it.
     */
    public MyPurchaseModule(PurchaseRecordContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    PurchaseRecordContract.View2 provideView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    PurchaseRecordContract.Model providePresenter(MyPurchaseModel model) {
        return model;
    }
}
