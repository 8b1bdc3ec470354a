/*
 * Dagger factory for WithdrawContract.View2 whose get() calls
 * GuessIdiomRuleModule.getRulePresenter() each time through provideInstance and
 * proxyProvideGuessIdiomView; only the module reference is kept.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.WithdrawContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideGuessIdiomViewFactory implements Factory<WithdrawContract.View2> {

    private final GuessIdiomRuleModule module;

    public ProvideGuessIdiomViewFactory(GuessIdiomRuleModule module) {
        this.module = module;
    }

    public static ProvideGuessIdiomViewFactory create(GuessIdiomRuleModule module) {
        return new ProvideGuessIdiomViewFactory(module);
    }

    public static WithdrawContract.View2 provideInstance(GuessIdiomRuleModule instance) {
        return proxyProvideGuessIdiomView(instance);
    }

    public static WithdrawContract.View2 proxyProvideGuessIdiomView(GuessIdiomRuleModule instance) {
        // Whatever getRulePresenter() returns is handed back as is, unless it is null, which
        // raises NullPointerException with this message.
        return Preconditions.checkNotNull(instance.getRulePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WithdrawContract.View2 get() {
        return provideInstance(module);
    }

}
