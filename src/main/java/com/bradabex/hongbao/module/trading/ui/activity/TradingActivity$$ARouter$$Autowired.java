/*
 * Fills TradingActivity.operateType from the launching intent's "trading_operate_type" int extra,
 * keeping the field's current value (-1) when the extra is absent; TradingActivity.initView
 * triggers it through ARouter's inject call.
 */
package com.bradabex.hongbao.module.trading.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TradingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TradingActivity substitute = (TradingActivity)target;
    substitute.operateType = substitute.getIntent().getIntExtra("trading_operate_type", substitute.operateType);
  }
}
