package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.PublishImageModule;
import com.bradabex.hongbao.module.main.ui.fragment.PublishImageFragment;

import dagger.Component;

/**
 * Fragment graph from PublishImageModule; building it requires the dependency component.
 */
@com.jess.arms.b.c.b
@Component(dependencies = com.jess.arms.b.a.a.class, modules = PublishImageModule.class)
public interface PublishImageFragmentComponent {
    void inject(PublishImageFragment fragment);
}
