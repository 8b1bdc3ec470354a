/*
 * Copies the blind_box_style integer from the fragment's arguments Bundle into boxStyle when
 * ARouter injects the fragment.
 */
package com.bradabex.hongbao.module.blindbox.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BlindBoxStorageListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BlindBoxStorageListFragment substitute = (BlindBoxStorageListFragment)target;
    // A missing key yields 0, so the fragment falls back to style 0; without any arguments Bundle
    // this lookup fails.
    substitute.boxStyle = substitute.getArguments().getInt("blind_box_style");
  }
}
