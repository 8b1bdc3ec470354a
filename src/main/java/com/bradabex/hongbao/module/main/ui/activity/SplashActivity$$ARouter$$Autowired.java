/*
 * Fills SplashActivity.isFullscreen from the launching intent's boolean extra
 * main_splash_is_fullscreen, keeping the field's current value when the extra is absent; it must
 * run before the field is read.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SplashActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SplashActivity substitute = (SplashActivity)target;
    substitute.isFullscreen = substitute.getIntent().getBooleanExtra("main_splash_is_fullscreen", substitute.isFullscreen);
  }
}
