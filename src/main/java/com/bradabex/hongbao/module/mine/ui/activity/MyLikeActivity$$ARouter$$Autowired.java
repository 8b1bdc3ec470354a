/*
 * When ARouter injection is invoked on a MyLikeActivity, this reads the "main_select_tab" int
 * extra into selectTab. The field's current value is the default, so a missing extra leaves it
 * unchanged (0 unless set earlier).
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MyLikeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyLikeActivity substitute = (MyLikeActivity)target;
    substitute.selectTab = substitute.getIntent().getIntExtra("main_select_tab", substitute.selectTab);
  }
}
