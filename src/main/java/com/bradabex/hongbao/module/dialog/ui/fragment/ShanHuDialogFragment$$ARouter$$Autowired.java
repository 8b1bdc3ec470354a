/*
 * When ARouter.inject is called on ShanHuDialogFragment, copies its route arguments into the
 * autowired fields: main_task_id as a String and mGold as an int, both read from the fragment's
 * arguments Bundle.
 */
package com.bradabex.hongbao.module.dialog.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ShanHuDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShanHuDialogFragment substitute = (ShanHuDialogFragment)target;
    // getArguments() is used without a null check, so the fragment must carry an arguments Bundle.
    // A missing main_task_id gives null, and a missing mGold gives 0.
    substitute.mainTaskId = substitute.getArguments().getString("main_task_id");
    substitute.gold = substitute.getArguments().getInt("mGold");
  }
}
