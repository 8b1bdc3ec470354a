package com.bradabex.hongbao.module.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import g.a.a.a.c.a;

public class SettingsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = a.f().a(SerializationService.class);
    SettingsActivity substitute = (SettingsActivity)target;
    // The current field values act as defaults, so a missing extra keeps them (false unless
    // already set). Keys must match the activity exactly.
    substitute.needUpdate = substitute.getIntent().getBooleanExtra("need_update", substitute.needUpdate);
    substitute.mOpenMarket = substitute.getIntent().getBooleanExtra("mOpenMarket", substitute.mOpenMarket);
  }
}
