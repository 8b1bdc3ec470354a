/*
 * Copies the "style" integer from the fragment's argument bundle into
 * StoreGoodsOrderFragment.style when ARouter injects the fragment, and also looks up a
 * SerializationService from ARouter and keeps it in a field.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StoreGoodsOrderFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StoreGoodsOrderFragment substitute = (StoreGoodsOrderFragment)target;
    // getArguments() must be non-null here or this throws; a bundle without "style" yields 0 from
    // getInt.
    substitute.style = substitute.getArguments().getInt("style");
  }
}
