/*
 * ARouter autowiring for BigRedPacketFragment. inject reads feed_id as a string and feed_type as
 * an int from the fragment's arguments. A missing feed_type becomes 0, a missing feed_id becomes
 * null, and the arguments bundle must not be null.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BigRedPacketFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BigRedPacketFragment substitute = (BigRedPacketFragment)target;
    substitute.feedId = substitute.getArguments().getString("feed_id");
    substitute.feedType = substitute.getArguments().getInt("feed_type");
  }
}
