/*
 * Copies the "login_way" int extra from the launching intent into LoginActivity.loginWay when
 * ARouter injection runs; without the extra, the field keeps the value it already holds.
 */
package com.bradabex.hongbao.module.account.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.loginWay = substitute.getIntent().getIntExtra("login_way", substitute.loginWay);
  }
}
