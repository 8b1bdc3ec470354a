/*
 * Copies the route's tab index into a TradingOrderAndDoneActivity when ARouter injects it, using
 * the field's current value as the fallback.
 */
package com.bradabex.hongbao.module.trading.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TradingOrderAndDoneActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TradingOrderAndDoneActivity substitute = (TradingOrderAndDoneActivity)target;
    // When the extra is missing, the field keeps its value, 0 by default, so the first tab opens.
    substitute.selectedTab = substitute.getIntent().getIntExtra("main_select_tab", substitute.selectedTab);
  }
}
