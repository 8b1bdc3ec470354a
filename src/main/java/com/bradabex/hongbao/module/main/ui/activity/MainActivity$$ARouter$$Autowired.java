/*
 * Copies the "main_select_tab" int extra from the target MainActivity's launching intent into its
 * selectedTab field, keeping the field's current value when the extra is missing, after looking up
 * ARouter's SerializationService.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    substitute.selectedTab = substitute.getIntent().getIntExtra("main_select_tab", substitute.selectedTab);
  }
}
