/*
 * Declares the injection graph for GuessIdiomLargeRewardDialog, combining GuessIdiomRewardModule
 * and UnionAdModule with the app-wide AppComponent under the fragment scope; its one method
 * injects a dialog instance.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.GuessIdiomRewardModule;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.module.main.ui.dialog.GuessIdiomLargeRewardDialog;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = { GuessIdiomRewardModule.class, UnionAdModule.class },
    dependencies = com.jess.arms.di.component.AppComponent.class)
public interface GuessIdiomLargeRewardDialogComponent {
    void inject(GuessIdiomLargeRewardDialog guessIdiomLargeRewardDialog);
}
