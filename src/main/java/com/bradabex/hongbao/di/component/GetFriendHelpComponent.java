/*
 * Declares the fragment-scoped injector for GetFriendHelpDialog; building one requires a
 * GetFriendHelpModule and an AppComponent.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.GetFriendHelpModule;
import com.bradabex.hongbao.module.main.ui.dialog.GetFriendHelpDialog;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = GetFriendHelpModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface GetFriendHelpComponent {
    void inject(GetFriendHelpDialog dialog);
}
