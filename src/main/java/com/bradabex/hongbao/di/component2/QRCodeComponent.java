/*
 * Declares an activity-scoped Dagger component that uses QRCodeModule and the AppComponent
 * dependency to inject a QRCodeActivity's members.
 */
package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.di.provider2.QRCodeModule;
import com.bradabex.hongbao.module.mine.ui.activity.QRCodeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@dagger.Component(modules = QRCodeModule.class, dependencies = AppComponent.class)
public interface QRCodeComponent {
    void inject(QRCodeActivity activity);
}
