/*
 * Sets a TradingDialogFragment's type and price from the ints stored under "trading_type" and
 * "trading_price" in its arguments. The fragment must have an arguments bundle before inject runs,
 * because getArguments is dereferenced directly. It also fetches the SerializationService through
 * ARouter.
 */
package com.bradabex.hongbao.module.trading.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TradingDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TradingDialogFragment substitute = (TradingDialogFragment)target;
    substitute.mTradingType = substitute.getArguments().getInt("trading_type");
    substitute.mTradingPrice = substitute.getArguments().getInt("trading_price");
  }
}
