package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.DividendModule;
import com.bradabex.hongbao.module.main.ui.dialog.DividendDialogFrag;

import dagger.Component;

/**
 * Building needs a com.jess.arms.di.component.AppComponent instance, and the remaining bindings come from
 * DividendModule.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = {com.jess.arms.di.component.AppComponent.class}, modules = {DividendModule.class})
public interface DividendDialogComponent {
    void inject(DividendDialogFrag dialogFrag);
}
