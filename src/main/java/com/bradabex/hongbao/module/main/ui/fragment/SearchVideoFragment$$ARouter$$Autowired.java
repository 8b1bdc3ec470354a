/*
 * Copies the "main_search_keyword" string from a SearchVideoFragment's arguments bundle into its
 * mKeyword field. It runs when the fragment calls ARouter.getInstance().inject(this), so the
 * fragment must already have an arguments bundle at that point.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SearchVideoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchVideoFragment substitute = (SearchVideoFragment)target;
    // Bundle.getString returns null when the key is absent, so mKeyword can be null after
    // injection.
    substitute.mKeyword = substitute.getArguments().getString("main_search_keyword");
  }
}
