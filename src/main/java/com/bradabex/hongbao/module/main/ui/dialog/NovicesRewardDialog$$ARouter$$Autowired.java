/*
 * Copies the novice reward amounts and the reward type from NovicesRewardDialog's fragment
 * arguments, using the same keys as its @Autowired names. A missing key reads as 0, which the
 * dialog treats as nothing to show.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class NovicesRewardDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NovicesRewardDialog substitute = (NovicesRewardDialog)target;
    substitute.newerGold = substitute.getArguments().getFloat("main_newer_gold");
    substitute.newerBlindBoxReward = substitute.getArguments().getFloat("main_newer_blind_box_reward");
    substitute.rewardType = substitute.getArguments().getInt("mType");
  }
}
