/*
 * Fills the fragment's spReward field from its arguments bundle when inject is called with a
 * GuessIdiomSpRewardFragment.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.bradabex.hongbao.module.main.model.bean.Idiom;

import com.alibaba.android.arouter.launcher.ARouter;

public class GuessIdiomSpRewardFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuessIdiomSpRewardFragment substitute = (GuessIdiomSpRewardFragment)target;
    // Requires the fragment to have an arguments bundle; if the "main_sp_reward" entry is missing,
    // spReward is set to null.
    substitute.spReward = (Idiom) substitute.getArguments().getParcelable("main_sp_reward");
  }
}
