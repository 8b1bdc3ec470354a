/*
 * Copies the "main_show_video" flag from a TiredDialog's argument Bundle into its showVideo field
 * when ARouter's inject runs in TiredDialog.initView.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class TiredDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TiredDialog substitute = (TiredDialog)target;
    // A missing key reads as false, which gives the dialog's plain come-back-tomorrow variant.
    substitute.showVideo = substitute.getArguments().getBoolean("main_show_video");
  }
}
