/*
 * Copies the event info that GetFriendHelpDialog needs out of its fragment arguments into the
 * dialog's eventInfo field when ARouter injects the dialog, which the dialog requests from
 * initView.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GetFriendHelpDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GetFriendHelpDialog substitute = (GetFriendHelpDialog)target;
    // Reads the Parcelable stored under main_event_info, the name the dialog's @Autowired field
    // declares; a missing key leaves eventInfo null.
    substitute.eventInfo = substitute.getArguments().getParcelable("main_event_info");
  }
}
