/*
 * Copies the boolean intent extra "mStartQQGroup" into the startQQGroup field of a
 * FeedbackActivity when ARouter injects it. If the extra is missing, the field keeps its current
 * value.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class FeedbackActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is fetched on every inject call, before the target is cast.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if the injected object is not a FeedbackActivity.
    FeedbackActivity substitute = (FeedbackActivity)target;
    substitute.startQQGroup = substitute.getIntent().getBooleanExtra("mStartQQGroup", substitute.startQQGroup);
  }
}
