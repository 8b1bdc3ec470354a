/*
 * Copies the Parcelable intent extra "blind_box_address_info" into the address screen's
 * addressInfo field when the router's inject is called on that screen.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BlindBoxAddAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BlindBoxAddAddressActivity substitute = (BlindBoxAddAddressActivity)target;
    // A missing extra leaves addressInfo null, and the screen reads null as adding rather than
    // editing.
    substitute.addressInfo = substitute.getIntent().getParcelableExtra("blind_box_address_info");
  }
}
