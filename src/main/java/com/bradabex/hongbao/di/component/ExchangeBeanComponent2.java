package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.ExchangeBeanModule;
import com.bradabex.hongbao.module.main.ui.dialog.ExchangeBeanDialog;

import dagger.Component;

/**
 * Building needs a com.jess.arms.b.a.a instance, and the dialog's bindings come from
 * ExchangeBeanModule.
 */
@com.jess.arms.b.c.b
@Component(
        dependencies = {com.jess.arms.b.a.a.class},
        modules = {ExchangeBeanModule.class})
public interface ExchangeBeanComponent2{

    void inject(ExchangeBeanDialog fragment);
}
