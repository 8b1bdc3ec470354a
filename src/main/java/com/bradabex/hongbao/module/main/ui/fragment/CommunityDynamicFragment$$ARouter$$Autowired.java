/*
 * Copies the tab number and search keyword from a CommunityDynamicFragment's argument Bundle into
 * its fields when ARouter injection runs on it.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommunityDynamicFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommunityDynamicFragment substitute = (CommunityDynamicFragment)target;
    // getInt gives 0 when the key is absent, and a fragment with no arguments Bundle throws
    // NullPointerException here.
    substitute.selectTab = substitute.getArguments().getInt("main_select_tab");
    substitute.searchKeyword = substitute.getArguments().getString("main_search_keyword");
  }
}
