/*
 * Declares a fragment-scoped Dagger component that depends on AppComponent and uses
 * PublishImageModule to fill the injectable members of a PublishImageFragment.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.PublishImageModule;
import com.bradabex.hongbao.module.main.ui.fragment.PublishImageFragment;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = PublishImageModule.class)
public interface PublishImageFragmentComponent {
    void inject(PublishImageFragment fragment);
}
