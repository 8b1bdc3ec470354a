/*
 * When ARouter injection is invoked on a MyFollowActivity, this copies the "user_id" string extra
 * from its launching intent into the activity's userId field. The cast fails for any other target
 * type.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MyFollowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyFollowActivity substitute = (MyFollowActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("user_id");
  }
}
