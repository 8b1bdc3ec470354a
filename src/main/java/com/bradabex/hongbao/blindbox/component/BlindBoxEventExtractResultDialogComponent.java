/*
 * Fragment-scoped Dagger component that combines BlindBoxEventExtractResultModule with bindings
 * exposed by AppComponent, and whose single inject method fills BlindBoxEventExtractResultDialog;
 * scoped objects live as long as one component instance.
 */
package com.bradabex.hongbao.blindbox.component;

import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxEventExtractResultDialog;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxEventExtractResultModule;

import dagger.Component;

/**
 * 活动抽盒结果
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = BlindBoxEventExtractResultModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface BlindBoxEventExtractResultDialogComponent {
    void inject(BlindBoxEventExtractResultDialog eventExtractResultDialog);
}
