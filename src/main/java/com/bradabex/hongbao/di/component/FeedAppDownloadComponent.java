/*
 * Declares a fragment-scoped Dagger component. Its implementation needs FeedAppDownloadModule and
 * an AppComponent instance to give FeedAppDownloadFragment its presenter.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.FeedAppDownloadModule;
import com.bradabex.hongbao.module.main.ui.fragment.FeedAppDownloadFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = {FeedAppDownloadModule.class}, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface FeedAppDownloadComponent {

    void inject(FeedAppDownloadFragment fragment);
}
