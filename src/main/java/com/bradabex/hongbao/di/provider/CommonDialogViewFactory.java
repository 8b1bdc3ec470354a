/*
 * Supplies an AccountContract.View2 by calling CommonDialogModule.provideView each time get()
 * runs. The factory caches nothing and only stores the module it was built with.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.AccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonDialogViewFactory implements Factory<AccountContract.View2> {
    private final CommonDialogModule module;

    public CommonDialogViewFactory(CommonDialogModule module) {
        this.module = module;
    }

    public static CommonDialogViewFactory create(CommonDialogModule module) {
        return new CommonDialogViewFactory(module);
    }

    public static AccountContract.View2 provideInstance(CommonDialogModule module) {
        return provideChecked(module);
    }

    /**
     * A null from provideView is turned into a NullPointerException carrying this message rather
     * than being handed on.
     */
    public static AccountContract.View2 provideChecked(CommonDialogModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AccountContract.View2 get() {
        return provideInstance(module);
    }
}
