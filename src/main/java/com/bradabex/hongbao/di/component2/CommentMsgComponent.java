/*
 * Declares the activity-scoped Dagger component that injects CommentMsgActivity, using
 * AppComponent for shared objects and CommentMsgModule for the screen's bindings.
 */
package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.di.provider2.CommentMsgModule;
import com.bradabex.hongbao.module.mine.ui.activity.CommentMsgActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = CommentMsgModule.class
)
public interface CommentMsgComponent {
    void inject(CommentMsgActivity instance);
}
