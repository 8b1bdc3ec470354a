/*
 * Copies route arguments into GoldActiveValueDialog's fields when ARouter injection runs for that
 * dialog.
 */
package com.bradabex.hongbao.module.mine.ui.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoldActiveValueDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoldActiveValueDialog substitute = (GoldActiveValueDialog)target;
    // getArguments() must not be null. A missing int key yields 0, which selects the dialog's
    // first text variant, and a missing string yields null.
    substitute.activeType = substitute.getArguments().getInt("mine_active_type");
    substitute.gold = substitute.getArguments().getString("mGold");
  }
}
