/*
 * Fills SleepFragment's musicId from its arguments when ARouter injects the fragment.
 */
package com.bradabex.hongbao.module.sleep.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SleepFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a SleepFragment; the string read under key music_id is null when that
    // argument is absent.
    SleepFragment substitute = (SleepFragment)target;
    substitute.musicId = substitute.getArguments().getString("music_id");
  }
}
