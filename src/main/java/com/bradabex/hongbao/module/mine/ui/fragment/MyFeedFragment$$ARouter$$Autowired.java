/*
 * ARouter autowiring for MyFeedFragment. inject fetches the serialization service, then copies the
 * "mine_my_feed_type" string from the fragment's arguments into feedType. A fragment with no
 * arguments Bundle fails on getArguments().
 */
package com.bradabex.hongbao.module.mine.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyFeedFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyFeedFragment substitute = (MyFeedFragment)target;
    substitute.feedType = substitute.getArguments().getString("mine_my_feed_type");
  }
}
