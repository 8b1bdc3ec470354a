/*
 * Copies the "main_rule" string from a GuessIdiomRuleFragment's argument bundle into its rule
 * field when ARouter injects the fragment.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuessIdiomRuleFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException unless the target is a GuessIdiomRuleFragment.
    GuessIdiomRuleFragment substitute = (GuessIdiomRuleFragment)target;
    substitute.rule = substitute.getArguments().getString("main_rule");
  }
}
