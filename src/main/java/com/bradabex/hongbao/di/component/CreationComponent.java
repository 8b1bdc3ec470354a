/*
 * Declares the injector for CreationFragment, which DaggerCreationComponent implements by wiring
 * CreationModule and AppComponent into the fragment's presenter.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.CreationModule;
import com.bradabex.hongbao.module.main.ui.fragment.CreationFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@Component(modules = CreationModule.class, dependencies = {AppComponent.class})
@ActivityScope
public interface CreationComponent {

    // DaggerCreationComponent.inject forwards this to injectCreationFragment.
    void inject(CreationFragment fragment);

}
