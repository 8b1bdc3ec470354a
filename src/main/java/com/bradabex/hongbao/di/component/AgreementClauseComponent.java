/*
 * Declares the activity-scoped injector that fills an AgreementClauseFragment from
 * AgreementClauseModule and the objects exported by AppComponent.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.AgreementClauseModule;
import com.bradabex.hongbao.module.main.ui.activity.AgreementClauseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AgreementClauseModule.class, dependencies = AppComponent.class)
public interface AgreementClauseComponent {
    /**
     * Sets the given fragment's members from this component's bindings.
     */
    void injectAgreementClauseFragment(AgreementClauseFragment fragment);
}
