/*
 * Declares a fragment-scoped Dagger component that depends on AppComponent and uses TaskSignModule
 * to fill the injectable members of a TaskSignDialog.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.TaskSignModule;
import com.bradabex.hongbao.module.main.ui.dialog.TaskSignDialog;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = TaskSignModule.class)
public interface TaskSignDialogComponent {

    void inject(TaskSignDialog dialog);
}
