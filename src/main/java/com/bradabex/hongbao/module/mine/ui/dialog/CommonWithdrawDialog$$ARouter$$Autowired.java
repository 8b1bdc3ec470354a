/*
 * Copies a CommonWithdrawDialog's routed values from its argument bundle into its fields, using
 * the keys named in the dialog's Autowired annotations. The dialog triggers this through ARouter
 * in initView, so the values are set before initData draws the chosen type.
 */
package com.bradabex.hongbao.module.mine.ui.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.bean.WithdrawDialogParam;
import com.bradabex.hongbao.bean.WithdrawPackage;

public class CommonWithdrawDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonWithdrawDialog substitute = (CommonWithdrawDialog)target;
    // Bundle getInt and getDouble return 0 for a missing key, so a bundle without a type key
    // renders type 0; a null argument bundle throws here.
    substitute.dialogType = substitute.getArguments().getInt("mine_common_withdraw_dialog_type");
    substitute.dayCount = substitute.getArguments().getInt("mine_common_withdraw_dialog_day");
    substitute.money = substitute.getArguments().getDouble("mine_common_withdraw_dialog_money");
    substitute.dialogParam = (WithdrawDialogParam) substitute.getArguments().getParcelable("mine_common_withdraw_dialog");
    substitute.withdrawPackage = (WithdrawPackage) substitute.getArguments().getParcelable("mine_common_withdraw_package");
  }
}
