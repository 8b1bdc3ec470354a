/*
 * ARouter autowiring helper for ServiceFragment. inject casts the target to ServiceFragment and
 * copies the "main_kf_contact" string from the fragment's arguments bundle into its kfContact
 * field.
 */
package com.bradabex.hongbao.module.mine.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ServiceFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ServiceFragment substitute = (ServiceFragment)target;
    // The fragment must have an arguments bundle by now; if the key is missing, Bundle.getString
    // leaves kfContact null.
    substitute.kfContact = substitute.getArguments().getString("main_kf_contact");
  }
}
