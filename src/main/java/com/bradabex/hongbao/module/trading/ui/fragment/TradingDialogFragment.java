/*
 * Shows a bottom-sheet order form for buying or selling gems at a routed reference price, where
 * type 0 means buy and any other type means sell. initData fills the title, the allowed price
 * range, the default price and the count hint, and wires the plus and minus buttons. Every edit
 * then runs afterTextChanged, which caps input length, enables the submit button and previews the
 * order amount and the resulting balance. A submit click goes straight to submitOrder for buys, or
 * through a confirm dialog for sells. submitOrder checks the cached user's balance and either
 * hands the order to the presenter or calls showMessage, which offers a video panel or a retry
 * button.
 */
package com.bradabex.hongbao.module.trading.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ViewCollections;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusFrameLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseBottomDialogFragment;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.main.presenter.TradingDialogPresenter;
import com.bradabex.hongbao.feature.trading.contract.TradingDialogContract;
import com.bradabex.hongbao.feature.trading.di.component.DaggerTradingDialogComponent;
import com.bradabex.hongbao.feature.trading.di.module.TradingDialogModule;
import com.bradabex.hongbao.widget.dialog.CustomDialog;
import com.jess.arms.di.component.AppComponent;

import java.math.BigInteger;

@Route(path = "/main/trading/dialog")
public class TradingDialogFragment extends BaseBottomDialogFragment<TradingDialogPresenter>
		implements TradingDialogContract.TradingDialogView, TextWatcher, View.OnClickListener {

	/**
	 * Filled from the argument bundle by the ARouter injection in initView; isBuy and onClick
	 * treat 0 as buy.
	 */
	@Autowired(name = "trading_type")
	int mTradingType;
	@Autowired(name = "trading_price")
	int mTradingPrice;

	@BindView(R.id.main_tv_dialog_trading_title)
	TextView mTvTitle;
	@BindView(R.id.main_tv_dialog_trading_price_range)
	TextView mTvPriceRange;
	@BindView(R.id.main_lav_dialog_trading_loading)
	LottieAnimationView mLavLoading;
	@BindView(R.id.main_rfl_dialog_trading_button)
	RadiusFrameLayout mRflButton;
	@BindView(R.id.main_tv_dialog_trading_button)
	TextView mTvButton;
	@BindView(R.id.main_tv_dialog_trading_order_amount)
	TextView mTvAmount;
	@BindView(R.id.main_tv_dialog_trading_order_balance)
	TextView mTvBalance;
	@BindView(R.id.main_tv_dialog_trading_no_enough)
	TextView mTvNoEnough;
	@BindView(R.id.main_cl_trading_video)
	ConstraintLayout mClTradingVideo;

	@BindViews({R.id.main_ret_dialog_trading_price_input, R.id.main_ret_dialog_trading_count_input})
	RadiusEditText[] mEtInputs;
	@BindViews({R.id.main_rtv_dialog_trading_price_add, R.id.main_rtv_dialog_trading_count_add})
	RadiusTextView[] mTvAdds;
	@BindViews({R.id.main_rtv_dialog_trading_price_minus, R.id.main_rtv_dialog_trading_count_minus})
	RadiusTextView[] mTvMinus;

	/**
	 * Injection runs before the layout is inflated, so mTradingType and mTradingPrice hold their
	 * argument values when initData reads them.
	 */
	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		ARouter.getInstance().inject(this);
		return inflater.inflate(R.layout.main_fragment_trading_dialog, container, false);
	}

	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		DaggerTradingDialogComponent.builder()
				.appComponent(appComponent)
				.tradingDialogModule(new TradingDialogModule(this))
				.build().inject(this);
	}

	@Override
	public int getTheme() {
		return R.style.BottomSheetStyle;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		boolean isBuy = isBuy();
		// In the range below, the int cast truncates the double result: a price of 105 shows 115
		// as the highest (105 + 10.5) and 94 as the lowest (105 - 10.5).
		mTvTitle.setText(isBuy ? "买入宝石" : "卖出宝石");
		// allowed bid range is the reference price plus or minus 10%
		mTvPriceRange.setText(new SpanUtils().append("可出价：")
		                .append(String.format("最高 %d", (int) (mTradingPrice + mTradingPrice * 0.1)))
		                .setForegroundColor(getResources().getColor(R.color.color_fc5448))
		                .append(String.format("  最低 %d", (int) (mTradingPrice - mTradingPrice * 0.1)))
		                .setForegroundColor(getResources().getColor(R.color.color_82d146))
		                .create());

		// The default price is set before this fragment is registered as a watcher, so filling it
		// does not run afterTextChanged, and the submit button stays disabled until a count is
		// entered.
		String price = String.valueOf(mTradingPrice);
		mEtInputs[0].setText(price);
		mEtInputs[0].addTextChangedListener(this);
		mEtInputs[0].setSelection(price.length());

		mEtInputs[1].addTextChangedListener(this);

		// The buy hint is the whole number of gems the gold covers at the reference price; for
		// example, 1000 gold at price 300 gives 3. It stays 0 when there is no user, no gold or a
		// zero price, or when gold is not strictly above the price. The sell hint shows the user's
		// shares cast to int.
		int count = 0;
		User user = UserManager.getUser();
		if (user != null && user.getGold() > 0 && mTradingPrice > 0) {
			if (user.getGold() > mTradingPrice){
				count = user.getGold() / mTradingPrice;
			}
		}
		String hint = isBuy ? String.format("可买%d宝石", count) : String.format("可卖%d宝石", user != null ? (int) user.getHb_shares() : 0);
		mEtInputs[1].setHint(hint);

		// Buttons and inputs share indexes, 0 for price and 1 for count, so each plus button
		// increments the input at its own index. An empty or unparsable field counts as 0 and
		// becomes 1.
		ViewCollections.run(mTvAdds, (view, index) -> {
			view.setOnClickListener(v -> {
				String text = String.valueOf(getInputValue(index) + 1);
				mEtInputs[index].setText(text);
				mEtInputs[index].setSelection(mEtInputs[index].length());
			});
		});

		// Decrementing a value of 1 or less leaves the field empty rather than showing 0, which
		// disables the submit button through afterTextChanged.
		ViewCollections.run(mTvMinus, (view, index) -> {
			view.setOnClickListener(v -> {
				int i = getInputValue(index);
				i = i - 1;
				String text = i > 0 ? String.valueOf(i) : "";
				mEtInputs[index].setText(text);
				mEtInputs[index].setSelection(mEtInputs[index].length());
			});
		});

		User userData = UserManager.getUser();
		if (userData != null) {
			updateBalance(userData.getGold());
		}
		mRflButton.setEnabled(false);
		updateButtonStyle();
	}

	/**
	 * Restores the buy or sell look of the submit button and makes this fragment its click handler
	 * again. showMessage swaps in a retry listener, and the retry click calls back here.
	 */
	private void updateButtonStyle() {
		boolean isBuy = isBuy();
		mRflButton.getDelegate().setStrokeColor(getResources()
				.getColor(isBuy ? R.color.color_fc5448 : R.color.color_82d146));
		mRflButton.setOnClickListener(this);
		mTvButton.setText(isBuy ? "买入" : "卖出");
		mTvButton.setCompoundDrawablesRelativeWithIntrinsicBounds(isBuy
				? R.mipmap.main_ic_trading_add_white : R.mipmap.main_ic_trading_minus_white, 0, 0, 0);
	}

	private void updateBalance(int amount) {
		mTvBalance.setText(String.format("账户余额：%s金币", amount));
	}

	/**
	 * Used for the preview balance, which may go below zero, so it takes a BigInteger and formats
	 * it through the presenter.
	 */
	private void updateBalanceAmount(BigInteger amount) {
		mTvBalance.setText(String.format("账户余额：%s金币", presenter.formatAmount(amount)));
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	/**
	 * Runs for edits in either input, since both share this watcher.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		String price = mEtInputs[0].getText().toString();
		String count = mEtInputs[1].getText().toString();

		// both inputs are cut to at most 6 digits
		int length = 6;
		// The setText below runs this method again; on that pass the text already has at most six
		// characters, so the truncation does not repeat.
		if (price.length() > length){
			price = price.substring(0, length);
			mEtInputs[0].setText(price);
			mEtInputs[0].setSelection(length);
		}
		if (count.length() > length){
			count = count.substring(0, length);
			mEtInputs[1].setText(count);
			mEtInputs[1].setSelection(length);
		}

		boolean enable = !TextUtils.isEmpty(price) && !TextUtils.isEmpty(count);
		mRflButton.setEnabled(enable);
		if (enable){
			SpannableStringBuilder builder = new SpanUtils()
					.append("订单金额：")
					.append(presenter.formatAmount(new BigInteger(price).multiply(new BigInteger(count))))
					.setForegroundColor(getResources().getColor(R.color.color_fc5448))
					.append("金币")
					.create();
			mTvAmount.setText(builder);

			// A buy previews the gold left after paying, and a sell previews the gold after
			// receiving the amount. For example, a balance of 500 with price 20 and count 30 gives
			// an amount of 600, previewed as -100 for a buy and 1100 for a sell.
			BigInteger amount = new BigInteger(price).multiply(new BigInteger(count));
			BigInteger balance = BigInteger.valueOf(UserManager.getUser().getGold());
			if (isBuy()){
				updateBalanceAmount(balance.subtract(amount));
			} else {
				updateBalanceAmount(balance.add(amount));
			}
		} else {
			// With either input empty, the amount shows a placeholder and the balance falls back
			// to the stored gold.
			mTvAmount.setText("订单金额：--");
			updateBalance(UserManager.getUser().getGold());
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.main_rfl_dialog_trading_button){
			int price = getInputValue(0);
			int count = getInputValue(1);

			if (mTradingType == 0){
				submitOrder(v, price, count);
			} else {
				showSellConfirm(v, price, count);
			}
		}
	}

	private void showSellConfirm(View v, int price, int count) {
		// The product is taken as long because two six-digit ints can exceed the int range. For
		// the fee, a total of 2500 gives 2, while 500 gives 0, which is shown as 1. Users whose
		// is_vip is non-zero see no fee.
		long total = (long) price * count;
		// fee is one thousandth of the total, at least 1
		long handlePrice = total / 1000;
		CustomDialog dialog = new CustomDialog();
		dialog.setTitle("确认卖出");
		SpannableStringBuilder builder = new SpanUtils()
				.appendLine(String.format("价格：%s\n 数量：%s\n 金额：%s金币", price, count, total))
				.setForegroundColor(getResources().getColor(R.color.color_999999))
				.append(UserManager.getUser().getIs_vip() != 0 ? "手续费：vip免手续费" :
						String.format("手续费：%s金币", handlePrice <= 0 ? 1 : handlePrice))
				.setForegroundColor(getResources().getColor(R.color.color_fc5448))
				.create();
		dialog.setContent(builder);
		dialog.setLeftButton(getString(R.string.cancel), v1 -> dialog.dismiss());
		// Confirming passes on the original submit button view, so submitOrder hides that button
		// and not a button in the dialog.
		dialog.setRightButton(getString(R.string.confirm), v1 -> {
			submitOrder(v, price, count);
			dialog.dismiss();
		});
		dialog.setShowCloseButton(false);
		dialog.showDialog(getChildFragmentManager());
	}

	private void submitOrder(View v, int price, int count) {
		User user = UserManager.getUser();
		boolean success;
		if (isBuy()){
			// A buy needs gold covering price times count, computed in long; a sell needs at least
			// count shares. The balance text is also checked for a minus sign, which a negative
			// preview from afterTextChanged would show.
			success = user.getGold() >= (long) price * count;
		} else {
			success = user.getHb_shares() >= count;
		}
		if (success && !mTvBalance.getText().toString().contains("-")){
			presenter.submitTrade(mTradingType, price, count);
			// The button is hidden and the loading animation plays while the presenter's request
			// runs; onTradeSuccess then shows a toast and dismisses the dialog.
			v.setVisibility(View.INVISIBLE);
			mLavLoading.playAnimation();
		} else {
			showMessage(isBuy() ? "金币余额不足" : "宝石余额不足");
		}
	}

	@Override
	public void onTradeSuccess() {
		ToastUtils.showLong("挂单成功~");
		dismiss();
	}

	/**
	 * Shows the message, then picks one of two recoveries. The video panel appears only when the
	 * app is not in audit mode, the message is the gold-shortage text and the daily video flag is
	 * set. Otherwise the submit button turns into a yellow retry button.
	 */
	@Override
	public void showMessage(@NonNull String message) {
		mTvNoEnough.setVisibility(View.VISIBLE);
		mTvNoEnough.setText(message);

		 if (!UserManager.isAudit() && "金币余额不足".equals(message)
		 		&& UserManager.isDailyFlagSet("key_trading_gold_video")){
			 mClTradingVideo.setVisibility(View.VISIBLE);
			 mClTradingVideo.setOnClickListener(v -> presenter.loadBalanceAd());
		 } else {
			 mRflButton.setVisibility(View.VISIBLE);
			 mRflButton.getDelegate().setStrokeColor(getResources().getColor(R.color.color_ffd631));
			 // The retry click only hides the message and restores the normal style; it does not
			 // resubmit.
			 mRflButton.setOnClickListener(v -> {
				 mTvNoEnough.setVisibility(View.GONE);
				 updateButtonStyle();
			 });
			 mTvButton.setText("重新下单");
			 mTvButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
		 }
	}

	@Override
	public void onGoldVideoWatched() {
		// Clears the daily flag that showMessage checks before offering the video.
		UserManager.clearDailyFlag("key_trading_gold_video");
		mTvNoEnough.setVisibility(View.GONE);
		mClTradingVideo.setVisibility(View.GONE);
	}

	/**
	 * Blank or unparsable text yields 0.
	 */
	private int getInputValue(int index) {
		int value = 0;
		try {
			String s = mEtInputs[index].getText().toString().trim();
			if (!TextUtils.isEmpty(s)) {
				value = Integer.valueOf(s);
			}
		} catch (NumberFormatException ignore) {
		}
		return value;
	}

	@OnClick(R.id.common_iv_dialog_close)
	public void onClose() {
		dismiss();
	}

	@Override
	public boolean isBuy() {
		return mTradingType == 0;
	}

}
