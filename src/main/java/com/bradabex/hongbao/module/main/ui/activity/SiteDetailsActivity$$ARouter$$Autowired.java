/*
 * Copies the main_site_id string extra from the target SiteDetailsActivity's intent into its
 * siteId field. A SerializationService is fetched through ARouter and stored, but this string
 * field does not use it.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SiteDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SiteDetailsActivity substitute = (SiteDetailsActivity)target;
    substitute.siteId = substitute.getIntent().getStringExtra("main_site_id");
  }
}
