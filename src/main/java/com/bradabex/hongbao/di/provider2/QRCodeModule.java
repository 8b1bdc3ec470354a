/*
 * Activity-scoped Dagger module that exposes the FeedbackContract.View2 given at construction and
 * binds QRCodeModel to FeedbackContract.Model by handing the model back unchanged.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.FeedbackContract;
import com.bradabex.hongbao.module.mine.model.QRCodeModel;

@dagger.Module
public class QRCodeModule {
    private FeedbackContract.View2 view;

    public QRCodeModule(FeedbackContract.View2 view) {
        this.view = view;
    }

    @dagger.Provides
    @com.jess.arms.di.scope.ActivityScope
    FeedbackContract.View2 getView() {
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    FeedbackContract.Model provideQRCode(QRCodeModel model) {
        return model;
    }
}
