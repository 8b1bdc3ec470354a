/*
 * Order screen for store goods that pages four order-status lists in a ViewPager, with one
 * StoreGoodsOrderFragment for each status. Four tab buttons are colored to match the current page.
 * The injected style picks the starting page, and both button clicks and pager swipes end in
 * updateTabColors, so the buttons and the pager stay in step. The screen also refreshes chosen
 * status lists when events arrive on an event-bus tag. It plays a Lottie overlay; when the overlay
 * reaches its last frame it hides itself and asks the pay-status fragment for a result dialog.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.main.ui.fragment.StoreGoodsOrderFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * <p>
 * 商品订单页，按订单状态分为四个标签
 */
@Route( path = "/main/store_goods_order_act" )
public class StoreGoodsOrderActivity extends BaseActivity {

	/**
	 * Each status value is also the page index of its fragment and the argument passed to
	 * toStoreGoodsOrder, so fragmentList in initData must keep this order.
	 */
	public static final int STATUS_PAY = 0;
	public static final int STATUS_SHIPMENTS = 1;
	public static final int STATUS_TAKE = 2;
	public static final int STATUS_FINISH = 3;

	/**
	 * Starting status, read in initData to choose the first page and its tab colors.
	 */
	@Autowired(name = "style")
	int style;

	@BindView( R.id.main_rtv_store_goods_order_pay )
	RadiusTextView mTvPay;
	@BindView( R.id.main_rtv_store_goods_order_shipments )
	RadiusTextView mTvShipments;
	@BindView( R.id.main_rtv_store_goods_order_take )
	RadiusTextView mTvTake;
	@BindView( R.id.main_rtv_store_goods_order_finish )
	RadiusTextView mTvFinish;
	@BindView( R.id.main_stl_store_goods_order_type )
	SlidingTabLayout mStlType;
	@BindView( R.id.main_vp_store_goods_order_type )
	ViewPager mVpType;

	/**
	 * Lottie view and overlay frame; showGetAnimation shows them, and the update listener hides
	 * them again at the animation's end.
	 */
	@BindView( R.id.blind_box_lav_extract )
	LottieAnimationView mLavGet;
	@BindView( R.id.blind_box_fl_extract )
	FrameLayout mFlGet;

	/**
	 * Kept past initData so refreshData and the animation listener can reach each status list;
	 * these stay null until initData runs.
	 */
	private StoreGoodsOrderFragment payFragment;
	private StoreGoodsOrderFragment shipmentsFragment;
	private StoreGoodsOrderFragment takeFragment;
	private StoreGoodsOrderFragment finishFragment;


	@Override
	public ViewConfig getViewConfig() {
		return super.getViewConfig();
	}

	/**
	 * Left empty, so no dependency-injection component is built for this screen.
	 */
	@Override
	public void setupActivityComponent( @NonNull AppComponent appComponent ) {

	}

	@Override
	public int initView( @Nullable Bundle savedInstanceState ) {
		ARouter.getInstance().inject( this );
		return R.layout.main_activity_store_goods_order;
	}

	/**
	 * Shows the overlay and restarts the animation, using the wish asset set when
	 * UserManager.hasWishGoods reports a wish item in extractList and the single-extract set
	 * otherwise. The null checks skip the whole call once the views are unbound.
	 */
	public void showGetAnimation(List<BlindBoxGoods> extractList) {
		if (mFlGet != null && mLavGet != null) {
			mFlGet.setVisibility(View.VISIBLE);
			mLavGet.setVisibility(View.VISIBLE);
			// Stops any run still in progress before the asset is swapped.
			mLavGet.cancelAnimation();
			mLavGet.setAnimation(UserManager.hasWishGoods(extractList) ? "blind_box_anim_wish/data.json" : "blind_box_anim_extract_once/data.json");
			// The image folder must match the JSON chosen on the line above, so both lines use the
			// same test.
			mLavGet.setImageAssetsFolder(UserManager.hasWishGoods(extractList) ? "blind_box_anim_wish/images" : "blind_box_anim_extract_once/images");
			mLavGet.playAnimation();
		}
	}

	@OnClick( {R.id.main_rtv_store_goods_order_pay, R.id.main_rtv_store_goods_order_shipments, R.id.main_rtv_store_goods_order_take, R.id.main_rtv_store_goods_order_finish} )
	public void onViewClicked( View view ) {
		switch( view.getId() ) {
			case R.id.main_rtv_store_goods_order_pay:
				this.updateTabColors(STATUS_PAY);
				if (null != mVpType) {
					mVpType.setCurrentItem(STATUS_PAY);
				}
				break;
			case R.id.main_rtv_store_goods_order_shipments:
				this.updateTabColors(STATUS_SHIPMENTS);
				if (null != mVpType) {
					mVpType.setCurrentItem(STATUS_SHIPMENTS);
				}
				break;
			case R.id.main_rtv_store_goods_order_take:
				this.updateTabColors(STATUS_TAKE);
				if (null != mVpType) {
					mVpType.setCurrentItem(STATUS_TAKE);
				}
				break;
			case R.id.main_rtv_store_goods_order_finish:
				this.updateTabColors(STATUS_FINISH);
				if (null != mVpType) {
					mVpType.setCurrentItem(STATUS_FINISH);
				}
				break;
		}
	}

	/**
	 * 按选中的状态刷新四个标签的背景、描边和文字颜色
	 *
	 * @param position {@link #STATUS_PAY}
	 * 				   {@link #STATUS_SHIPMENTS}
	 * 				   {@link #STATUS_TAKE}
	 * 				   {@link #STATUS_FINISH}
	 */
	private void updateTabColors(int position) {
		int strokePay;
		int strokeShipments;
		int strokeTake;
		int strokeFinish;
		int colorPay;
		int colorBgPay;
		int colorShipments;
		int colorBgShipments;
		int colorTake;
		int colorBgTake;
		int colorFinish;
		int colorBgFinish;
		// The selected tab gets white text on color_FFF04060 with a matching stroke, and every
		// other tab gets color_999999 text and stroke on f6f6f6. For example, position 2
		// highlights only the take tab, and a position outside 0..3 leaves all four unselected.
		if (position == STATUS_PAY) {
			colorPay = R.color.white;
			colorBgPay = R.color.color_FFF04060;
			colorShipments = R.color.color_999999;
			colorBgShipments = R.color.f6f6f6;
			colorTake = R.color.color_999999;
			colorBgTake = R.color.f6f6f6;
			colorFinish = R.color.color_999999;
			colorBgFinish = R.color.f6f6f6;
			strokePay = R.color.color_FFF04060;
			strokeShipments = R.color.color_999999;
			strokeTake = R.color.color_999999;
			strokeFinish = R.color.color_999999;
		} else if (position == STATUS_SHIPMENTS) {
			colorPay = R.color.color_999999;
			colorBgPay = R.color.f6f6f6;
			colorShipments = R.color.white;
			colorBgShipments = R.color.color_FFF04060;
			colorTake = R.color.color_999999;
			colorBgTake = R.color.f6f6f6;
			colorFinish = R.color.color_999999;
			colorBgFinish = R.color.f6f6f6;
			strokePay = R.color.color_999999;
			strokeShipments = R.color.color_FFF04060;
			strokeTake = R.color.color_999999;
			strokeFinish = R.color.color_999999;
		} else if (position == STATUS_TAKE) {
			colorPay = R.color.color_999999;
			colorBgPay = R.color.f6f6f6;
			colorShipments = R.color.color_999999;
			colorBgShipments = R.color.f6f6f6;
			colorTake = R.color.white;
			colorBgTake = R.color.color_FFF04060;
			colorFinish = R.color.color_999999;
			colorBgFinish = R.color.f6f6f6;
			strokePay = R.color.color_999999;
			strokeShipments = R.color.color_999999;
			strokeTake = R.color.color_FFF04060;
			strokeFinish = R.color.color_999999;
		} else if (position == STATUS_FINISH) {
			colorPay = R.color.color_999999;
			colorBgPay = R.color.f6f6f6;
			colorShipments = R.color.color_999999;
			colorBgShipments = R.color.f6f6f6;
			colorTake = R.color.color_999999;
			colorBgTake = R.color.f6f6f6;
			colorFinish = R.color.white;
			colorBgFinish = R.color.color_FFF04060;
			strokePay = R.color.color_999999;
			strokeShipments = R.color.color_999999;
			strokeTake = R.color.color_999999;
			strokeFinish = R.color.color_FFF04060;
		} else {
			colorPay = R.color.color_999999;
			colorBgPay = R.color.f6f6f6;
			colorShipments = R.color.color_999999;
			colorBgShipments = R.color.f6f6f6;
			colorTake = R.color.color_999999;
			colorBgTake = R.color.f6f6f6;
			colorFinish = R.color.color_999999;
			colorBgFinish = R.color.f6f6f6;
			strokePay = R.color.color_999999;
			strokeShipments = R.color.color_999999;
			strokeTake = R.color.color_999999;
			strokeFinish = R.color.color_999999;
		}
		// The values above are resource ids and are turned into colors here, so all four buttons
		// must already be bound.
		mTvPay.getDelegate().setBackgroundColor(getResources().getColor(colorBgPay));
		mTvPay.getDelegate().setStrokeColor(getResources().getColor(strokePay));
		mTvPay.setTextColor(getResources().getColor(colorPay));

		mTvShipments.getDelegate().setBackgroundColor(getResources().getColor(colorBgShipments));
		mTvShipments.getDelegate().setStrokeColor(getResources().getColor(strokeShipments));
		mTvShipments.setTextColor(getResources().getColor(colorShipments));

		mTvTake.getDelegate().setBackgroundColor(getResources().getColor(colorBgTake));
		mTvTake.getDelegate().setStrokeColor(getResources().getColor(strokeTake));
		mTvTake.setTextColor(getResources().getColor(colorTake));

		mTvFinish.getDelegate().setBackgroundColor(getResources().getColor(colorBgFinish));
		mTvFinish.getDelegate().setStrokeColor(getResources().getColor(strokeFinish));
		mTvFinish.setTextColor(getResources().getColor(colorFinish));
	}

	/**
	 * Type 2 refreshes the take and finish lists, type 3 refreshes the pay, shipments and take
	 * lists, and any other value does nothing. The null checks cover events that arrive before
	 * initData has created the fragments.
	 */
	@Subscriber( tag = "blind_box_refresh_storage" )
	public void refreshData(int type) {
		if (type == 2) {
			if (takeFragment != null) {
				takeFragment.refresh();
			}
			if (finishFragment != null) {
				finishFragment.refresh();
			}
		} else if (type == 3) {
			if (payFragment != null) {
				payFragment.refresh();
			}
			if (shipmentsFragment != null) {
				shipmentsFragment.refresh();
			}
			if (takeFragment != null) {
				takeFragment.refresh();
			}
		}
	}

	@Override
	public void initData( @Nullable Bundle savedInstanceState ) {
		// Fragments are added in status order so that each list's pager index equals its status
		// constant; the titles below follow the same order.
		ArrayList<Fragment> fragmentList = new ArrayList<>();
		payFragment = getAppConfig().getMainNavigator().toStoreGoodsOrder(STATUS_PAY);
		shipmentsFragment = getAppConfig().getMainNavigator().toStoreGoodsOrder(STATUS_SHIPMENTS);
		takeFragment = getAppConfig().getMainNavigator().toStoreGoodsOrder(STATUS_TAKE);
		finishFragment = getAppConfig().getMainNavigator().toStoreGoodsOrder(STATUS_FINISH);
		fragmentList.add(payFragment);
		fragmentList.add(shipmentsFragment);
		fragmentList.add(takeFragment);
		fragmentList.add(finishFragment);
		if (getActivity() != null) {
			mStlType.setViewPager(mVpType, new String[]{"待付款", "待发货", "待收货", "已完成"}, this, fragmentList);
			// The page is set before the page-change listener below is attached, so that listener
			// does not color the first tab; the posted call does that instead, on a later
			// main-thread pass.
			mVpType.setCurrentItem(style);
			mTvPay.post(() -> updateTabColors(style));
		}
		mVpType.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Both swipes and button clicks reach this point, which keeps the highlighted
				// button on the visible page.
				updateTabColors(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		mLavGet.addAnimatorUpdateListener((ValueAnimator.AnimatorUpdateListener) animation -> {
			// The fraction reaches 1 only at the last frame, so the overlay hides and the
			// pay-status fragment shows its extract result dialog when the animation ends.
			if (animation.getAnimatedFraction() * 100 >= 100) {
				mFlGet.setVisibility(View.GONE);
				mLavGet.setVisibility(View.GONE);
				if (payFragment != null) {
					payFragment.showExtractResultDialog();
				}
			}
		});
	}


}
