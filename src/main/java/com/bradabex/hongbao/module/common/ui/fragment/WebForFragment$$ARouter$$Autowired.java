/*
 * Copies the fragment's arguments into WebForFragment's fields: the string under "url" becomes url
 * and the boolean under "hide_tools" becomes hideTools. It also fetches ARouter's
 * SerializationService first.
 */
package com.bradabex.hongbao.module.common.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebForFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebForFragment substitute = (WebForFragment)target;
    substitute.url = substitute.getArguments().getString("url");
    // A missing "hide_tools" key reads as false, so the toolbar stays visible by default.
    substitute.hideTools = substitute.getArguments().getBoolean("hide_tools");
  }
}
