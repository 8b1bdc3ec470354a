/*
 * Activity-scoped Dagger component that fills ArticleDetailsActivity's injected members from
 * ArticleDetailsModule and the bindings that an AppComponent dependency exposes.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.ArticleDetailsModule;
import com.bradabex.hongbao.module.main.ui.activity.ArticleDetailsActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = ArticleDetailsModule.class)
public interface ArticleDetailsComponent {

    void inject(ArticleDetailsActivity activity);

}
