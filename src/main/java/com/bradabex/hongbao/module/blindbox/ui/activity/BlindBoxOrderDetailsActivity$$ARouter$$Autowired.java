/*
 * Fills the order-details activity's routed fields from its Intent when ARouter injects it.
 * goodsList comes from the Parcelable extra "blind_box_goods". style comes from the int extra
 * "blind_box_style" and keeps its current value when that extra is absent.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BlindBoxOrderDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BlindBoxOrderDetailsActivity substitute = (BlindBoxOrderDetailsActivity)target;
    substitute.goodsList = substitute.getIntent().getParcelableExtra("blind_box_goods");
    substitute.style = substitute.getIntent().getIntExtra("blind_box_style", substitute.style);
  }
}
