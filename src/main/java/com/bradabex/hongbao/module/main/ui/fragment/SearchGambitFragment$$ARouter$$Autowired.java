/*
 * Copies the topic type and search keyword from the arguments into SearchGambitFragment when
 * ARouter injects it.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SearchGambitFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchGambitFragment substitute = (SearchGambitFragment)target;
    // Requires an arguments Bundle. A missing main_topic_type reads as 0 and a missing keyword as
    // null.
    substitute.topicType = substitute.getArguments().getInt("main_topic_type");
    substitute.keyword = substitute.getArguments().getString("main_search_keyword");
  }
}
