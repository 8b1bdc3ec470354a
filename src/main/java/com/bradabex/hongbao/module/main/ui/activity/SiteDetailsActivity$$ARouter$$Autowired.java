package com.bradabex.hongbao.module.main.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import g.a.a.a.c.a;

public class SiteDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.f().a(SerializationService.class);
    SiteDetailsActivity substitute = (SiteDetailsActivity)target;
    substitute.siteId = substitute.getIntent().getStringExtra("main_site_id");
  }
}
