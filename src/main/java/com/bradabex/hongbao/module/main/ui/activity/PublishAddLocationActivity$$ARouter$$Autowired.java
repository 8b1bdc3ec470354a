/*
 * Copies the "main_publish_type" intent extra into PublishAddLocationActivity.mPublishType when
 * injected.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PublishAddLocationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishAddLocationActivity substitute = (PublishAddLocationActivity)target;
    // Without the extra, the field keeps its current value, which is 0 unless set earlier.
    substitute.mPublishType = substitute.getIntent().getIntExtra("main_publish_type", substitute.mPublishType);
  }
}
