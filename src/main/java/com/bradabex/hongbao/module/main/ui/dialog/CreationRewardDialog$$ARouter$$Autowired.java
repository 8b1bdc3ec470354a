/*
 * Fills CreationRewardDialog.mCreationReward from the fragment's arguments under the key
 * main_creation_reward; ARouter's inject calls it for the dialog.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.bradabex.hongbao.bean.CreationReward;

import com.alibaba.android.arouter.launcher.ARouter;

public class CreationRewardDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreationRewardDialog substitute = (CreationRewardDialog)target;
    // The dialog needs an arguments bundle here, because getArguments returns null without one and
    // this line would then throw.
    substitute.mCreationReward = (CreationReward) substitute.getArguments().getParcelable("main_creation_reward");
  }
}
