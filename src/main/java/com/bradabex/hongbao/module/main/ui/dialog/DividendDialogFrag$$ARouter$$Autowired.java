/*
 * Copies the "mGold" fragment argument into DividendDialogFrag.gold whenever ARouter injects that
 * fragment, which DividendDialogFrag does in initView.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DividendDialogFrag$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DividendDialogFrag substitute = (DividendDialogFrag)target;
    // Bundle.getInt yields 0 for a missing key, so an absent argument leads initData to hide the
    // gold row.
    substitute.gold = substitute.getArguments().getInt("mGold");
  }
}
