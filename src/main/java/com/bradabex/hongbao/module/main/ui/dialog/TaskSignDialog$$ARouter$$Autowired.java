/*
 * Copies the sign record and ad key out of a TaskSignDialog's argument Bundle into its fields,
 * under the names its @Autowired annotations carry. ARouter's inject call in
 * TaskSignDialog.initView reaches this method.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class TaskSignDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaskSignDialog substitute = (TaskSignDialog)target;
    // A key absent from the Bundle leaves the field null.
    substitute.sign = substitute.getArguments().getParcelable("main_task_sign");
    substitute.adKey = substitute.getArguments().getString("main_task_sign_ad_key");
  }
}
