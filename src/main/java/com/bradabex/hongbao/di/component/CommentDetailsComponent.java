/*
 * Fragment-scoped Dagger component contract that injects CommentDetailsFragment with bindings from
 * CommentDetailsModule plus those the app-wide AppComponent exposes.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.CommentDetailsModule;
import com.bradabex.hongbao.module.main.ui.fragment.CommentDetailsFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = {CommentDetailsModule.class}, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface CommentDetailsComponent {

    void inject(CommentDetailsFragment fragment);
}
