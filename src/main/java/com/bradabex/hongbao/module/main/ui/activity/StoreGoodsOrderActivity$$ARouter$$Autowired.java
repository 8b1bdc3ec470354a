/*
 * Fills StoreGoodsOrderActivity.style from the launching intent's int extra named style, keeping
 * the field's current value (0, the first order tab, unless already set) when the extra is
 * missing.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StoreGoodsOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StoreGoodsOrderActivity substitute = (StoreGoodsOrderActivity)target;
    substitute.style = substitute.getIntent().getIntExtra("style", substitute.style);
  }
}
