package com.bradabex.hongbao.module.main.ui.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import g.a.a.a.c.a;

public class TiredDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.f().a(SerializationService.class);
    TiredDialog substitute = (TiredDialog)target;
    // A missing key reads as false, which gives the no-video layout.
    substitute.showVideo = substitute.getArguments().getBoolean("main_show_video");
  }
}
