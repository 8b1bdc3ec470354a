/*
 * Copies the route arguments into a FeedAppDownloadFragment: the parcelable under
 * "main_app_entity" becomes appDetails and the int under "mGold" becomes gold.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FeedAppDownloadFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FeedAppDownloadFragment substitute = (FeedAppDownloadFragment)target;
    // getArguments() must be non-null here, so a fragment opened without an arguments Bundle fails
    // with a NullPointerException.
    substitute.appDetails = substitute.getArguments().getParcelable("main_app_entity");

    // getInt returns 0 when "mGold" is absent, so the advertised reward falls back to zero gold.
    substitute.gold = substitute.getArguments().getInt("mGold");
  }
}
