/*
 * Copies the launching intent's "main_gambit_title" string extra into
 * GambitDetailsActivity.gambitTitle when ARouter injects into that activity.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GambitDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any other target type.
    GambitDetailsActivity substitute = (GambitDetailsActivity)target;
    // getStringExtra returns null when the extra is absent, so gambitTitle may be null.
    substitute.gambitTitle = substitute.getIntent().getStringExtra("main_gambit_title");
  }
}
