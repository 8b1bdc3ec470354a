/*
 * Blind box detail screen. It lists the box header, rates and prizes in one multi-type list, and
 * handles paid draws (single or continuous), bean exchange and timed free draws. A draw goes from
 * blindBoxOpen through the pay or exchange dialog to presenter2.openBlindBox. Results come back in
 * showGoodsPage or showGoods, which play a Lottie animation; the result dialog opens when that
 * animation finishes. When a payment is needed, pendingId, pendingToken and refreshOnResume carry
 * the order across the trip to the payment screen, and onResume polls for the result once the user
 * returns.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.MultiTypeAdapter;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListFragment;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.blindbox.adapter.BlindBoxDetailGoodsAdapter;
import com.bradabex.hongbao.blindbox.adapter.BlindBoxDetailRateAdapter;
import com.bradabex.hongbao.blindbox.adapter.BlindBoxDetailTopAdapter;
import com.bradabex.hongbao.blindbox.contract.BlindBoxIndexContract;
import com.bradabex.hongbao.blindbox.component.BlindBoxDetailComponentImpl;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxDetailModule;
import com.bradabex.hongbao.util.ClickUtils;
import com.bradabex.hongbao.util.CountDownTextTimer;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxCoupon;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxDetail;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoodsList;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxIndexInfo;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxMore;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxDetailPresenter;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxEventExtractResultDialog;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxPayDialog;
import com.bradabex.hongbao.module.main.ui.dialog.ExchangeBeanDialog;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * @description 盲盒详情
 */
@Route(path = "/blind_box/detail", extras = 546)
public class BlindBoxDetailActivity extends ListFragment<Object, BlindBoxDetailPresenter> implements BlindBoxIndexContract.ListView,
		BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

	@Autowired(name = "blind_box_id")
	String blindBoxId;
	@Autowired(name = "blind_box_name")
	String blindBoxName;
	@Autowired(name = "blind_box_open")
	boolean openOnLoad;
	@Autowired(name = "blind_box_free")
	boolean freeMode;

	@BindView(R.id.blind_box_cl_details_bottom)
	ConstraintLayout mClBottom;
	@BindView(R.id.blind_box_fl_details_bottom)
	FrameLayout mFlBottom;
	@BindView(R.id.blind_box_iv_details_free_btn)
	ImageView mIvFreeBtn;
	@BindView(R.id.blind_box_tv_details_free_btn)
	TextView mTvFreeBtn;
	@BindView(R.id.blind_box_tv_detail_continue_price)
	TextView mTvContinuePrice;
	@BindView(R.id.blind_box_tv_detail_original_price)
	TextView mTvOriginalPrice;
	@BindView(R.id.blind_box_tv_detail_price)
	TextView mTvPrice;
	@BindView(R.id.blind_box_fl_extract)
	FrameLayout mFlGet;
	@BindView(R.id.blind_box_lav_extract)
	LottieAnimationView mLavGet;


	/**
	 * Kept so onResume and onDestroy can start and stop its countdown.
	 */
	private BlindBoxDetailTopAdapter detailAdapter;
	private CountDownTextTimer countDownTimer;

	/**
	 * Prizes from the latest draw, shown in the result dialog when the extract animation ends.
	 */
	private List<BlindBoxGoods> goodsList = new ArrayList<>();
	private List<BlindBoxCoupon> couponList = new ArrayList<>();
	private BlindBoxCoupon selectedCoupon;//选中的优惠券
	/**
	 * Empty string means no order is waiting. onResume and the retry in showGoods test the token,
	 * not the id.
	 */
	private String pendingId = "";//支付后待查询的订单
	private String pendingToken =  "";
	private boolean refreshOnResume;//支付后返回页面时查询结果
	/**
	 * Set from the refresh flag in showGoodsPage and passed to the result dialog as its take mode.
	 * It is reset after the dialog opens.
	 */
	private boolean showResultPending;

	private void cancelCountDown() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}

	/**
	 * Returns the first BlindBoxDetail in the adapter's data. Returns null if the adapter is not
	 * built yet or the list holds no header.
	 */
	private BlindBoxDetail getBlindBoxDetail() {

		if (adapter != null) {
			List<Object> data = adapter.getData();
			int size = data.size();
			for (int i = 0; i < size; i++) {
				Object obj = data.get(i);
				if (obj instanceof BlindBoxDetail) {
					return (BlindBoxDetail) obj;
				}
			}
		}
		return null;
	}

	/**
	 * Any running timer is cancelled first, so only one countdown ever writes to the free button.
	 */
	private void startFreeCountDown(BlindBoxDetail detailBean) {
		if (detailBean != null) {
			cancelCountDown();
			// The cool-down arrives in seconds. For example, 90 becomes 90000 ms for the timer.
			long leftTime = detailBean.getFree_cooltime() * 1000L;
			if (mIvFreeBtn != null) {
				mIvFreeBtn.setImageResource(R.mipmap.blind_box_bg_detail_btn_purple);
			}
			if (mTvFreeBtn != null) mTvFreeBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			// When the timer ends, the button is re-enabled only if free_times is still at least
			// 1. Then free_times drops by one, never below 0. For example, 1 becomes 0, so the
			// next cool-down ends on the limit text.
			countDownTimer = new CountDownTextTimer(mTvFreeBtn, leftTime, "倒计时 ", true, () -> {
				detailBean.setFree_cooltime(0);
				if (detailBean.getFree_times() >= 1){
					if (mIvFreeBtn != null){
						mIvFreeBtn.setEnabled(true);
						mIvFreeBtn.setImageResource(R.mipmap.blind_box_bg_detail_btn_orange);
					}
					if (mTvFreeBtn != null) mTvFreeBtn.setText("免费抽");
				}else {
					if (mTvFreeBtn != null) mTvFreeBtn.setText("今日已达上限 明天再来吧！");
				}
				detailBean.setFree_times(detailBean.getFree_times() > 0 ? detailBean.getFree_times() - 1 : 0);
			});
			countDownTimer.start();
		}
	}

	private void showExtractResult(List<BlindBoxGoods> list, boolean isWish) {
		if (!CollectionUtils.isEmpty(list)) {
			BlindBoxEventExtractResultDialog dialog = new BlindBoxEventExtractResultDialog();
			dialog.setSource(1);
			dialog.setTakeMode(isWish);
			dialog.setGoods(list);
			dialog.showDialog(getSupportFragmentManager());
		}
	}

	/**
	 * The id argument is not read. It reloads the list and the index info, which refreshes the
	 * user's balance through showIndexInfo.
	 */
	private void requestDraw(String pendingId){
		if (presenter2 != null){
			onRefresh();
			presenter2.loadIndexInfo();
		}
	}

	@Override
	public ViewConfig getViewConfig() {
		return super.getViewConfig()
				.setNavigationIcon(R.mipmap.main_ic_blind_box_close)
				.setToolbarColor(R.color.white)
				.setTitle(freeMode ? "免费盒子" : blindBoxName)
				.setLightMode(true);
	}

	@Override
	public BaseQuickAdapter<Object, AdapterViewHolder> getAdapter() {
		MultiTypeAdapter adapter = new MultiTypeAdapter();
		// The header delegate receives freeMode, so this method depends on ARouter injection
		// having already filled that field.
		detailAdapter = new BlindBoxDetailTopAdapter(freeMode);
		adapter.addDelegate(detailAdapter);
		adapter.addDelegate(new BlindBoxDetailRateAdapter());
		adapter.addDelegate(new BlindBoxDetailGoodsAdapter());
		adapter.setOnItemClickListener(this);
		adapter.setOnItemChildClickListener(this);
		return adapter;
	}

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		BlindBoxDetailComponentImpl.builder()
				.appComponent(appComponent)
				.blindBoxDetailModule(new BlindBoxDetailModule(this))
				.build()
				.inject(this);
	}

	@Override
	public int initView(@Nullable Bundle bundle) {
		// Fills the @Autowired fields from the intent. freeMode, blindBoxName and blindBoxId are
		// read from here on.
		ARouter.getInstance().inject(this);
		return R.layout.blind_box_activity_detail;
	}

	@Override
	public void begin() {
		setEmptyEnabled(false);
		recyclerView.setItemAnimator(null);
		// Adds 70dp of space below the last row. With clip-to-padding turned off, rows still draw
		// into that space while scrolling.
		recyclerView.setPadding(0, 0, 0, SizeUtils.dp2px(70));
		recyclerView.setClipToPadding(false);
		recyclerView.setClipChildren(false);

		// The fraction reaches 1 at the end of the animation, so the overlay hides only then. The
		// result dialog opens only when there are goods and ClickUtils.isValidClick() passes.
		mLavGet.addAnimatorUpdateListener((ValueAnimator.AnimatorUpdateListener) animation -> {
			float progress = animation.getAnimatedFraction() * 100;
			if (progress >= 100) {
				mFlGet.setVisibility(View.GONE);
				mLavGet.setVisibility(View.GONE);
				if (!CollectionUtils.isEmpty(goodsList) && ClickUtils.isValidClick()) {
					showExtractResult(goodsList, showResultPending);
					showResultPending = false;
				}
			}
		});
	}

	/**
	 * Reached through the event bus tag and from the two price buttons. Type 1 opens with the
	 * single price; any other type uses the continuous price.
	 */
	@Subscriber(tag = "blind_box_open_detail")
	public void blindBoxOpen(int type) {
		if (!UserManager.isLoggedIn()) {
			ManagerHolder.getInstance().getAdManager().toLoginDefault();
			return;
		}
		BlindBoxDetail blindBoxDetail = getBlindBoxDetail();
		if (blindBoxDetail != null) {
			// The coupon is re-chosen on every open against the price for this type. With no
			// coupons, any previous choice is cleared.
			if (!CollectionUtils.isEmpty(couponList)) {
				float price = type == 1 ? blindBoxDetail.getPrice() : blindBoxDetail.getContinue_price();
				selectCoupon(couponList, price);
			} else {
				selectedCoupon = null;
			}

			// Copies the header's pricing into the object the pay dialog works on.
			BlindBoxMore blindBoxMore = new BlindBoxMore();
			blindBoxMore.setId(blindBoxDetail.getId());
			blindBoxMore.setTitle(blindBoxDetail.getTitle());
			blindBoxMore.setCover(blindBoxDetail.getCover());
			blindBoxMore.setPrice(blindBoxDetail.getPrice());
			blindBoxMore.setBean_price(blindBoxDetail.getBean_price());
			blindBoxMore.setBean_continue_price(blindBoxDetail.getBean_continue_price());
			blindBoxMore.setContinue_price(blindBoxDetail.getContinue_price());
			blindBoxMore.setRecover_rate(blindBoxDetail.getRecover_rate());
			showPayDialog(blindBoxMore, type);
		}
	}

	@Override
	public boolean isFirstLoad() {
		// Only free mode reports true.
		return freeMode;
	}

	@OnClick({R.id.blind_box_iv_details_free_btn})
	public void onFreeClick(View v){
		if (!UserManager.isLoggedIn()) {
			ManagerHolder.getInstance().getAdManager().toLoginDefault();
			return;
		}
		if (presenter2 != null){
			presenter2.loadRewardGoods();
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// The header countdown restarts on every resume, matching the stop in onDestroy.
		if (detailAdapter != null) detailAdapter.startCountdown();
		// Set by a paid submit in the pay dialog. With a pending token, it reloads the page and
		// asks for the order's goods once. The flag is always cleared afterwards.
		if (refreshOnResume) {
			if (!TextUtils.isEmpty(pendingToken)){
				requestDraw(pendingId);
				if (presenter2 != null) presenter2.loadGoodsList(pendingId, pendingToken);
			}
		}
		refreshOnResume = false;

		// 看完抽奖广告返回后继续抽取
		if (drawAdPending && presenter2 != null){
			showLoading();
			presenter2.loadRewardGoods();
		}
		drawAdPending = false;
	}

	@Override
	protected void onDestroy()
	{
		cancelCountDown();
		detailAdapter.stopCountdown();
		super.onDestroy();
	}

	@OnClick({R.id.blind_box_iv_details_btn_blue, R.id.blind_box_iv_details_btn_orange})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			// Blue is the single open (type 1), and orange the continuous open (type 2).
			case R.id.blind_box_iv_details_btn_blue:
				blindBoxOpen(1);
				break;
			case R.id.blind_box_iv_details_btn_orange:
				blindBoxOpen(2);
				break;
		}
	}

	@Override
	public String getBoxId() {
		return blindBoxId;
	}

	@Override
	public void setEmptyView(EmptyView emptyView) {

	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		int viewId = view.getId();
		if (viewId == R.id.blind_box_iv_detail_item_wish) {
			ManagerHolder.getInstance().getBillManager().openWish();
		}
	}

	/**
	 * The button is disabled first. With free_times above 0, the countdown re-enables it when it
	 * ends; otherwise it stays disabled with the limit text.
	 */
	private void updateFreeButton(BlindBoxDetail bean) {
		if (bean != null && mIvFreeBtn != null && mTvFreeBtn != null) {
			mIvFreeBtn.setEnabled(false);
			if (bean.getFree_times() > 0) {
				startFreeCountDown(bean);
			} else {
				mIvFreeBtn.setImageResource(R.mipmap.blind_box_bg_detail_btn_purple);
				mTvFreeBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				mTvFreeBtn.setText("今日已达上限 明天再来吧！");
			}
		}
	}

	@Override
	public void setData(@Nullable List<Object> data, boolean isReload) {
		super.setData(data, isReload);
		if (getBlindBoxDetail() != null) {
			BlindBoxDetail blindBoxDetail = getBlindBoxDetail();
			mTvContinuePrice.setText(String.format("%s元", UserManager.formatMoney(blindBoxDetail.getContinue_price(), "W")));
			// The original price is shown as five times the single price. For example, 9.9 is
			// formatted as 49.5.
			mTvOriginalPrice.setText(String.format("%s元", UserManager.formatMoney(blindBoxDetail.getPrice() * 5, "W")));
			mTvPrice.setText(String.format("%s元", UserManager.formatMoney(blindBoxDetail.getPrice(), "W")));
		}
		if (!CollectionUtils.isEmpty(data)) {
			BlindBoxDetail bean = null;
			int size = data.size();
			for (int i = 0; i < size; i++) {
				Object object = data.get(i);
				if (object instanceof BlindBoxDetail) {
					bean = (BlindBoxDetail) object;
					break;
				}
			}
			if (bean != null){
				// The coupon list is replaced by the header's list on each load, overriding
				// anything set through showCoupons.
				couponList = bean.getCoupon_list();
			}
			if (freeMode) {
				updateFreeButton(bean);
			}
			// Free mode shows the free-draw bar; paid mode shows the price bar. Empty data hides
			// both below.
			mClBottom.setVisibility(freeMode ? View.GONE : View.VISIBLE);
			mFlBottom.setVisibility(freeMode ? View.VISIBLE : View.GONE);
		}

		if (CollectionUtils.isEmpty(data)) {
			mClBottom.setVisibility(View.GONE);
			mFlBottom.setVisibility(View.GONE);
		}

		// This is a one-shot auto-open. It fires on the first data delivery only, and does nothing
		// further if no header is loaded yet.
		if (openOnLoad) blindBoxOpen(1);
		openOnLoad = false;
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) { //点击查看奖品详情
		if (!freeMode){
			// This local list shadows the field and collects every BlindBoxGoods row. The
			// collected rows are written back into the header.
			List<BlindBoxGoods> goodsList = new ArrayList<>();
			List<Object> data = adapter.getData();
			int constract = 1;
			BlindBoxDetail blindBoxDetail = null;
			int size = data.size();
			for (int i = 0; i < size; i++) {
				Object object = data.get(i);
				if (blindBoxDetail == null && object instanceof BlindBoxDetail) {
					blindBoxDetail = (BlindBoxDetail) object;
				}
				if (object instanceof BlindBoxGoods) {
					BlindBoxGoods goods = (BlindBoxGoods) object;
					goodsList.add(goods);
				}
			}
			if (blindBoxDetail != null) {
				blindBoxDetail.setGoods_list(goodsList);
			}

			// 奖品条目位于列表末尾
			int listStart = size - (CollectionUtils.isEmpty(goodsList) ? 0 : constract * goodsList.size());

			if (position >= listStart && blindBoxDetail != null) {
				BlindBoxGoodsList bean = new BlindBoxGoodsList();
				bean.setBlind_box_id(blindBoxDetail.getId());
				bean.setTitle(blindBoxDetail.getTitle());
				bean.setRecover(blindBoxDetail.getRecover());
				bean.setPrice(blindBoxDetail.getPrice());
				bean.setContinue_price(blindBoxDetail.getContinue_price());
				bean.setContinue_times(blindBoxDetail.getContinue_times());
				bean.setGoods(blindBoxDetail.getGoods_list().get(position - listStart));
				bean.setBean_price(blindBoxDetail.getBean_price());
				bean.setBean_continue_price(blindBoxDetail.getBean_continue_price());
				bean.setRecover_rate(blindBoxDetail.getRecover_rate());

				ManagerHolder.getInstance().getBillManager().openGoodsDetailFrom(this, bean, 0);
			}
		}
	}

	/**
	 * 自动选择优惠券
	 */
	private void selectCoupon(List<BlindBoxCoupon> list, float costPrice) {
		// Takes the first coupon in list order whose threshold the price meets. A coupon bound to
		// a box must also match blindBoxId. For example, thresholds of 20 then 5 at price 10
		// select the second coupon. If none qualifies, the last pass leaves selectedCoupon null.
		if (!CollectionUtils.isEmpty(list)) {
			for (int i = 0; i < list.size(); i++) {
				int couponBlindBoxId = list.get(i).getCoupon_blind_box_id();
				float couponFullDec = list.get(i).getCoupon_full_dec();
				if (couponBlindBoxId > 0) {
					if (!TextUtils.isEmpty(blindBoxId) && blindBoxId.equals(String.valueOf(couponBlindBoxId)) && costPrice >= couponFullDec) {
						selectedCoupon = list.get(i);
						break;
					} else {
						selectedCoupon = null;
					}
				} else {
					if (costPrice >= couponFullDec) {
						selectedCoupon = list.get(i);
						break;
					} else {
						selectedCoupon = null;
					}
				}
			}
		} else {
			selectedCoupon = null;
		}
	}


	/**
	 * 支付弹窗
	 */
	private void showPayDialog(BlindBoxMore bean, int openType) {
		BlindBoxPayDialog dialog = getAppConfig().getBillManager()
				.openPay(bean, selectedCoupon, openType);
		// The listeners below read the final price, pay type and coupon from the dialog, not from
		// this method's arguments.
		dialog.setMode(1);
		dialog.setSubmitClickListener(v -> {
			float boxCost = dialog.getPayPrice();
			int gameCurrencyType = dialog.getPayType();
			BlindBoxMore blindBoxMore = dialog.getBlindBoxMore();
			BlindBoxCoupon coupon = dialog.getCoupon();
			// Only a positive price arms the resume check. A fully discounted open skips it.
			if (boxCost > 0){
				refreshOnResume = true;
			}
			if (presenter2 != null) {
				// Missing box or coupon ids are sent as empty strings.
				presenter2.openBlindBox(blindBoxMore != null ? blindBoxMore.getId() : "",
						coupon != null ? coupon.getId() : "",
						gameCurrencyType, openType);
			}
			dialog.dismissAllowingStateLoss();
		});
		dialog.setBeanClickListener(v -> {
			// The exchange flow replaces this dialog and passes the bean amount it computed.
			showExchangeDialog(dialog.getBlindBoxMore(), dialog.getBeanPayAmount(), openType);
			dialog.dismissAllowingStateLoss();
		});
		dialog.show(getSupportFragmentManager(), BlindBoxPayDialog.class.getSimpleName());
	}

	/**
	 * 仙豆兑换弹窗
	 */
	private void showExchangeDialog(BlindBoxMore blindBoxMore, long totalCost, int openType) {
		if (blindBoxMore != null) {
			ExchangeBeanDialog dialog = new ExchangeBeanDialog();
			dialog.setTitle(blindBoxMore.getTitle());
			// Type 1 shows a count of 1; every other type shows 5.
			dialog.setCount(openType == 1 ? 1 : 5);
			dialog.setPrice(totalCost);
			dialog.setLeftButton("再想想", v -> dialog.dismissAllowingStateLoss());
			dialog.setRightButton("确认兑换", v -> {
				User user = UserManager.getUser();
				if (user != null) {
					// The balance is checked against the saved user before opening with pay type 3
					// and no coupon. The dialog closes whether the open is sent, refused, or there
					// is no user.
					if (user.getBean() >= totalCost) {
						if (presenter2 != null) {
							presenter2.openBlindBox(!TextUtils.isEmpty(blindBoxMore.getId()) ? blindBoxMore.getId() : "",
									"", 3, openType);
						}
					} else {
						showMessage("仙豆不足");
					}
				}
				dialog.dismissAllowingStateLoss();
			});
			if (getActivity() != null) {
				dialog.showDialog(getSupportFragmentManager());
			}
		}
	}

	@Override
	public void showCoupons(List<BlindBoxCoupon> couponBeanList) {
		couponList = couponBeanList;
	}

	@Override
	public void showGoodsPage(String id, List<BlindBoxGoods> list, String boxId, String orderNo, String token, boolean refresh) {
		// A non-empty list means the draw is already settled: play the matching animation and
		// refresh. An empty list means payment is still owed.
		if (!CollectionUtils.isEmpty(list)) {
			goodsList = list;
			showResultPending = refresh;
			if (refresh) {
				onRefresh();
			}

			if (mFlGet != null && mLavGet != null) {
				mFlGet.setVisibility(View.VISIBLE);
				mLavGet.setVisibility(View.VISIBLE);
				mLavGet.cancelAnimation();
				// The wish animation is used when UserManager.hasWishGoods reports a wish item in
				// the result; otherwise the single-extract one is used.
				mLavGet.setAnimation(UserManager.hasWishGoods(list) ? "blind_box_anim_wish/data.json" : "blind_box_anim_extract_once/data.json");
				mLavGet.setImageAssetsFolder(UserManager.hasWishGoods(list) ? "blind_box_anim_wish/images" : "blind_box_anim_extract_once/images");
				mLavGet.playAnimation();
				requestDraw(id);
			}
		}else {
			// 需要支付，记下订单以便返回后查询
			pendingId = id;
			// Saved for the query that onResume runs after the payment screen returns.
			pendingToken = token;
			getAppConfig().getPayHelper().pay(boxId, orderNo);
		}
	}


	@Override
	public void showGoods(String id, List<BlindBoxGoods> list) {
		// On success, the pending order is cleared so onResume does not query it again.
		if (!CollectionUtils.isEmpty(list)) {
			goodsList = list;
			if (mFlGet != null && mLavGet != null) {
				mFlGet.setVisibility(View.VISIBLE);
				mLavGet.setVisibility(View.VISIBLE);
				mLavGet.cancelAnimation();
				mLavGet.setAnimation(UserManager.hasWishGoods(list) ? "blind_box_anim_wish/data.json" : "blind_box_anim_extract_once/data.json");
				mLavGet.setImageAssetsFolder(UserManager.hasWishGoods(list) ? "blind_box_anim_wish/images" : "blind_box_anim_extract_once/images");
				mLavGet.playAnimation();
				requestDraw(id);
				pendingId = "";
				pendingToken = "";
			}
		}else if (!TextUtils.isEmpty(pendingToken)){
			// 结果未返回，稍后再查一次
			new Handler().postDelayed(() -> {
				if (presenter2 != null){
					presenter2.loadGoodsList(pendingId, pendingToken);
					pendingId = "";
					pendingToken = "";
				}
			}, 2000);
		}
	}

	private boolean drawAdPending;

	@Override
	public void showAd(String key, UnionAd ad) {
		// Only a delivered ad for the DrawBlindbox key arms the continue-after-ad path in
		// onResume.
		if (ad != null && "DrawBlindbox".equals(key)){
			drawAdPending = true;
		}
	}

	@Override
	public void showIndexInfo(BlindBoxIndexInfo blindBoxIndexInfo) {
		if (blindBoxIndexInfo != null){
			// Syncs the money and bean balances from the index info into the saved user, which the
			// exchange check reads.
			User user = UserManager.getUser();
			if (user != null) {
				user.setMoney(blindBoxIndexInfo.getUser_money());
				user.setBean(blindBoxIndexInfo.getUser_bean());
				UserManager.saveUser(user);
			}
		}
	}
}
