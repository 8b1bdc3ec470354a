/*
 * Copies the main_from_store and main_use_bean boolean intent extras into an order screen's
 * fromStore and useBean fields.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BlindBoxOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BlindBoxOrderActivity substitute = (BlindBoxOrderActivity)target;
    // The field's current value is the default, so a missing extra leaves it unchanged.
    substitute.fromStore = substitute.getIntent().getBooleanExtra("main_from_store", substitute.fromStore);
    substitute.useBean = substitute.getIntent().getBooleanExtra("main_use_bean", substitute.useBean);
  }
}
