/*
 * Fills WithdrawSucActivity's route fields from its launching Intent, using the extra keys that
 * match the Autowired names. A SerializationService is looked up through ARouter before the fields
 * are read. Inject must run before the activity reads those fields.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class WithdrawSucActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawSucActivity substitute = (WithdrawSucActivity)target;
    substitute.withdrawMoney = substitute.getIntent().getStringExtra("mine_withdraw_money");
    substitute.withdrawFee = substitute.getIntent().getStringExtra("mine_withdraw_fee");
    // Reading the double extra uses the field's current value as its default, so when the extra is
    // missing withdrawSum keeps whatever it held, which is 0.0 unless set earlier.
    substitute.withdrawSum = substitute.getIntent().getDoubleExtra("mine_withdraw_sum", substitute.withdrawSum);
  }
}
