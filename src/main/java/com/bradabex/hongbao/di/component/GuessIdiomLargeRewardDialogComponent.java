package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.GuessIdiomRewardModule;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.module.main.ui.dialog.GuessIdiomLargeRewardDialog;

/**
 * Injection point for the dialog. Building it needs both listed modules and the listed dependency.
 */
@com.jess.arms.b.c.b
@h.d(modules = { GuessIdiomRewardModule.class, UnionAdModule.class },
    dependencies = com.jess.arms.b.a.a.class)
public interface GuessIdiomLargeRewardDialogComponent {
    void inject(GuessIdiomLargeRewardDialog guessIdiomLargeRewardDialog);
}
