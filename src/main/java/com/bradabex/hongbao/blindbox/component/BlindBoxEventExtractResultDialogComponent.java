package com.bradabex.hongbao.blindbox.component;

import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxEventExtractResultDialog;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxEventExtractResultModule;

import dagger.Component;

/**
 * 活动抽盒结果
 */
@com.jess.arms.b.c.b
@Component(modules = BlindBoxEventExtractResultModule.class, dependencies = com.jess.arms.b.a.a.class)
public interface BlindBoxEventExtractResultDialogComponent {
    /**
     * Dagger fills the dialog from BlindBoxEventExtractResultModule and from what the dependency
     * type exposes.
     */
    void inject(BlindBoxEventExtractResultDialog eventExtractResultDialog);
}
