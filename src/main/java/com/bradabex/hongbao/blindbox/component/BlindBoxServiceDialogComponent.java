/*
 * Dagger reads this fragment-scoped interface to generate a component; bindings come from
 * ServiceModule plus what AppComponent exposes, and each inject call fills one dialog's fields.
 */
package com.bradabex.hongbao.blindbox.component;

import com.bradabex.hongbao.mvp.blindbox.di.module.ServiceModule;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxServiceDialog;

/**
 * Requires com.jess.arms.di.component.AppComponent and ServiceModule; inject takes a BlindBoxServiceDialog.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = ServiceModule.class)
public interface BlindBoxServiceDialogComponent {

    void inject(BlindBoxServiceDialog fragment);

}
