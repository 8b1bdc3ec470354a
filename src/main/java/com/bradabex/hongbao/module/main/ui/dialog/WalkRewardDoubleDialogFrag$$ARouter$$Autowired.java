/*
 * Copies nine values from a WalkRewardDoubleDialogFrag's arguments Bundle into its @Autowired
 * fields, each read under the key named in that field's annotation. The fragment's initView calls
 * ARouter.getInstance().inject(this), and ARouter resolves that call to this ISyringe, so the
 * fields hold the Bundle values once initView has run.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class WalkRewardDoubleDialogFrag$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up from ARouter on every inject call and kept in the field.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be a WalkRewardDoubleDialogFrag; any other object fails here
    // with ClassCastException.
    WalkRewardDoubleDialogFrag substitute = (WalkRewardDoubleDialogFrag)target;
    // getArguments() must be non-null. A key missing from the Bundle leaves a String field null
    // and an int field 0, because those are the defaults of getString and getInt.
    substitute.title = substitute.getArguments().getString("main_title");
    substitute.gold = substitute.getArguments().getInt("mGold");
    substitute.videoType = substitute.getArguments().getString("mVideoType");
    substitute.rewardVideoKey = substitute.getArguments().getString("main_key_reward_video");
    substitute.extraVideoKey = substitute.getArguments().getString("main_key_extra_video");
    substitute.multiple = substitute.getArguments().getInt("main_key_multiple");
    substitute.taskId = substitute.getArguments().getString("main_task_id");
    substitute.idiomTotalCount = substitute.getArguments().getInt("idiom_total_count");
    substitute.idiomShowAd = substitute.getArguments().getInt("idiom_show_ad");
  }
}
