/*
 * Copies the feed_id extra of the launching Intent into FeedRenewActivity.feedId, leaving it null
 * when the extra is absent.
 */
package com.bradabex.hongbao.module.feed.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class FeedRenewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FeedRenewActivity substitute = (FeedRenewActivity)target;
    substitute.feedId = substitute.getIntent().getStringExtra("feed_id");
  }
}
