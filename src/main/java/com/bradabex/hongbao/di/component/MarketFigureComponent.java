/*
 * Dagger component at activity scope that joins MarketFigureModule to the bindings AppComponent
 * exposes, and whose inject fills the members of a MarketFigureActivity.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.MarketFigureModule;
import com.bradabex.hongbao.module.main.ui.activity.MarketFigureActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {MarketFigureModule.class}, dependencies = AppComponent.class)
public interface MarketFigureComponent {

    void inject(MarketFigureActivity activity);
}
