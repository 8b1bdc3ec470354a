/*
 * Copies the four routed arguments for NovicesRewardFragment out of its arguments bundle into its
 * fields, by key, when ARouter injection runs on it.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NovicesRewardFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        NovicesRewardFragment substitute = (NovicesRewardFragment)target;
        // getArguments() has to be non-null here, and getFloat and getInt return 0 for a key that
        // is absent, so a missing style becomes STYLE_NEWER.
        substitute.newerGold = substitute.getArguments().getFloat("main_newer_gold");
        substitute.blindBoxReward = substitute.getArguments().getFloat("main_newer_blind_box_reward");
        substitute.type = substitute.getArguments().getInt("mType");
        substitute.style = substitute.getArguments().getInt("main_newer_style");
    }
}
