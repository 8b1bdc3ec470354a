/*
 * Copies the intent extras blind_box_goods, blind_box_style and blind_box_load into the matching
 * fields of a BlindBoxGoodsDetailActivity when ARouter injects it. If the style or load extra is
 * absent, that field keeps its current value.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoodsList;

import com.alibaba.android.arouter.launcher.ARouter;

public class BlindBoxGoodsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BlindBoxGoodsDetailActivity substitute = (BlindBoxGoodsDetailActivity)target;
    substitute.mBoxGoods = (BlindBoxGoodsList) substitute.getIntent().getParcelableExtra("blind_box_goods");
    substitute.mStyle = substitute.getIntent().getIntExtra("blind_box_style", substitute.mStyle);
    substitute.mLoad = substitute.getIntent().getBooleanExtra("blind_box_load", substitute.mLoad);
  }
}
