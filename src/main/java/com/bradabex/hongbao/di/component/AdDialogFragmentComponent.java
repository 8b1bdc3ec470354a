/*
 * Declares the injector that fills an AdDialogFragment from AdDialogModule plus the app-wide
 * objects AppComponent exposes, under fragment scope.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.AdDialogModule;
import com.bradabex.hongbao.module.main.ui.fragment.AdDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = AdDialogModule.class, dependencies = {AppComponent.class})
public interface AdDialogFragmentComponent {
    // AppComponent must be supplied when this component is built.
    void injectAdDialogFragment(AdDialogFragment fragment);
}
