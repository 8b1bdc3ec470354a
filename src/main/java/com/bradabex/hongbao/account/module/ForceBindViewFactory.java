/*
 * Dagger factory that returns the View2 held by a ForceBindModule. get() goes through
 * provideForceBindContractView to the proxy, which calls the module method, so each call gives
 * back the view supplied when the module was created.
 */
package com.bradabex.hongbao.account.module;

import com.bradabex.hongbao.module.account.contract.ForceBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForceBindViewFactory implements Factory<ForceBindContract.View2> {
    private final ForceBindModule module;

    public ForceBindViewFactory(ForceBindModule module) {
        this.module = module;
    }

    public static ForceBindViewFactory create(ForceBindModule module) {
        return new ForceBindViewFactory(module);
    }

    public static ForceBindContract.View2 provideForceBindContractView(ForceBindModule module) {
        return proxyProvideForceBindContractView(module);
    }

    /**
     * A module constructed with a null view makes this fail with a NullPointerException on every
     * call.
     */
    public static ForceBindContract.View2 proxyProvideForceBindContractView(ForceBindModule instance) {
        return Preconditions.checkNotNull(instance.provideForceBindContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ForceBindContract.View2 get() {
        return provideForceBindContractView(this.module);
    }
}
