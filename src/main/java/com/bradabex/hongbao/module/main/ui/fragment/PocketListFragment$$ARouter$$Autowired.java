/*
 * Copies the int under "style" from PocketListFragment's arguments into its style field; a missing
 * key gives 0.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PocketListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PocketListFragment substitute = (PocketListFragment)target;
    substitute.style = substitute.getArguments().getInt("style");
  }
}
