/*
 * Copies the extras of the Intent that launched a FeedDetailActivity into its four @Autowired
 * fields, using the key names from their annotations.
 */
package com.bradabex.hongbao.module.feed.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class FeedDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FeedDetailActivity substitute = (FeedDetailActivity)target;
    // A missing feed_id leaves feedId null. The boolean and double reads below fall back to the
    // field's current value, so an absent extra keeps false or 0.0 unless the field was already
    // set.
    substitute.feedId = substitute.getIntent().getStringExtra("feed_id");
    substitute.isSystem = substitute.getIntent().getBooleanExtra("feed_is_system", substitute.isSystem);
    substitute.detailTimer = substitute.getIntent().getBooleanExtra("feed_detail_timer", substitute.detailTimer);
    substitute.money = substitute.getIntent().getDoubleExtra("feed_money", substitute.money);
  }
}
