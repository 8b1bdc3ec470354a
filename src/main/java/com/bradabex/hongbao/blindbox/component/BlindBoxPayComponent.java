package com.bradabex.hongbao.blindbox.component;

import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxPayDialog;
import com.bradabex.hongbao.mvp.blindbox.di.module.PayModule;

/**
 * Component that injects BlindBoxPayDialog, built from PayModule and the AppComponent.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = PayModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface BlindBoxPayComponent {

    void inject(BlindBoxPayDialog blindBoxPayDialog);
}
