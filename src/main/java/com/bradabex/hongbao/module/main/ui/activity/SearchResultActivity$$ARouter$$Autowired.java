/*
 * Copies the main_search_keyword string extra from the target SearchResultActivity's intent into
 * its keyword field. A SerializationService is fetched through ARouter and stored, but this string
 * field does not use it.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SearchResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchResultActivity substitute = (SearchResultActivity)target;
    substitute.keyword = substitute.getIntent().getStringExtra("main_search_keyword");
  }
}
