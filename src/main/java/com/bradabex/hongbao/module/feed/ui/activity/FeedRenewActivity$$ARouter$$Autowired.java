package com.bradabex.hongbao.module.feed.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import g.a.a.a.c.a;

/**
 * Copies the "feed_id" route extra into the renew activity.
 */
public class FeedRenewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.f().a(SerializationService.class);
    FeedRenewActivity substitute = (FeedRenewActivity)target;
    // Null when the intent carries no "feed_id" extra.
    substitute.feedId = substitute.getIntent().getStringExtra("feed_id");
  }
}
