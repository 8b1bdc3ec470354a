/*
 * Dagger module that hands out the UnionAdDialogContract.View2 given to its constructor and binds
 * AdDialogModel as UnionAdDialogContract.Model and CodeModel as UnionAdContract.UnionAdModel. Each
 * @Provides method returns its input unchanged under FragmentScope, so Dagger keeps one result per
 * scoped component.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.UnionAdDialogContract;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.module.main.model.AdDialogModel;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AdDialogModule {

    /**
     * Set only by the constructor; if null is passed there, AdDialogServiceFactory throws a
     * NullPointerException when the view is requested.
     */
    private UnionAdDialogContract.View2 view;

    public AdDialogModule(UnionAdDialogContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    UnionAdDialogContract.View2 getAdDialogPresenter() {
        return view;
    }

    @FragmentScope
    @Provides
    UnionAdDialogContract.Model provideAdDialogModel(AdDialogModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    UnionAdContract.UnionAdModel provideCodeModel(CodeModel model) {
        return model;
    }

}
