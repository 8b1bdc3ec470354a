/*
 * Splash screen that shows a splash ad in its container once login has succeeded, and passes
 * exposure and click events to its presenter. initView first injects routing extras, so
 * isFullscreen is known before it decides whether to close a non-root instance. initData then
 * widens the ad container's bottom margin for some channels. Every way the ad can end (dismiss,
 * skip, time-out or failure to show) leads to one finishSplash call, and the back key does
 * nothing.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.ad.CLAdSdk;
import com.bradabex.ad.base.dispatch.listener.SplashAdListener;
import com.bradabex.ad.base.entity.AdData;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.contract2.Home;
import com.bradabex.hongbao.di.component.SplashComponent;
import com.bradabex.hongbao.di.provider.SplashCodeModule;
import com.bradabex.hongbao.module.main.presenter.SplashPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * <p>
 * 闪屏页
 */
@Route( path = "/main/splash" )
public class SplashActivity extends BaseActivity<SplashPresenter> implements Home.HomeView {

	@BindView( R.id.main_cl_splash_root )
	ConstraintLayout mClRoot;
	@BindView( R.id.main_fl_splash_container )
	FrameLayout mFlContainer;

	/**
	 * Read from the launching intent in initView; isLoginPending also returns this value.
	 */
	@Autowired( name = "main_splash_is_fullscreen" )
	boolean isFullscreen;

	/**
	 * True for one exact channel string or for any channel that contains a fixed substring;
	 * initData uses it to add the extra ad-container margin.
	 */
	private boolean isStoreOrVivo() {
		return "CL_HB_store_008".equals(UserManager.getChannel()) || UserManager.getChannel().contains("vivo");
	}

	@Override
	public boolean isLoginPending() {
		return isFullscreen;
	}

	@Override
	public void onLoginSuccess() {
		CLAdSdk.Companion.getInstance().showSplashAd(this, "Splash", mFlContainer,
				new SplashAdListener() {
					// Kept from onAdShow so onAdClicked can report the same ad's code and
					// advertiser.
					AdData adData;

					@Override
					public void onAdShow(@NonNull AdData adData) {
						this.adData = adData;
						if (presenter != null) {
							presenter.onAdExposed(adData.getPosCodeValue(), adData.getCodeValue(), adData.getAdvertiser());
						}
					}


					@Override
					public void onAdClicked() {
						if (presenter != null) {
							presenter.onAdClicked(adData.getCodeValue(), adData.getAdvertiser());
						}
					}

					@Override
					public void onAdDismiss() {
						if (presenter != null) {
							presenter.finishSplash();
						}
					}

					// Skip, time-out and show failure all end the splash exactly as a dismiss
					// does.
					@Override
					public void onAdSkip() {
						onAdDismiss();
					}

					@Override
					public void onAdTimeOver() {
						onAdDismiss();
					}

					@Override
					public void onAdShowFail(int code, @Nullable String msg) {
						onAdDismiss();
					}
				});
	}

	@Override
	public void setupActivityComponent( @NonNull AppComponent appComponent ) {
		SplashComponent.builder()
				.setAppComponent( appComponent )
				.setModule( new SplashCodeModule( this ) )
				.build()
				.inject( this );
	}

	@Override
	public int initView( @Nullable Bundle savedInstanceState ) {
		// Must come before the isFullscreen check; without it the field keeps its default of
		// false.
		ARouter.getInstance().inject( this );
		// A splash that is not fullscreen and is not the first activity of its task closes itself,
		// but the layout id is still returned.
		if( !isTaskRoot() && !isFullscreen ){
			killMyself();
		}
		return R.layout.main_activity_splash;
	}

	@Override
	public void initData( @Nullable Bundle savedInstanceState ) {
		if (isStoreOrVivo()) {
			ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mFlContainer.getLayoutParams();
			// Only these channels get the extra bottom margin from SizeUtils.dp2px(70.0F) on the ad
			// container.
			layoutParams.bottomMargin = SizeUtils.dp2px(70.0F);
		}
	}

	@Override
	public void onBackPressed( ) {
		// 禁止按返回键
	}
}
