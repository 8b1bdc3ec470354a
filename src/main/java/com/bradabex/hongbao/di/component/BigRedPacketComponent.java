/*
 * Dagger component at fragment scope that joins BigRedPacketModule to the bindings AppComponent
 * exposes, and fills a BigRedPacketFragment's dependencies through inject.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.BigRedPacketModule;
import com.bradabex.hongbao.module.main.ui.fragment.BigRedPacketFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = {BigRedPacketModule.class}, dependencies = {AppComponent.class})
public interface BigRedPacketComponent {

    void inject(BigRedPacketFragment fragment);
}
