package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.ScripInfoModule;
import com.bradabex.hongbao.module.main.ui.dialog.ScripInfoDialog;

/**
 * Component that injects ScripInfoDialog, built from ScripInfoModule and the AppComponent.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = ScripInfoModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ScripInfoDialogComponent {

    void inject(ScripInfoDialog dialog);
}
