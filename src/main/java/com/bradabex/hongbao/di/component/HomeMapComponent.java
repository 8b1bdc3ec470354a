/*
 * Declares the fragment-scoped injector for HomeMapFragment, merging bindings from HomeMapModule,
 * MapModule and FeedModule with those exported by AppComponent.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.feed.FeedModule;
import com.bradabex.hongbao.di.provider.HomeMapModule;
import com.bradabex.hongbao.di.provider.MapModule;
import com.bradabex.hongbao.module.main.ui.activity.HomeMapFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = {HomeMapModule.class, MapModule.class, FeedModule.class}, dependencies = {AppComponent.class})
public interface HomeMapComponent {
    // A binding for the same key in more than one of the three modules would be a duplicate, and
    // Dagger rejects it.
    void injectHomeMapFragment(HomeMapFragment fragment);
}
