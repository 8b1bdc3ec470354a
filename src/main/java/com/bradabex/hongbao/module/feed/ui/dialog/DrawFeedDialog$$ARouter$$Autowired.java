/*
 * Fills DrawFeedDialog's feed and feedMoney from its arguments Bundle under the keys "feed" and
 * "feed_money". The arguments must be set before inject runs. A missing "feed_money" key yields
 * 0.0, which getMoney treats as no amount.
 */
package com.bradabex.hongbao.module.feed.ui.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DrawFeedDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    com.bradabex.hongbao.module.feed.ui.dialog.DrawFeedDialog substitute = (com.bradabex.hongbao.module.feed.ui.dialog.DrawFeedDialog)target;
    substitute.feed = (com.bradabex.hongbao.bean.Feed) substitute.getArguments().getParcelable("feed");
    substitute.feedMoney = substitute.getArguments().getDouble("feed_money");
  }
}
