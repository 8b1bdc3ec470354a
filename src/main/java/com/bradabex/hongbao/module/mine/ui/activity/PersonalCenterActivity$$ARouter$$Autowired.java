/*
 * Fills PersonalCenterActivity's user field from the "mine_user" parcelable extra of the
 * activity's intent, and first stores a SerializationService fetched from ARouter in its own
 * field; target must be a PersonalCenterActivity or the cast fails.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalCenterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalCenterActivity substitute = (PersonalCenterActivity)target;
    substitute.user = substitute.getIntent().getParcelableExtra("mine_user");
  }
}
