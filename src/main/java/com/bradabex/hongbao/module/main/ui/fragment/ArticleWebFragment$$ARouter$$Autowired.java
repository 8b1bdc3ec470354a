/*
 * ARouter autowiring for ArticleWebFragment. inject copies the main_article_channel_url string
 * from the fragment's arguments into channelUrl. The arguments bundle must be set first, and a
 * missing key leaves channelUrl null.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ArticleWebFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ArticleWebFragment substitute = (ArticleWebFragment)target;
    substitute.channelUrl = substitute.getArguments().getString("main_article_channel_url");
  }
}
