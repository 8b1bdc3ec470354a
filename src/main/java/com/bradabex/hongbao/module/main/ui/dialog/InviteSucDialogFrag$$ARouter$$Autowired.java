/*
 * Copies mGold and mShowNotice from InviteSucDialogFrag's fragment arguments into its fields. The
 * keys equal the field names because the fields' @Autowired annotations give no name.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InviteSucDialogFrag$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InviteSucDialogFrag substitute = (InviteSucDialogFrag)target;
    // Absent keys read as 0 and false, so the content then shows 0 gold and the notice stays
    // hidden.
    substitute.mGold = substitute.getArguments().getInt("mGold");
    substitute.mShowNotice = substitute.getArguments().getBoolean("mShowNotice");
  }
}
