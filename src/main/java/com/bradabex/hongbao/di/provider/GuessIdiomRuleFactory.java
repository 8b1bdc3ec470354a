/*
 * Dagger factory that produces WithdrawContract.Model by calling
 * GuessIdiomRuleModule.provideGuessIdiomRuleModel with a GuessIdiomRuleModel taken from
 * modelProvider. Each get() goes through provideInstance and then proxyProvideGuessIdiomRule, so
 * one provider lookup and one module call happen per request and no result is cached.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.WithdrawContract;
import com.bradabex.hongbao.module.main.model.GuessIdiomRuleModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuessIdiomRuleFactory implements Factory<WithdrawContract.Model> {

    private final GuessIdiomRuleModule module;
    private final Provider<GuessIdiomRuleModel> modelProvider;

    public GuessIdiomRuleFactory(GuessIdiomRuleModule module,
            Provider<GuessIdiomRuleModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static GuessIdiomRuleFactory create(GuessIdiomRuleModule module,
            Provider<GuessIdiomRuleModel> modelProvider) {
        return new GuessIdiomRuleFactory(module, modelProvider);
    }

    public static WithdrawContract.Model provideInstance(GuessIdiomRuleModule instance,
            Provider<GuessIdiomRuleModel> modelProvider) {
        // The lookup happens here, before the module call, and the model is passed to the module
        // without its own null check.
        return proxyProvideGuessIdiomRule(instance, modelProvider.get());
    }

    public static WithdrawContract.Model proxyProvideGuessIdiomRule(GuessIdiomRuleModule instance,
            GuessIdiomRuleModel guessIdiomRuleModel) {
        // A null return triggers NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideGuessIdiomRuleModel(guessIdiomRuleModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WithdrawContract.Model get() {
        return provideInstance(module, modelProvider);
    }

}
