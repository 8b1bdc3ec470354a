/*
 * Copies three routed arguments from a WalkRewardDialogFrag's arguments Bundle into its title,
 * gold and videoType fields when ARouter injects it.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WalkRewardDialogFrag$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a WalkRewardDialogFrag whose arguments Bundle is set; a missing "mGold" key
    // reads as 0 and a missing string key as null.
    WalkRewardDialogFrag substitute = (WalkRewardDialogFrag)target;
    substitute.title = substitute.getArguments().getString("main_title");
    substitute.gold = substitute.getArguments().getInt("mGold");
    substitute.videoType = substitute.getArguments().getString("mVideoType");
  }
}
