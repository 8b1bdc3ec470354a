/*
 * ARouter injector for CommentMsgActivity. It reads the int extra "mine_msg_comment_type" from the
 * launching intent into commentType, and keeps the field's current value when the extra is absent.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommentMsgActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentMsgActivity substitute = (CommentMsgActivity)target;
    substitute.commentType = substitute.getIntent().getIntExtra("mine_msg_comment_type", substitute.commentType);
  }
}
