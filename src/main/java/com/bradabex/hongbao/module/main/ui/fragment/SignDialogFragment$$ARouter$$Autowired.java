/*
 * Copies three arguments of a SignDialogFragment into its fields when the fragment calls
 * ARouter.getInstance().inject(this). The fragment must have an arguments bundle.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SignDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignDialogFragment substitute = (SignDialogFragment)target;
    // Missing keys give Bundle defaults: 0 for "mGold", false for "is_double" and null for
    // "ad_key".
    substitute.mGold = substitute.getArguments().getInt("mGold");
    substitute.mIsDouble = substitute.getArguments().getBoolean("is_double");
    substitute.mAdKey = substitute.getArguments().getString("ad_key");
  }
}
