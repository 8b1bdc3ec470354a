/*
 * Declares a fragment-scoped Dagger component that depends on AppComponent and combines
 * FriendHelpModule with UnionAdModule to fill a FriendHelpDialog.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.di.provider.FriendHelpModule;
import com.bradabex.hongbao.module.main.ui.dialog.FriendHelpDialog;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = {
        FriendHelpModule.class,
        UnionAdModule.class
})
public interface FriendHelpDialogComponent {
    // Sets the dialog's injectable members from both modules and the AppComponent.
    void inject(FriendHelpDialog dialog);
}
