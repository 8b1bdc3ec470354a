/*
 * Supplies a MarketChartContract.Model by taking a MarketFigureModel from modelProvider and
 * passing it through MarketFigureModule.bindModel. Because bindModel returns its argument
 * unchanged, the value that get() returns is the very object the provider gave.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.MarketChartContract;
import com.bradabex.hongbao.module.main.model.MarketFigureModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketFigurePresenterFactory implements Factory<MarketChartContract.Model> {
    private final MarketFigureModule module;
    private final Provider<MarketFigureModel> modelProvider;

    public MarketFigurePresenterFactory(MarketFigureModule module, Provider<MarketFigureModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MarketFigurePresenterFactory create(MarketFigureModule module, Provider<MarketFigureModel> modelProvider) {
        return new MarketFigurePresenterFactory(module, modelProvider);
    }

    public static MarketChartContract.Model provideInstance(MarketFigureModule module, Provider<MarketFigureModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    /**
     * The check fails only when modelProvider.get() returned null, since bindModel passes its
     * argument straight back; in that case NullPointerException is thrown with this message.
     */
    public static MarketChartContract.Model provideModel(MarketFigureModule module, MarketFigureModel model) {
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MarketChartContract.Model get() {
        return provideInstance(module, modelProvider);
    }
}
