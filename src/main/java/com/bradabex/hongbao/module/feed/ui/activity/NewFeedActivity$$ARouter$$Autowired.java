/*
 * Copies the latitude and longitude string extras from the target activity's launching intent into
 * its fields. The target must be a NewFeedActivity or the cast throws ClassCastException. Absent
 * extras leave the fields null.
 */
package com.bradabex.hongbao.module.feed.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewFeedActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewFeedActivity substitute = (NewFeedActivity)target;
    // Both values are read as strings, so the caller must put them as string extras. Extras of
    // another type come back as null.
    substitute.latitude = substitute.getIntent().getStringExtra("latitude");
    substitute.longitude = substitute.getIntent().getStringExtra("longitude");
  }
}
