/*
 * Fills the article details screen's fields from its launch Intent. The parcelable "mine_user"
 * extra goes into communityList, and "main_select_tab" and "main_show_keyboard" go into selectTab
 * and showKeyboard. When either of those two extras is absent, the field keeps its current value.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ArticleDetailsActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ArticleDetailsActivity substitute = (ArticleDetailsActivity) target;
    substitute.communityList = substitute.getIntent().getParcelableExtra("mine_user");
    substitute.selectTab = substitute.getIntent().getIntExtra("main_select_tab", substitute.selectTab);
    substitute.showKeyboard = substitute.getIntent().getBooleanExtra("main_show_keyboard", substitute.showKeyboard);
  }
}
