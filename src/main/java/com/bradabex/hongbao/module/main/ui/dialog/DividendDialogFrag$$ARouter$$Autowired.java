package com.bradabex.hongbao.module.main.ui.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import g.a.a.a.c.a;

public class DividendDialogFrag$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // serializationService is assigned here but not read in this method.
    serializationService = a.f().a(SerializationService.class);
    DividendDialogFrag substitute = (DividendDialogFrag)target;
    // Bundle.getInt returns 0 when "mGold" is absent; getArguments() must not be null.
    substitute.gold = substitute.getArguments().getInt("mGold");
  }
}
