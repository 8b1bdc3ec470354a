package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.MapModule;
import com.bradabex.hongbao.di.provider.PublishModule;
import com.bradabex.hongbao.module.main.ui.activity.PublishActivity;

/**
 * Declaration only: injects PublishActivity from PublishModule, MapModule and the
 * com.jess.arms.b.a.a dependency.
 */
@h.d(
    modules = {
        PublishModule.class,
        MapModule.class
    },
    dependencies = com.jess.arms.b.a.a.class
)
@com.jess.arms.b.c.a
public interface PublishComponent2 {
  void inject(PublishActivity activity);
}
