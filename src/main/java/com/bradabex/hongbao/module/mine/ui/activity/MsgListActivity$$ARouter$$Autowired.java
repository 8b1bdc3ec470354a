/*
 * Fills MsgListActivity's msgType from the launching intent's "mine_msg_type" int extra and keeps
 * the field's current value when the extra is absent; the serialization service is looked up but
 * not read here.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MsgListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MsgListActivity substitute = (MsgListActivity)target;
    substitute.msgType = substitute.getIntent().getIntExtra("mine_msg_type", substitute.msgType);
  }
}
