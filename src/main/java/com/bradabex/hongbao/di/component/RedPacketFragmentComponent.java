/*
 * Declares the injection graph for RedPacketFragment, built from RedPacketModule plus the app-wide
 * AppComponent under the fragment scope.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.RedPacketModule;
import com.bradabex.hongbao.module.main.ui.fragment.RedPacketFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = RedPacketModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface RedPacketFragmentComponent {

    void inject(RedPacketFragment fragment);
}
