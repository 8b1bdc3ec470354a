/*
 * Declares the activity-scoped Dagger component that injects a FeedbackActivity using
 * FeedbackModule bindings together with the objects exposed by AppComponent.
 */
package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.di.provider2.FeedbackModule;
import com.bradabex.hongbao.module.mine.ui.activity.FeedbackActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FeedbackModule.class)
public interface FeedbackComponent {

    void inject(FeedbackActivity activity);
}
