/*
 * ARouter injector that copies route extras onto fields of WebActivity: url and payWay as strings,
 * showExitAd as an int and hideTools as a boolean. The last two pass the field's current value as
 * the default, so a missing extra leaves the field unchanged, while a missing string extra yields
 * null.
 */
package com.bradabex.hongbao.module.common.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebActivity substitute = (WebActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.payWay = substitute.getIntent().getStringExtra("web_pay_way");
    substitute.showExitAd = substitute.getIntent().getIntExtra("show_exit_ad", substitute.showExitAd);
    substitute.hideTools = substitute.getIntent().getBooleanExtra("hide_tools", substitute.hideTools);
  }
}
