/*
 * ARouter injector for ComplainActivity. It copies the string extras "main_article_id" and
 * "main_comment_id" from the launching intent into articleId and commentId; either becomes null
 * when its extra is absent.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ComplainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ComplainActivity substitute = (ComplainActivity)target;
    substitute.articleId = substitute.getIntent().getStringExtra("main_article_id");
    substitute.commentId = substitute.getIntent().getStringExtra("main_comment_id");
  }
}
