/*
 * Fills QRCodeActivity's showShare from the intent extra "mShowShare" when ARouter injects the
 * activity. The field's current value is kept when the extra is absent.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class QRCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up from ARouter on every inject; the boolean field does not use it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QRCodeActivity substitute = (QRCodeActivity)target;
    substitute.showShare = substitute.getIntent().getBooleanExtra("mShowShare", substitute.showShare);
  }
}
