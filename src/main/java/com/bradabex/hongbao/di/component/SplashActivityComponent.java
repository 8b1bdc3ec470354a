package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.module.main.ui.activity.SplashActivity;

/**
 * What SplashComponent.builder().build() hands to SplashActivity.
 */
public interface SplashActivityComponent {

  void inject(SplashActivity activity);
}
