/*
 * Sets MyCollectActivity's selectTab from the intent's "main_select_tab" int extra and leaves its
 * current value (0 by default) when the extra is missing; the serialization service is fetched but
 * not read here.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCollectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyCollectActivity substitute = (MyCollectActivity)target;
    substitute.selectTab = substitute.getIntent().getIntExtra("main_select_tab", substitute.selectTab);
  }
}
