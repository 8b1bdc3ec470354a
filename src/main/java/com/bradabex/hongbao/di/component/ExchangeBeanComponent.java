package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.ExchangeBeanModule;
import com.bradabex.hongbao.module.main.ui.dialog.ExchangeBeanDialog;

import dagger.Component;

/**
 * Building needs a com.jess.arms.di.component.AppComponent instance, and the dialog's bindings come from
 * ExchangeBeanModule.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(
        dependencies = {com.jess.arms.di.component.AppComponent.class},
        modules = {ExchangeBeanModule.class})
public interface ExchangeBeanComponent{

    void inject(ExchangeBeanDialog fragment);
}
