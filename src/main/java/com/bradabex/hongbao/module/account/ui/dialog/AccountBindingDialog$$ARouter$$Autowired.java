/*
 * Copies the routing arguments of an AccountBindingDialog into its fields: inject casts the
 * target, then reads four keys from its arguments bundle, which must be set before this runs. A
 * missing string key leaves null and a missing balance leaves 0.
 */
package com.bradabex.hongbao.module.account.ui.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AccountBindingDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AccountBindingDialog substitute = (AccountBindingDialog)target;
    substitute.nickname = substitute.getArguments().getString("user_nickname");
    substitute.loginTime = substitute.getArguments().getString("account_login_time");
    substitute.balance = substitute.getArguments().getInt("account_balance");
    substitute.bindToken = substitute.getArguments().getString("bind_token");
  }
}
