/*
 * Restores the OfflineEarnings passed under main_offline_earnings when ARouter injects
 * RegressFragment.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.bradabex.hongbao.module.main.model.bean.OfflineEarnings;

import com.alibaba.android.arouter.launcher.ARouter;

public class RegressFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegressFragment substitute = (RegressFragment)target;
    // Requires an arguments Bundle. A missing key leaves the field null, which
    // RegressFragment.initData treats as nothing to show.
    substitute.offlineEarnings = (OfflineEarnings) substitute.getArguments().getParcelable("main_offline_earnings");
  }
}
