package com.bradabex.hongbao.module.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import g.a.a.a.c.a;

public class FeedbackActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.f().a(SerializationService.class);
    FeedbackActivity substitute = (FeedbackActivity)target;
    // The key must match the @Autowired name. If the extra is absent, the field keeps its current
    // value, false by default.
    substitute.startQQGroup = substitute.getIntent().getBooleanExtra("mStartQQGroup", substitute.startQQGroup);
  }
}
