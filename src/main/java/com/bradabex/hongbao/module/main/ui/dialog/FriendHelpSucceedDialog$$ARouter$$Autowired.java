/*
 * Reads the EventInfo parcel stored under "main_event_info" from the dialog's arguments into its
 * field. The dialog must have an arguments bundle before inject is called.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.bean.EventInfo;

public class FriendHelpSucceedDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance()
        .navigation(SerializationService.class);
    FriendHelpSucceedDialog substitute = (FriendHelpSucceedDialog)target;
    substitute.eventInfo = substitute.getArguments().getParcelable("main_event_info");
  }
}
