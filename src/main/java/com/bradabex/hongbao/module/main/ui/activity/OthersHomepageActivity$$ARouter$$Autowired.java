/*
 * Fills OthersHomepageActivity's launch fields from its intent extras when ARouter injects it,
 * which the activity requests at the start of initView.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OthersHomepageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OthersHomepageActivity substitute = (OthersHomepageActivity)target;
    // No default here, so a missing extra sets homepage to null; begin() then substitutes an empty
    // OthersHomepage.
    substitute.homepage = substitute.getIntent().getParcelableExtra("main_others_homepage");
    substitute.fromHomepage = substitute.getIntent().getBooleanExtra("main_homepage", substitute.fromHomepage);
    substitute.powerVideoTimes = substitute.getIntent().getIntExtra("steal_add_power_times", substitute.powerVideoTimes);
  }
}
