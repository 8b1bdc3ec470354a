/*
 * Fragment-scoped Dagger injector that fills GuessIdiomRuleFragment's members using
 * GuessIdiomRuleModule and the bindings AppComponent exposes.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.GuessIdiomRuleModule;
import com.bradabex.hongbao.module.main.ui.fragment.GuessIdiomRuleFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = {GuessIdiomRuleModule.class}, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface GuessIdiomRuleComponent {

    void inject(GuessIdiomRuleFragment fragment);
}
