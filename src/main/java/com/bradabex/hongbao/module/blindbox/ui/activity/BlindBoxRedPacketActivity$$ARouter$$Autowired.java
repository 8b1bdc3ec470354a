/*
 * Fills the red-packet activity's routed fields from its Intent when ARouter injects it.
 * blindBoxId comes from a string extra and is null if absent. price, status, fromStore and fromPay
 * come from float, int and boolean extras. Each of those four keeps the field's current value when
 * its extra is missing.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BlindBoxRedPacketActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BlindBoxRedPacketActivity substitute = (BlindBoxRedPacketActivity)target;
    substitute.blindBoxId = substitute.getIntent().getStringExtra("blind_box_id");
    substitute.price = substitute.getIntent().getFloatExtra("blind_box_price", substitute.price);
    substitute.status = substitute.getIntent().getIntExtra("blind_box_status", substitute.status);
    substitute.fromStore = substitute.getIntent().getBooleanExtra("blind_box_from_store", substitute.fromStore);
    substitute.fromPay = substitute.getIntent().getBooleanExtra("blind_box_from_pay", substitute.fromPay);
  }
}
