/*
 * Fills the keyword field of LikeSmallVideoActivity from the string extra "main_search_keyword" of
 * the intent that started it. The activity triggers this through ARouter.inject in initView, so
 * the keyword is set before the layout is used.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LikeSmallVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looks up the serialization service through ARouter on each inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LikeSmallVideoActivity substitute = (LikeSmallVideoActivity)target;
    // getStringExtra returns null when the extra is absent, so keyword can be null.
    substitute.keyword = substitute.getIntent().getStringExtra("main_search_keyword");
  }
}
