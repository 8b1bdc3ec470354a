/*
 * Bottom-sheet payment dialog for blind box purchases, reachable through the "/blind_box/pay"
 * route. initData reads the item, coupon, count and scrip flag from the arguments, fills the
 * labels and calls updatePriceDisplay. That method works out the amount due: a base price chosen
 * by mode and count, minus an applicable coupon, then minus the user's balance. It stores the
 * balance used and the remaining price for the getters. setMode and both listener setters must be
 * called before initData, because it reads them only once. A coupon that arrives on the
 * "update_blind_box_coupon" event re-runs the price calculation.
 */
package com.bradabex.hongbao.module.blindbox.ui.dialog;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseBottomDialogFragment;
import com.bradabex.hongbao.app.constant.AppConfig;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.blindbox.contract.BlindBoxRankContract;
import com.bradabex.hongbao.blindbox.component.DaggerBlindBoxPayComponent;
import com.bradabex.hongbao.mvp.blindbox.di.module.PayModule;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxCoupon;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxMore;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxPayPresenter;
import com.bradabex.hongbao.util.SharedPrefsCache;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

@Route(path = "/blind_box/pay")
public class BlindBoxPayDialog extends BaseBottomDialogFragment<BlindBoxPayPresenter>
        implements BlindBoxRankContract.View2 {

    @BindView(R.id.blind_box_group_pay_dialog_coupon)
    Group mGroupCoupon;
    @BindView(R.id.blind_box_tv_pay_dialog_agreement)
    TextView mTvAgreement;
    @BindView(R.id.blind_box_iv_pay_dialog_agreement_switch)
    ImageView mIvAgreementSwitch;
    @BindView(R.id.blind_box_iv_pay_dialog_wechat_pay)
    ImageView mIvWechatPay;
    @BindView(R.id.blind_box_iv_pay_dialog_goods)
    ImageView mIvGoods;
    @BindView(R.id.blind_box_tv_pay_dialog_title)
    TextView mTvTitle;
    @BindView(R.id.blind_box_tv_pay_dialog_count)
    TextView mTvCount;
    @BindView(R.id.blind_box_tv_pay_dialog_sum)
    TextView mTvSum;
    @BindView(R.id.blind_box_iv_pay_dialog_alipay_pay)
    ImageView mIvAlipayPay;
    @BindView(R.id.blind_box_tv_pay_dialog_submit)
    TextView mTvPaySubmit;

    @BindView(R.id.blind_box_tv_pay_dialog_coupon_title)
    TextView mTvCouponTitle;

    @BindView(R.id.blind_box_view_pay_dialog_line_three)
    View mViewLineThree;

    @BindView(R.id.blind_box_tv_pay_dialog_coupon)
    TextView mTvCoupon;

    @BindView(R.id.blind_box_tv_pay_dialog_balance)
    TextView mTvBalance;

    @BindView(R.id.blind_box_tv_pay_dialog_pay_sum)
    TextView mTvPaySum;

    @BindView(R.id.blind_box_tv_pay_dialog_bean)
    TextView mTvPayBean;

    @BindView(R.id.blind_box_tv_pay_dialog_bean_price)
    TextView mTvPayBeanPrice;

    @BindView(R.id.blind_box_tv_pay_dialog_hint)
    TextView mTvHint;

    /**
     * Values held by mPayType, which starts on alipay.
     */
    public final static int PAY_TYPE_WECHAT = 1;
    public final static int PAY_TYPE_ALIPAY = 2;

    /**
     * 支付成功余额
     */
    private float mBalancePaid;
    /**
     * 支付成功鹅豆数量
     */
    private long mBeanPayAmount;

    /**
     * 模式：正常开盒
     */
    public final static int MODE_BLIND_BOX = 0;
    /**
     * 模式：库存开盒
     */
    public final static int MODE_WAREHOUSE = 1;
    /**
     * 模式：订单支付
     */
    public final static int MODE_ORDER = 2;

    private View.OnClickListener submitClickListener;
    private View.OnClickListener beanClickListener;

    private BlindBoxMore mBlindBoxMore;
    private BlindBoxCoupon mCoupon;
    /**
     * Box count from the arguments. Outside order mode, 1 selects the single price and any other
     * value selects the continue price.
     */
    private int mPayNum;
    private boolean mIsScrip;
    private boolean mAgreed;
    /**
     * Amount still owed after the coupon and balance deductions. It is overwritten on each
     * updatePriceDisplay run.
     */
    private float mPayPrice;

    private int mPayType = PAY_TYPE_ALIPAY;

    private int mMode = MODE_BLIND_BOX;

    private boolean mCanSubmit = true;

    /**
     * Toggles the stored agreement flag. Example: if the stored value is true, the icon shows
     * unselected, mAgreed becomes false, submit is disabled and false is saved. When the switch
     * view is null, mAgreed keeps the stored value with no toggle.
     */
    private void updateAgreement() {
        mAgreed = SharedPrefsCache.getInstance().isBlindBoxAgreementSwitchOn();
        if (null != mIvAgreementSwitch) {
            mIvAgreementSwitch.setImageResource(mAgreed ? R.mipmap.blind_box_ic_pay_dialog_agreement_unselected
                    : R.mipmap.blind_box_ic_pay_dialog_agreement_selected);
            mAgreed = !mAgreed;
            mTvPaySubmit.setEnabled(mAgreed);
            mTvPaySubmit.setBackground(getResources().getDrawable(mAgreed ? R.drawable.bg_item_round_gradient_fffe77bb :
                    R.drawable.bg_item_radius_ffdddddd_radius_nine));
            SharedPrefsCache.getInstance().saveBlindBoxAgreementSwitch(mAgreed);
        }
    }

    private void setupTexts() {
        if (null != mTvAgreement) {
            int color = getResources().getColor(R.color.color_FF29B8FF);
            // LinkMovementMethod is required for the ClickableSpan to receive taps.
            mTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
            // SpanUtils applies setClickSpan to the segment appended just before it, so only the
            // bracketed notice title is tappable.
            SpanUtils agreementUtils = new SpanUtils()
                    .append("同意")
                    .append("《买家须知》")
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // The agreement page opens only for a logged-in user. Otherwise the
                            // tap does nothing.
                            if (UserManager.getUser() != null) {
                                getAppConfig().getWebNavigator().toWebPage(String.format("%s?name=开盒宝", AppConfig.userAgreementUrl));

                            }

                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false); //去掉下滑线
                            ds.setColor(color); //设置字体颜色
                        }
                    });
            mTvAgreement.setText(agreementUtils.create());
        }

        if (null != mTvHint) {
            // The hint text depends on mMode, so setMode must come before initData.
            switch (mMode) {
                case MODE_BLIND_BOX:
                    mTvHint.setText("支付过程中遇到延时请稍作等待，获得的盲盒纸条将放入【我的口袋】，因盲盒纸条为一次性使用无法二次抽取，" +
                            "为避免不必要的损失，请在购买前仔细阅读《盲盒支付协议》。");
                    break;
                case MODE_WAREHOUSE:
                    // Without item data, warehouse mode leaves the hint as the layout set it.
                    if (null != mBlindBoxMore) {
                        // recover_rate is multiplied by 100 for percent display, e.g. 0.8 gives
                        // 80. In the format string, "%%" prints a literal percent sign.
                        float rate = mBlindBoxMore.getRecover_rate() * 100.0f;

                        // 回收比例
                        mTvHint.setText(String.format("支付过程中遇到延时请稍作等待，获得的盲盒商品将放入【仓库】，您可以选择提货或回收" +
                                "，回收金额不低于支付金额的%s%%，并以金币形式发放至钱包包的金币余额内。注意使用红包抵扣后购买盲盒不可回收。" +
                                "为避免不必要的损失，请在购买前仔细阅读《盲盒支付协议》。", UserManager.formatDecimalF(rate)));
                    }
                    break;
                case MODE_ORDER:
                    mTvHint.setText("支付过程中遇到延迟请稍作等待。偏远地区（如海外、新疆、西藏、甘肃、青海）等因物流" +
                            "原因无法配送。受疫情、节假日、天气原因，部分物流公司无法接单及派送等影响，订单将延迟发出" +
                            "，待当地情况好转后处理。");
                    break;
            }
        }
    }

    /**
     * Example with price 10, coupon threshold 8, coupon 3 and balance 5: the coupon applies and
     * gives 7, then the balance covers 5, so mBalancePaid is 5 and mPayPrice is 2. With a balance
     * of 20 instead, mBalancePaid is 7 and mPayPrice is 0.
     */
    private void updatePriceDisplay() {
        if (null != mBlindBoxMore) {
            if (mMode == MODE_ORDER) {
                mPayPrice = mBlindBoxMore.getPrice();
            } else {
                // Order mode always uses the single price. Blind box modes switch to
                // continue_price for any count other than 1.
                mPayPrice = mPayNum == 1 ? mBlindBoxMore.getPrice()
                        : mBlindBoxMore.getContinue_price();
            }
            String format = getString(R.string.two_decimal_places, mPayPrice);
            mTvSum.setText(String.format("￥%s", format));

            // Defaults are written first, so each re-run starts from the no-coupon state before a
            // coupon is applied.
            mTvCoupon.setText("暂无可用红包");
            mTvCoupon.setTextColor(getResources().getColor(R.color.color_FF9F9F9F));
            mTvBalance.setTextColor(getResources().getColor(R.color.color_FF9F9F9F));

            // coupon_blind_box_id == 0 表示全平台
            if (mCoupon != null) {
                // The coupon's box id is compared as a string with the item id. "0" matches every
                // box.
                String couponBlindBoxId = String.valueOf(mCoupon.getCoupon_blind_box_id());
                String blindBoxId = mBlindBoxMore.getId();
                if (!TextUtils.isEmpty(couponBlindBoxId)
                        && (couponBlindBoxId.equals("0") || couponBlindBoxId.equals(blindBoxId))) {
                    // Below the coupon's threshold the coupon is ignored, and "no coupon
                    // available" stays shown.
                    if (mPayPrice >= mCoupon.getCoupon_full_dec()) {
                        float couponPrice = mCoupon.getCoupon_price();
                        mTvCoupon.setText(String.format("-￥%s", getString(R.string.two_decimal_places, couponPrice)));
                        mTvCoupon.setTextColor(getResources().getColor(R.color.color_FFF73067));
                        // Clamped at zero. For example, price 2 with a coupon of 3 gives 0, not
                        // -1.
                        if (mPayPrice >= couponPrice) {
                            mPayPrice = mPayPrice - couponPrice;
                        } else {
                            mPayPrice = 0;
                        }
                    }
                }
            }

            // Reset here because this method runs again whenever the coupon changes.
            mBalancePaid = 0;
            mTvBalance.setText(String.format("-￥%s", getString(R.string.two_decimal_places, 0f)));
            if (mPayPrice > 0) {
                User user = UserManager.getUser();
                if (user != null) {
                    // 余额大于支付金额 mMoney >= mPayPrice
                    float mMoney = (float)user.getMoney();
                    if (mMoney >= mPayPrice) {
                        mTvBalance.setText(String.format("-￥%s", getString(R.string.two_decimal_places, mPayPrice)));
                        mTvBalance.setTextColor(getResources().getColor(R.color.color_FFF73067));
                        mBalancePaid = mPayPrice;
                        mPayPrice = 0;
                    } else {
                        mTvBalance.setText(String.format("-￥%s", getString(R.string.two_decimal_places, mMoney)));
                        mTvBalance.setTextColor(getResources().getColor(R.color.color_FFF73067));

                        mPayPrice -= mMoney;
                        mBalancePaid = mMoney;

                    }
                }
            }

            // setFontSize acts on the segment just appended, and true means dp. So the currency
            // sign and the amount are both 17dp, while the label keeps the default size.
            SpanUtils spanUtils = new SpanUtils()
                    .append("应付：")
                    .append("￥")
                    .setFontSize(17, true)
                    .append(getString(R.string.two_decimal_places, mPayPrice))
                    .setFontSize(17, true);
            mTvPaySum.setText(spanUtils.create());
        }
    }

    /**
     * Does nothing when the type is already selected. Otherwise it refreshes both icons so that
     * exactly one shows as selected.
     */
    private void selectPayType(int type) {
        if (mPayType != type) {
            mPayType = type;
            if (null != mIvWechatPay) {
                mIvWechatPay.setImageResource(mPayType == PAY_TYPE_WECHAT ? R.mipmap.blind_box_ic_pay_dialog_selected
                        : R.mipmap.blind_box_ic_pay_dialog_unselected);
            }
            if (null != mIvAlipayPay) {
                mIvAlipayPay.setImageResource(mPayType == PAY_TYPE_ALIPAY ? R.mipmap.blind_box_ic_pay_dialog_selected
                        : R.mipmap.blind_box_ic_pay_dialog_unselected);
            }
        }

    }

    /**
     * This getter and getPayPrice reflect the last updatePriceDisplay run. Both stay 0 if no item
     * was passed in.
     */
    public float getBalancePaid() {
        return mBalancePaid;
    }

    /**
     * Set in initData from the bean price or the bean continue price, using the same count rule as
     * the money price.
     */
    public long getBeanPayAmount() {
        return mBeanPayAmount;
    }

    public BlindBoxCoupon getCoupon() {
        return mCoupon;
    }

    public BlindBoxMore getBlindBoxMore() {
        return mBlindBoxMore;
    }

    public int getPayType() {
        return mPayType;
    }

    public float getPayPrice() {
        return mPayPrice;
    }

    /**
     * Builds the Dagger component that injects the presenter. PayModule receives this dialog as
     * the contract view.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent component) {
        DaggerBlindBoxPayComponent.builder()
                .appComponent(component)
                .blindBoxModule(new PayModule(this))
                .build()
                .inject(this);
    }

    public void setSubmitClickListener(View.OnClickListener submitClickListener) {
        this.submitClickListener = submitClickListener;
    }

    public void setMode(int mMode) {
        this.mMode = mMode;
    }

    @OnClick({2131296481, 2131296659, 2131296484, 2131296480, 2131296478, 2131296664})
    public void onViewClicked(View view) {
        // Ids not listed in the switch are ignored.
        switch (view.getId()) {
            case R.id.blind_box_iv_pay_dialog_close:
                dismissAllowingStateLoss();
                break;
            case R.id.blind_box_iv_pay_dialog_agreement_switch:
                updateAgreement();
                break;
            // 选择微信支付
            case R.id.blind_box_iv_pay_dialog_wechat_pay:
                selectPayType(PAY_TYPE_WECHAT);
                break;
            // 选择支付宝支付
            case R.id.blind_box_iv_pay_dialog_alipay_pay:
                selectPayType(PAY_TYPE_ALIPAY);
                break;
            // 选择红包
            case R.id.blind_box_tv_pay_dialog_coupon:
                if (null != mBlindBoxMore) {
                    // Uses the same base price rule as updatePriceDisplay, before any deduction,
                    // so the coupon picker sees the undiscounted amount.
                    float price = (mMode == MODE_ORDER || mPayNum == 1) ? mBlindBoxMore.getPrice()
                            : mBlindBoxMore.getContinue_price();

                    // 使用红包
                    ManagerHolder.getInstance().getBillManager()
                            .openRedPacketWithSource(mBlindBoxMore.getId(), price, 1, true, mMode == MODE_ORDER);
                }
                break;

        }
    }

    /**
     * A coupon picked elsewhere arrives through this EventBus tag and triggers a full
     * recalculation of the totals.
     */
    @Subscriber(tag = "update_blind_box_coupon")
    public void setBlindBoxCoupon(BlindBoxCoupon coupon) {
        mCoupon = coupon;
        updatePriceDisplay();
    }

    public void setCanSubmit(boolean canSubmit) {
        mCanSubmit = canSubmit;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ARouter injection runs before inflation, so routed fields are populated before initData.
        ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.blind_box_fragment_pay, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Missing arguments leave mBlindBoxMore null, and the item and price sections are then
        // skipped. The count defaults to 1 and the scrip flag to false.
        if (getArguments() != null) {
            mBlindBoxMore = (BlindBoxMore) getArguments()
                    .getParcelable("blind_box_more");
            mCoupon = (BlindBoxCoupon) getArguments()
                    .getParcelable("blind_box_coupon");
            mPayNum = getArguments().getInt("blind_box_num", 1);
            mIsScrip = getArguments()
                    .getBoolean("blind_box_is_scrip", false);
        }

        setupTexts();

        // Scrip purchases hide the coupon section.
        mGroupCoupon.setVisibility(mIsScrip ? View.GONE : View.VISIBLE);
        // Here the icon mirrors the stored flag directly, unlike updateAgreement, which flips it.
        mAgreed = SharedPrefsCache.getInstance().isBlindBoxAgreementSwitchOn();
        mIvAgreementSwitch.setImageResource(mAgreed ? R.mipmap.blind_box_ic_pay_dialog_agreement_selected
                : R.mipmap.blind_box_ic_pay_dialog_agreement_unselected);
        mTvPaySubmit.setEnabled(mAgreed);
        // Order mode shows only submit. The other modes also say pay on a second line.
        mTvPaySubmit.setText(mMode == MODE_ORDER ? "提交订单" : "提交订单\n并支付");
        mTvPaySubmit.setBackground(getResources().getDrawable(mAgreed ? R.drawable.bg_item_round_gradient_fffe77bb :
                R.drawable.bg_item_radius_ffdddddd_radius_nine));

        if (null != mBlindBoxMore) {
            mTvPayBeanPrice.setText(mPayNum == 1 ? UserManager.formatWanLong(mBlindBoxMore.getBean_price())
                    : UserManager.formatWanLong(mBlindBoxMore.getBean_continue_price()));

            mBeanPayAmount = mPayNum == 1 ? mBlindBoxMore.getBean_price()
                    : mBlindBoxMore.getBean_continue_price();

            if (mIsScrip) {
                mIvGoods.setImageResource(R.mipmap.blind_box_ic_scrip);
            } else {
                ImageLoader.loadImage(mIvGoods, mBlindBoxMore.getCover(), R.drawable.def_bg_image);
            }
            mTvTitle.setText(mBlindBoxMore.getTitle());
            if (mMode == MODE_ORDER) {
                mTvCount.setText(String.format("X%s", String.valueOf(mPayNum)));
            } else {
                // Outside order mode, any count other than 1 is displayed as X5.
                mTvCount.setText(mPayNum == 1 ? "X1" : "X5");
            }
            updatePriceDisplay();
        }
        // Listeners are attached only if they were set before this point. Setting them later has
        // no effect on the views.
        if (null != submitClickListener) {
            mTvPaySubmit.setOnClickListener(submitClickListener);
        }
        if (null != beanClickListener) {
            mTvPayBean.setOnClickListener(beanClickListener);
        }

    }

    public void setBeanClickListener(View.OnClickListener beanClickListener) {
        this.beanClickListener = beanClickListener;
    }
}
