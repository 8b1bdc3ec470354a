package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.BlindBoxHintModule;
import com.bradabex.hongbao.module.main.ui.dialog.BlindBoxHintDialog;

/**
 * Component that injects BlindBoxHintDialog, built from BlindBoxHintModule and the AppComponent.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = BlindBoxHintModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface BlindBoxHintDialogComponent {

    void inject(BlindBoxHintDialog dialog);
}
