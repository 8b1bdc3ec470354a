package com.bradabex.hongbao.module.main.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.bradabex.hongbao.module.main.model.bean.OfflineEarnings;

import g.a.a.a.c.a;

public class RegressFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.f().a(SerializationService.class);
    RegressFragment substitute = (RegressFragment)target;
    // Needs non-null arguments, or this throws. A missing main_offline_earnings leaves the field
    // null, which initView tolerates.
    substitute.offlineEarnings = (OfflineEarnings) substitute.getArguments().getParcelable("main_offline_earnings");
  }
}
