package com.bradabex.hongbao.module.main.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import g.a.a.a.c.a;

public class PublishAddLocationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.f().a(SerializationService.class);
    PublishAddLocationActivity substitute = (PublishAddLocationActivity)target;
    // A missing main_publish_type keeps the current value, 0 for a new activity. That value is
    // later set on the chosen place.
    substitute.mPublishType = substitute.getIntent().getIntExtra("main_publish_type", substitute.mPublishType);
  }
}
