/*
 * Copies the feed id, type and name from the fragment's arguments Bundle into RedPacketFragment's
 * fields when ARouter injects it.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class RedPacketFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RedPacketFragment substitute = (RedPacketFragment)target;
    // Requires the fragment to have an arguments Bundle. A missing feed_type reads as 0 and
    // missing string keys read as null.
    substitute.feedId = substitute.getArguments().getString("feed_id");
    substitute.feedType = substitute.getArguments().getInt("feed_type");
    substitute.feedName = substitute.getArguments().getString("feed_name");
  }
}
