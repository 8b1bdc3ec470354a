/*
 * Dagger factory that asks LoginModule for an RxPermissions instance. Each get() calls the module
 * method, which constructs a new RxPermissions from the view's activity, so only a memoizing
 * wrapper in the component gives one instance per activity.
 */
package com.bradabex.hongbao.account.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
    private final LoginModule module;

    public RxPermissionsFactory(LoginModule module) {
        this.module = module;
    }

    public static RxPermissionsFactory create(LoginModule module) {
        return new RxPermissionsFactory(module);
    }

    public static RxPermissions provideRxPermissions(LoginModule module) {
        return proxyProvideRxPermissions(module);
    }

    public static RxPermissions proxyProvideRxPermissions(LoginModule instance) {
        return Preconditions.checkNotNull(instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissions(this.module);
    }
}
