/*
 * Activity-scoped Dagger component interface that injects QuestionDetailsActivity from
 * QuestionDetailsModule plus the AppComponent's exposed bindings.
 */
package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.di.provider2.QuestionDetailsModule;
import com.bradabex.hongbao.module.mine.ui.activity.QuestionDetailsActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = QuestionDetailsModule.class
)
public interface QuestionDetailsComponent {
    void inject(QuestionDetailsActivity instance);
}
