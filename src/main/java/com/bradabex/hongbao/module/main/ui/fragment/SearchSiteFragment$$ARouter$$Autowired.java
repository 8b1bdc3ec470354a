/*
 * Fills SearchSiteFragment's keyword and searchType from the fragment's argument Bundle, using the
 * keys in its @Autowired annotations; the fragment triggers this through ARouter's inject call in
 * initView, before initData reads either field.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchSiteFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchSiteFragment substitute = (SearchSiteFragment)target;
    // The fragment must have an argument Bundle; without one, getArguments() returns null and this
    // line throws a NullPointerException.
    substitute.keyword = substitute.getArguments().getString("main_search_keyword");
    // getInt returns 0 when the key is missing, so a missing type falls into the fragment's
    // keyword-search branch.
    substitute.searchType = substitute.getArguments().getInt("main_search_type");
  }
}
