/*
 * Fragment-scoped, matching its dialog target; DaggerBlindBoxRedPacketListComponent implements it,
 * builds the presenter lazily on the first inject and hands it over through
 * BaseDialogFragmentInjector.
 */
package com.bradabex.hongbao.blindbox.component;

import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxRedPacketListDialog;
import com.bradabex.hongbao.mvp.blindbox.di.module.RedPacketListModule;

/**
 * Component that injects BlindBoxRedPacketListDialog, built from RedPacketListModule and the AppComponent.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = RedPacketListModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface BlindBoxRedPacketListComponent {

    void inject(BlindBoxRedPacketListDialog blindBoxRedPacketListDialog);
}
