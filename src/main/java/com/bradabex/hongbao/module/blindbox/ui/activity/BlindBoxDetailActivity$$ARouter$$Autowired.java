/*
 * Fills BlindBoxDetailActivity's routed fields from the launching intent when ARouter injection
 * runs. Missing string extras become null, and missing booleans keep the field's current value.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BlindBoxDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BlindBoxDetailActivity substitute = (BlindBoxDetailActivity)target;
    substitute.blindBoxId = substitute.getIntent().getStringExtra("blind_box_id");
    substitute.blindBoxName = substitute.getIntent().getStringExtra("blind_box_name");
    // For example, with no blind_box_open extra, openOnLoad stays at its field default of false.
    substitute.openOnLoad = substitute.getIntent().getBooleanExtra("blind_box_open", substitute.openOnLoad);
    substitute.freeMode = substitute.getIntent().getBooleanExtra("blind_box_free", substitute.freeMode);
  }
}
