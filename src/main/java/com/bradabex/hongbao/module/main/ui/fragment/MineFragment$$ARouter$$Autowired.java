/*
 * Fills a MineFragment's startQqGroup from the boolean stored under "mStartQQGroup" in its
 * arguments; Bundle.getBoolean gives false when that key is absent, and the target passed to
 * inject must be a MineFragment.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MineFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineFragment substitute = (MineFragment)target;
    substitute.startQqGroup = substitute.getArguments().getBoolean("mStartQQGroup");
  }
}
