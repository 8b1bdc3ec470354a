/*
 * Fragment-scoped Dagger component interface that injects ServiceFragment from ServiceModule and
 * the AppComponent dependency.
 */
package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.di.provider2.ServiceModule;
import com.bradabex.hongbao.module.mine.ui.fragment.ServiceFragment;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = ServiceModule.class
)
public interface ServiceComponent {
    void inject(ServiceFragment instance);
}
