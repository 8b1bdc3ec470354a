/*
 * Dagger component for the account-binding dialog, scoped to one fragment and fed by the app-level
 * component.
 */
package com.bradabex.hongbao.account.component;

import com.bradabex.hongbao.account.module.AccountBindingModule;
import com.bradabex.hongbao.module.account.ui.dialog.AccountBindingDialog;

import dagger.Component;

/**
 * 账号绑定
 */
@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = AccountBindingModule.class)
public interface AccountBindingComponent {

    /**
     * Fills the dialog's injected members, so call it before the dialog uses its presenter.
     */
    void inject(AccountBindingDialog bindingDialog);

}
