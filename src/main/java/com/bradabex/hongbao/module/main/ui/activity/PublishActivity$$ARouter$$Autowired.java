/*
 * Copies two intent extras into a PublishActivity on injection: the starting tab index under
 * "main_select_tab" and the topic title under "main_publish_gambit".
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PublishActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishActivity substitute = (PublishActivity)target;
    // If the extra is absent, getIntExtra hands back the field's current value, so mSelectTab
    // keeps 0 unless the caller set it; a missing topic extra leaves mGambit null.
    substitute.mSelectTab = substitute.getIntent().getIntExtra("main_select_tab", substitute.mSelectTab);
    substitute.mGambit = substitute.getIntent().getStringExtra("main_publish_gambit");
  }
}
