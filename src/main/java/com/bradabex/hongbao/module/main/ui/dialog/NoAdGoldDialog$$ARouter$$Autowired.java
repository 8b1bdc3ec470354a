/*
 * Fills NoAdGoldDialog's gold field from its fragment arguments under the key "mGold". A missing
 * key reads as 0, and the dialog must carry an arguments bundle.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class NoAdGoldDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NoAdGoldDialog substitute = (NoAdGoldDialog)target;
    substitute.gold = substitute.getArguments().getInt("mGold");
  }
}
