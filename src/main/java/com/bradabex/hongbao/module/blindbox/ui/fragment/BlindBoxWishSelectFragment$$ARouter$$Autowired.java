/*
 * Copies blind_box_id, blind_box_level and blind_box_ratio from the fragment's arguments into
 * boxId, level and ratio when ARouter injects it.
 */
package com.bradabex.hongbao.module.blindbox.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BlindBoxWishSelectFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BlindBoxWishSelectFragment substitute = (BlindBoxWishSelectFragment)target;
    // Missing keys give null, 0 and 0.0f. If there is no arguments Bundle at all, this lookup
    // fails.
    substitute.boxId = substitute.getArguments().getString("blind_box_id");
    substitute.level = substitute.getArguments().getInt("blind_box_level");
    substitute.ratio = substitute.getArguments().getFloat("blind_box_ratio");
  }
}
