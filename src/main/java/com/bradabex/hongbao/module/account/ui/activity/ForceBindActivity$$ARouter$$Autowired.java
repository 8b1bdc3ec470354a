/*
 * Copies the "account_bind_type" int extra from the launching intent into a ForceBindActivity's
 * bindType field when ARouter injection runs. If the intent has no such extra, the field keeps the
 * value it already holds.
 */
package com.bradabex.hongbao.module.account.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ForceBindActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a ForceBindActivity.
    ForceBindActivity substitute = (ForceBindActivity)target;
    substitute.bindType = substitute.getIntent().getIntExtra("account_bind_type", substitute.bindType);
  }
}
