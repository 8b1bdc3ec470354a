/*
 * Copies route extras into a TradingForumActivity when ARouter injects it. Both the comment id and
 * the message comment id are read as strings from the launching Intent.
 */
package com.bradabex.hongbao.module.trading.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TradingForumActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TradingForumActivity substitute = (TradingForumActivity)target;
    // getStringExtra gives null when the extra is absent, which leaves commentId null and makes
    // the activity act as the topic forum.
    substitute.commentId = substitute.getIntent().getStringExtra("mine_trading_comment_id");
    substitute.msgCommentId = substitute.getIntent().getStringExtra("mine_trading_msg_commend_id");
  }
}
