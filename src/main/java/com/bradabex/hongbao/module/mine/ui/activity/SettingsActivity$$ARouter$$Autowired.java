/*
 * Copies the need_update and mOpenMarket boolean extras from a SettingsActivity's launch intent
 * into its fields. Each read passes the field's current value as the default, so an absent extra
 * leaves the field unchanged, which is false unless it was set elsewhere.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SettingsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingsActivity substitute = (SettingsActivity)target;
    substitute.needUpdate = substitute.getIntent().getBooleanExtra("need_update", substitute.needUpdate);
    // The key is the field name itself because its annotation gives no name.
    substitute.mOpenMarket = substitute.getIntent().getBooleanExtra("mOpenMarket", substitute.mOpenMarket);
  }
}
