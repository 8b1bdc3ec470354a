package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.DividendModule;
import com.bradabex.hongbao.module.main.ui.dialog.DividendDialogFrag;

import dagger.Component;

/**
 * Building needs a com.jess.arms.b.a.a instance, and the remaining bindings come from
 * DividendModule.
 */
@com.jess.arms.b.c.b
@Component(dependencies = {com.jess.arms.b.a.a.class}, modules = {DividendModule.class})
public interface DividendDialogComponent2 {
    void inject(DividendDialogFrag dialogFrag);
}
