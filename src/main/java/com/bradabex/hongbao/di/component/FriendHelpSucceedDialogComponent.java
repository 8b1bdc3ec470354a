/*
 * Declares a fragment-scoped Dagger component that depends on AppComponent and uses
 * FriendHelpSucceedModule to fill the injectable members of a FriendHelpSucceedDialog.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.FriendHelpSucceedModule;
import com.bradabex.hongbao.module.main.ui.dialog.FriendHelpSucceedDialog;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = FriendHelpSucceedModule.class)
public interface FriendHelpSucceedDialogComponent {

    void inject(FriendHelpSucceedDialog dialog);

}
