/*
 * Shows one blind-box goods entry passed in through routing extras as a list: a top goods item
 * followed by its info images, with one of three bottom bars chosen by mStyle. begin() draws the
 * passed goods, asks the presenter for coupons and index info, and, if mLoad is set, for the full
 * goods detail. The presenter answers through the show* callbacks, which fill mCoupons, sync the
 * user's balance or replace the goods and redraw. Clicks open pay, bean-exchange, recycle or order
 * dialogs, and a submit calls presenter.openGoods. Its result arrives in showGoodsPage or
 * showGoodsList, which start a Lottie animation whose end listener shows the drawn goods. When
 * opening needs outside payment, the order id and number are kept so onResume can reload the
 * result.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListActivity;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.MultiTypeAdapter;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.blindbox.contract.BlindBoxRecycleContract;
import com.bradabex.hongbao.blindbox.component.DaggerBlindBoxGoodsDetailComponent;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxGoodsDetailModule;
import com.bradabex.hongbao.blindbox.adapter.BlindBoxBannerItemAdapter;
import com.bradabex.hongbao.blindbox.adapter.BlindBoxGoodsDetailTopAdapter;
import com.bradabex.hongbao.util.ClickUtils;
import com.bradabex.hongbao.util.EventBus;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxCoupon;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoodsList;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxIndexInfo;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxMore;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxGoodsDetailPresenter;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxEventExtractDialog;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxEventExtractResultDialog;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxPayDialog;
import com.bradabex.hongbao.module.main.ui.dialog.ExchangeBeanDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * <pre>
 *     desc   : 盲盒抽中的商品详情页面
 * </pre>
 */
@Route(path = "/blind_box/goods_detail", extras = 546)
public class BlindBoxGoodsDetailActivity extends ListActivity<Object, BlindBoxGoodsDetailPresenter> implements BlindBoxRecycleContract.ListView, BaseQuickAdapter.OnItemClickListener {

    /**
     * Values of mStyle. They choose the bottom bar in updateView, the list bottom padding in begin
     * and the request path in requestGoodsDetail.
     */
    public static final int TYPE_STORAGE    = 0;
    public static final int TYPE_GOODS      = 1;
    public static final int TYPE_BEAN_EXCHANGE      = 2;

    @BindView(R.id.blind_box_iv_details_bg)
    ConstraintLayout mClBg;
    @BindView(R.id.blind_box_cl_details_bottom)
    ConstraintLayout mClStorageBottom;
    @BindView(R.id.blind_box_cl_goods_detail_bottom)
    ConstraintLayout mClGoodsBottom;
    @BindView(R.id.blind_box_tv_detail_original_price)
    TextView mTvOriginalPrice;
    @BindView(R.id.blind_box_tv_detail_price)
    TextView mTvPrice;
    @BindView(R.id.blind_box_iv_goods_like)
    ImageView mIvLike;
    @BindView(R.id.blind_box_tv_detail_continue_price)
    TextView mTvContinuePrice;
    @BindView(R.id.blind_box_cl_goods_bean_exchange)
    ConstraintLayout mClBeanExchange;
    @BindView(R.id.blind_box_tv_goods_bean)
    TextView mTvBean;

    @BindView(R.id.main_rcl_store_goods_get)
    ConstraintLayout mClGoodsGet;
    @BindView(R.id.main_riv_store_goods_image)
    ImageView mIvGoodsImage;
    @BindView(R.id.main_tv_store_goods_title)
    TextView mTvGoodsTitle;
    @BindView(R.id.main_tv_store_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.main_tv_store_goods_count)
    TextView mTvGoodsCount;
    @BindView(R.id.main_tv_store_goods_get)
    TextView mTvGoodsGet;
    @BindView(R.id.blind_box_fl_extract)
    FrameLayout mFlGet;
    @BindView(R.id.blind_box_lav_extract)
    LottieAnimationView mLavGet;

    /**
     * Null when the launch intent carries no blind_box_goods extra, so the reads below check it
     * first.
     */
    @Autowired(name = "blind_box_goods")
    BlindBoxGoodsList mBoxGoods;
    /**
     * Stays 0, which is TYPE_STORAGE, when the extra is missing, because injection falls back to
     * the field's current value.
     */
    @Autowired(name = "blind_box_style")
    int mStyle;
    /**
     * When true, begin also asks the presenter for the full goods detail by goods id; the answer
     * arrives in showGoods.
     */
    @Autowired(name = "blind_box_load")
    boolean mLoad;

    private BlindBoxGoodsDetailTopAdapter mAdapter;
    /**
     * Coupon preselected in the pay dialogs. chooseCoupon clears it before each choice, so it is
     * null when nothing matches.
     */
    private BlindBoxCoupon mCoupon;
    /**
     * Set only by a pay-dialog submit with a positive price. onResume reads it once and always
     * clears it.
     */
    private boolean mPaySuccess;
    private List<BlindBoxGoods> mExtractGoods = new ArrayList<>();
    private List<BlindBoxCoupon> mCoupons = new ArrayList<>();
    /**
     * Id used to match box-bound coupons and to request coupons. In bean-exchange style,
     * requestGoodsDetail overwrites it with the goods id.
     */
    private String mBlindBoxId = "";
    /**
     * Order kept while an outside payment runs. onResume and the retry in showGoodsList use it,
     * and showGoodsList clears it afterwards.
     */
    private String mOrderId = "";
    private String mOrderNo = "";
    /**
     * Quantity shown in the purchase panel. It never goes below 1 and returns to 1 whenever the
     * panel is closed or submitted.
     */
    private int mGoodsCount = 1;
    /**
     * Records which mode the panel was opened in (true for money purchase, false for bean
     * exchange) so the panel's submit button knows which order to build.
     */
    private boolean mSingleBuy = false;
    /**
     * Lets onResume skip its re-request on the first resume, since begin has already requested.
     */
    private boolean mFirstResume = true;

    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig()
                .setBackgroundDrawable(R.mipmap.blind_box_ic_goods_details_close)
                .setStatusBarColor(R.color.translucent)
                .setShowEmptyView(false);
    }

    @Override
    public BaseQuickAdapter<Object, AdapterViewHolder> getAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // Kept in mAdapter so showGoods can call setNeedBanner on this delegate later.
        mAdapter = new BlindBoxGoodsDetailTopAdapter(mStyle);
        adapter.addDelegate(mAdapter);
        adapter.addDelegate(new BlindBoxBannerItemAdapter());
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerBlindBoxGoodsDetailComponent
                .builder()
                .hongBaoAppComponent(appComponent)
                .blindBoxGoodsDetailModule(new BlindBoxGoodsDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Fills mBoxGoods, mStyle and mLoad from the launch intent through the injector class
        // paired with this activity.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return R.layout.blind_box_activity_goods_detail;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void begin() {
        // Without passed goods the id stays the empty string and is requested as such.
        if (mBoxGoods != null){
            mBlindBoxId = mBoxGoods.getBlind_box_id();
        }
        requestGoodsDetail(mBlindBoxId);

        mClBg.setBackgroundColor(getResources().getColor(R.color.transparent));
        recyclerView.setItemAnimator(null);
        setEmptyEnabled(false);
        setRefreshEnabled(false);

        // Leaves room for the bottom bar: 55dp for bean exchange and 75dp for the other two
        // styles. With clip-to-padding off, items can scroll under the bar. Any other style value
        // gets no padding.
        if (TYPE_STORAGE == mStyle || TYPE_GOODS == mStyle || TYPE_BEAN_EXCHANGE == mStyle) {
            recyclerView.setPadding(0, 0, 0, SizeUtils.dp2px(TYPE_BEAN_EXCHANGE == mStyle ? 55.0F : 75.0F));
            recyclerView.setClipToPadding(false);
            recyclerView.setClipChildren(false);
        }

        // Shows the cached bean balance at once. showIndexInfo overwrites it when loadIndex
        // answers.
        if (TYPE_BEAN_EXCHANGE == mStyle) {
            User user = UserManager.getUser();
            if (user != null) {
                mTvBean.setText(String.valueOf(user.getBean()));
            }
        }

        // The animated fraction is scaled to 0–100, so the end frame (fraction 1.0) gives 100. The
        // overlay is then hidden and the drawn goods stored by showGoodsPage or showGoodsList are
        // shown.
        mLavGet.addAnimatorUpdateListener((ValueAnimator.AnimatorUpdateListener) animation -> {
            float progress = animation.getAnimatedFraction() * 100;
            if (progress >= 100){
                mFlGet.setVisibility(View.GONE);
                mLavGet.setVisibility(View.GONE);
                //弹窗
                if (!CollectionUtils.isEmpty(mExtractGoods) && ClickUtils.isValidClick()) {
                    showExtractResult(mExtractGoods);
                }
            }
        });

        // Draws the passed goods right away. If mLoad is set, the fuller detail requested next
        // replaces them through showGoods.
        updateView(mBoxGoods);

        if (mLoad && mBoxGoods != null && presenter != null){
            presenter.loadGoodsDetail(mBoxGoods.getGoods_id());
        }
    }

    @OnClick({R.id.blind_box_tv_goods_detail_recycle, R.id.blind_box_tv_goods_detail_take,
            R.id.blind_box_iv_details_btn_orange, R.id.blind_box_iv_details_btn_blue,
            R.id.blind_box_iv_goods_like, R.id.main_tv_store_goods_get})
    public void onViewClicked(View view) {
        // Every button handled here needs a login. Without one, this only opens the login flow.
        if(!UserManager.isLoggedIn()) {
            ManagerHolder.getInstance().getAdManager().toLoginDefault();
            return;
        }
        switch (view.getId()) {
            // Blue passes position 1 and orange passes 2. blindBoxOpen matches coupons against the
            // single price for 1 and the continue price otherwise.
            case R.id.blind_box_iv_details_btn_blue:
                blindBoxOpen(1);
                break;
            case R.id.blind_box_iv_details_btn_orange:
                blindBoxOpen(2);
                break;
            case R.id.blind_box_iv_goods_like:
                if (mBoxGoods!=null && mBoxGoods.getGoods()!=null){
                    // Toggles like: 0 becomes 1 and any other value becomes 0. The icon and model
                    // change before the server request is sent.
                    int isLike = 0 == mBoxGoods.getGoods().getIs_like() ? 1 : 0;
                    showCount(isLike);
                    presenter.setGoodsState(mBoxGoods.getGoods().getId(), isLike);
                }
                break;
            case R.id.blind_box_tv_goods_detail_recycle://奖品回收
                if (mBoxGoods != null) {
                    // Passes type 1, which the recycle dialog shows as its count, and the entry's
                    // recover amount as the reward.
                    showRecycleDialog(mBoxGoods.getId(), 1, mBoxGoods.getRecover());
                }
                break;
            case R.id.blind_box_tv_goods_detail_take: {
                // Opens the order with a one-item list, or with an empty list when no goods were
                // passed.
                List<BlindBoxGoodsList> list = new ArrayList<>();
                if (mBoxGoods != null) {
                    list.add(mBoxGoods);
                }
                ManagerHolder.getInstance().getBillManager().openOrder(list);
                break;
            }
            case R.id.main_tv_store_goods_get:
                // Money purchase: coupons are matched against the unit price times the count. For
                // example, a price of 9.9 with count 3 is checked as 29.7. The pay dialog gets the
                // same total and the first image as cover, or "" when there are no images.
                if (mSingleBuy){
                    if (mBoxGoods != null) {
                        if (!CollectionUtils.isEmpty(mCoupons) && mBoxGoods.getGoods() != null) {//可使用的优惠卷
                            chooseCoupon(mCoupons, mBoxGoods.getGoods().getPrice() * mGoodsCount);
                        }
                        BlindBoxMore more = new BlindBoxMore();
                        if (mBoxGoods.getGoods() != null) {
                            more.setId(mBoxGoods.getGoods().getId());
                            more.setTitle(mBoxGoods.getGoods().getTitle());
                            String[] images = mBoxGoods.getGoods().getImages() != null ? mBoxGoods.getGoods().getImages() : new String[]{};
                            more.setCover(images.length > 0 ? images[0] : "");
                            more.setPrice(mBoxGoods.getGoods().getPrice() * mGoodsCount);
                        }
                        showBuyDialog(more, mGoodsCount);
                    }
                }else{
                    // Bean exchange: builds the order from copy() results with pay type 3 and the
                    // panel count. The bean price is scaled by the count, for example 200 × 2 =
                    // 400, and the order is opened only when every copy is non-null.
                    if (mBoxGoods != null) {
                        List<BlindBoxGoodsList> list = new ArrayList<>();
                        if (mBoxGoods.copy() != null) {
                            BlindBoxGoodsList boxGoods = mBoxGoods.copy();
                            if (mBoxGoods.getGoods() != null) {
                                BlindBoxGoods goods = mBoxGoods.getGoods().copy();
                                if (goods != null) {
                                    boxGoods.setGoods(goods);
                                    boxGoods.setPay_type(3);
                                    boxGoods.setGoods_count(mGoodsCount);
                                    if (boxGoods.getGoods() != null) {
                                        boxGoods.getGoods().setBean_price(goods.getBean_price() * mGoodsCount);
                                        list.add(boxGoods);
                                        ManagerHolder.getInstance().getBillManager().openOrderWithOptions(list, true, true);
                                    }
                                }
                            }
                        }
                    }
                }
                // The panel closes and the count resets after either branch, even if no order was
                // opened.
                mClGoodsGet.setVisibility(View.GONE);
                mGoodsCount = 1;
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.blind_box_tv_goods_bean_exchange, R.id.blind_box_tv_goods_buy,
            R.id.main_tv_store_goods_reduce, R.id.main_tv_store_goods_add,
            R.id.main_iv_store_goods_close})
    public void onViewClick(View view) {
        // Unlike onViewClicked, these buttons only change local panel state, so they have no login
        // check. The panel's submit goes through onViewClicked, which does check.
        switch (view.getId()) {
            case R.id.main_iv_store_goods_close:
                mClGoodsGet.setVisibility(View.GONE);
                mGoodsCount = 1;
                break;
            case R.id.blind_box_tv_goods_buy:
                updateGoodsView(true);
                break;
            case R.id.blind_box_tv_goods_bean_exchange:
                updateGoodsView(false);
                break;
            case R.id.main_tv_store_goods_reduce:
                // The count never drops below 1. The add button increments with no limit set here.
                if (mGoodsCount > 1){
                    mGoodsCount --;
                    mTvGoodsCount.setText(String.valueOf(mGoodsCount));
                }
                break;
            case R.id.main_tv_store_goods_add:
                mGoodsCount ++;
                mTvGoodsCount.setText(String.valueOf(mGoodsCount));
                break;
            default:
                break;
        }
    }

    private void showBuyDialog(BlindBoxMore more, int count) {
        // Mode 2 is the goods-purchase dialog. The panel count is passed through and later copied
        // into the order.
        final BlindBoxPayDialog dialog = getAppConfig().getBillManager().openPay(more, mCoupon, count);
        dialog.setMode(2);
        dialog.setSubmitClickListener(v -> {
            // On submit, the order is built from the dialog's payable price, balance part, pay
            // type and chosen coupon. With no coupon, the order carries an empty coupon id.
            float target = dialog.getPayPrice();
            float balancePaid = dialog.getBalancePaid();
            int payType = dialog.getPayType();
            dialog.getBlindBoxMore();
            BlindBoxCoupon coupon = dialog.getCoupon();
            List<BlindBoxGoodsList> list = new ArrayList<>();
            if (mBoxGoods.copy() != null) {
                BlindBoxGoodsList boxGoods = mBoxGoods.copy();
                if (boxGoods != null) {
                    if (coupon != null) {
                        boxGoods.setCoupon_id(coupon.getId());
                        boxGoods.setCoupon_price(coupon.getCoupon_price());
                    } else {
                        boxGoods.setCoupon_id("");
                    }
                    boxGoods.setPay_money(balancePaid);
                    boxGoods.setPay(target);
                    boxGoods.setPay_type(payType);
                    boxGoods.setGoods_count(count);
                    list.add(boxGoods);
                    ManagerHolder.getInstance().getBillManager().openOrderWithOptions(list, true, false);
                }
            }
            // The dialog closes after submit even when no order was opened.
            dialog.dismissAllowingStateLoss();
        });
        dialog.show(getSupportFragmentManager(), BlindBoxPayDialog.class.getSimpleName());
    }

    /**
     * 盲盒开箱前置处理
     */
    @Subscriber(tag = "blind_box_open_goods_detail")
    public void blindBoxOpen(int position) {
        // Also runs as an event-bus subscriber, where onViewClicked's login check is not in the
        // path, so the check is repeated here.
        if (!UserManager.isLoggedIn()) {
            ManagerHolder.getInstance().getAdManager().toLoginDefault();
            return ;
        }
        if (mBoxGoods != null) {
            if (!CollectionUtils.isEmpty(mCoupons)) {//可使用的优惠卷
                // The coupon threshold is the single price for position 1 and the continue price
                // for any other position.
                chooseCoupon(mCoupons, position == 1 ? mBoxGoods.getPrice() : mBoxGoods.getContinue_price());
            }
            BlindBoxMore more = new BlindBoxMore();
            more.setId(mBoxGoods.getBlind_box_id());
            more.setTitle(mBoxGoods.getTitle());
            // Uses the goods' first image as the cover, and "" when the goods or its image array
            // is missing or empty.
            String[] images = mBoxGoods.getGoods() != null ? mBoxGoods.getGoods().getImages() : new String[]{};
            more.setCover(images != null && images.length > 0 ? images[0] : "");
            more.setPrice(mBoxGoods.getPrice());
            more.setContinue_price(mBoxGoods.getContinue_price());
            more.setBean_price(mBoxGoods.getBean_price());
            more.setBean_continue_price(mBoxGoods.getBean_continue_price());
            more.setRecover_rate(mBoxGoods.getRecover_rate());
            showPayDialog(more, position);
        }
    }

    /**
     * 关闭逻辑
     *
     * @param bundle bundle
     */
    @Subscriber(tag = "blind_box_close")
    public void closeMyself(Bundle bundle) {
        // Closes this page when the blind_box_close event is posted.
        killMyself();
    }

    @Override
    public void showCount(int isLike) {
        // Called locally before the like request and also by the presenter, so the model and the
        // icon stay in step.
        if (mBoxGoods!=null){
            BlindBoxGoods item = mBoxGoods.getGoods();
            if (item!=null){
                item.setIs_like(isLike);
                updateLikeState(isLike);
            }
        }
    }

    @Override
    public void showPayCoupons(List<BlindBoxCoupon> coupons) {
        // Both coupon callbacks replace the whole list that chooseCoupon later scans.
        mCoupons = coupons;
    }

    @Override
    public void showEmptyView() {
        // On an empty result, tells the storage list to refresh and then closes this page.
        EventBus.post("blind_box_refresh_storage", 0);
        killMyself();
    }

    @Override
    public void finish() {
        // Returns the current entry, including like changes, under the same extra key it was
        // launched with. With no entry, no result is set.
        if (mBoxGoods != null) {
            Intent intent = new Intent();
            intent.putExtra("blind_box_goods", mBoxGoods);
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-requests coupons and index info on every return except the first, for example after
        // the order or payment page.
        if (!mFirstResume) {
            requestGoodsDetail(mBlindBoxId);
        }
        mFirstResume = false;

        // Reloads the opening result only after a positive-price submit and once showGoodsPage has
        // stored an order number. The flag is cleared on every resume, so this runs at most once
        // per submit.
        if (mPaySuccess && !TextUtils.isEmpty(mOrderNo) && presenter != null) {
            presenter.loadGoods(mOrderId, mOrderNo);
        }

        mPaySuccess = false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    private void updateView(BlindBoxGoodsList data) {
        // The goods item comes first, followed by its info images in array order.
        List items = new ArrayList<>();
        if (data != null) {
            // Storage style shows prices. The original price is price × continue_times, so 9.9
            // with 5 times shows 49.5.
            if (mStyle == TYPE_STORAGE) {
                mTvContinuePrice.setText((String.format("%s元", UserManager.formatMoneyF(data.getContinue_price(),"W"))));
                float original = data.getPrice() * data.getContinue_times();
                mTvOriginalPrice.setText(String.format("%s元", UserManager.formatMoneyF(original,"W")));
                mTvPrice.setText(String.format("%s元", UserManager.formatMoneyF(data.getPrice(),"W")));
            }
            BlindBoxGoods goods = data.getGoods();
            if (goods != null) {
                updateLikeState(goods.getIs_like());
                // A goods level of 0 is replaced by the list entry's level before drawing.
                if (goods.getGoods_level() == 0) {
                    goods.setGoods_level(data.getGoods_level());
                }
                items.add(goods);
                if (goods.getInfo_img() != null) {
                    items.addAll(Arrays.asList(goods.getInfo_img()));
                }
            }
        }
        // Shows only the current style's bottom bar, and only when there is something to list.
        // Otherwise all three bars are hidden.
        if (!CollectionUtils.isEmpty(items)) {
            mClStorageBottom.setVisibility(mStyle == TYPE_STORAGE ? View.VISIBLE : View.GONE);
            mClGoodsBottom.setVisibility(TYPE_GOODS == mStyle ? View.VISIBLE : View.GONE);
            mClBeanExchange.setVisibility(TYPE_BEAN_EXCHANGE == mStyle ? View.VISIBLE : View.GONE);
        } else {
            mClStorageBottom.setVisibility(View.GONE);
            mClGoodsBottom.setVisibility(View.GONE);
            mClBeanExchange.setVisibility(View.GONE);
        }
        if (adapter != null) {
            adapter.setNewData(items);
        }
    }

    @Override
    public void showGoods(BlindBoxGoods goods) {
        if (mAdapter != null) {
            // Enabled before the redraw below, so the new goods is drawn with its banner.
            mAdapter.setNeedBanner(true);
        }
        if (mBoxGoods != null) {
            mBoxGoods.setGoods(goods);
            updateView(mBoxGoods);
        } else {
            // Without passed goods, the answer is drawn through a temporary wrapper that is not
            // stored. mBoxGoods stays null, so click handlers keep skipping their work.
            BlindBoxGoodsList goodsList = new BlindBoxGoodsList();
            goodsList.setGoods(goods);
            updateView(goodsList);
        }
    }

    /**
     * 刷新喜欢状态
     */
    private void updateLikeState(int isLike) {
        // 0 shows the not-liked icon, and any other value shows the liked icon.
        mIvLike.setImageResource(0 == isLike ? R.mipmap.main_ic_store_goods_cancel_like : R.mipmap.main_ic_store_goods_like);
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {

    }

    /**
     * 显示购买或仙豆兑换的商品面板
     */
    private void updateGoodsView(boolean singleBuy) {
        mSingleBuy = singleBuy;
        if (mBoxGoods != null) {
            BlindBoxGoods goods = mBoxGoods.getGoods();
            if (goods != null) {
                mClGoodsGet.setVisibility(View.VISIBLE);
                if (goods.getImages() != null) {
                    String[] images = goods.getImages();
                    if (images.length > 0) {
                        ImageLoader.loadImage(mIvGoodsImage, images[0], R.mipmap.main_ic_store_goods_default);
                    }
                }
                mTvGoodsTitle.setText(goods.getTitle());
                // Money purchase shows the price in a red tone with a 5dp top margin. Bean
                // exchange shows it in dark grey with a 7dp margin. The cast assumes the price
                // view sits in a ConstraintLayout.
                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTvGoodsPrice.getLayoutParams();
                mTvGoodsPrice.setTextColor(getResources().getColor(singleBuy ? R.color.color_FFF04060 : R.color.color_FF333333));
                layoutParams.topMargin = SizeUtils.dp2px(singleBuy ? 5.0F : 7.0F);
                if (singleBuy) {
                    // Builds "￥" followed by the price formatted with the two-decimal string
                    // resource, in 22dp text.
                    mTvGoodsPrice.setText(new SpanUtils().append((CharSequence) "￥")
                            .append((CharSequence) getString(R.string.two_decimal_places, goods.getPrice()))
                            .setFontSize(22, true).create());
                } else {
                    mTvGoodsPrice.setText(String.format("%s仙豆", String.valueOf(goods.getBean_price())));
                }
                mTvGoodsCount.setText(String.valueOf(mGoodsCount));
                mTvGoodsGet.setText(singleBuy ? "立即购买" : "仙豆兑换");
            }
        }
    }

    private void requestGoodsDetail(String id){
        // Bean style requests coupons by goods id and goods price and ignores the id argument. The
        // other styles request by the given id with price 0.
        if (TYPE_BEAN_EXCHANGE == mStyle){
            if (mBoxGoods != null && mBoxGoods.getGoods() != null) {
                BlindBoxGoods goods = mBoxGoods.getGoods();
                mBlindBoxId = goods.getId();
                if (presenter != null) {
                    presenter.loadCoupons(mBlindBoxId, goods.getPrice());
                    presenter.loadIndex();
                }
            }
        }else{
            if (presenter != null) {
                presenter.loadCouponsByPrice(id, 0.0F);
                presenter.loadIndex();
            }
        }
    }

    @Override
    public void showCoupons(List<BlindBoxCoupon> coupons) {
        mCoupons = coupons;
    }

    /**
     * @param coupons 优惠券列表
     * @param price   实付金额
     */
    private void chooseCoupon(List<BlindBoxCoupon> coupons, float price) {
        // Picks the first coupon in list order whose threshold is at most the price. If the coupon
        // is bound to a box (id above 0), its box id must also equal mBlindBoxId. For example, at
        // price 30 with [box 7 needing 20, unbound needing 50], id "7" picks the first coupon and
        // id "8" picks none, because 50 > 30.
        mCoupon = null;
        if (!CollectionUtils.isEmpty(coupons)){
            for (int i = 0; i < coupons.size(); i++) {
                int couponBlindBoxId = coupons.get(i).getCoupon_blind_box_id();
                float couponFullDec = coupons.get(i).getCoupon_full_dec();
                if (couponBlindBoxId > 0){
                    if (!TextUtils.isEmpty(mBlindBoxId) && mBlindBoxId.equals(String.valueOf(couponBlindBoxId)) && price >= couponFullDec){
                        mCoupon = coupons.get(i);
                        return;
                    }
                }else{
                    if (price >= couponFullDec) {
                        mCoupon = coupons.get(i);
                        return;
                    }
                }
            }
        }
    }

    /**
     * 支付弹窗
     */
    private void showPayDialog(BlindBoxMore data, int position) {
        // Mode 1 is the box-opening dialog. The third argument here is the button position, where
        // the purchase dialog passes a count.
        final BlindBoxPayDialog dialog = getAppConfig().getBillManager().openPay(data, mCoupon, position);
        dialog.setMode(1);
        dialog.setSubmitClickListener(v -> {
            float target = dialog.getPayPrice();
            int payType = dialog.getPayType();
            BlindBoxMore blindBoxMore = dialog.getBlindBoxMore();
            BlindBoxCoupon coupon = dialog.getCoupon();
            // Only a positive payable price marks a payment, so onResume knows to reload after an
            // outside payment.
            if (target > 0) {
                mPaySuccess = true;
            }
            //请求盲盒开箱
            if (presenter != null) {
                // Sends empty strings when the dialog has no box or no coupon.
                presenter.openGoods(blindBoxMore != null ? blindBoxMore.getId() : "",
                        coupon != null ? coupon.getId() : "", payType, position);
            }
            dialog.dismissAllowingStateLoss();
        });
        // The bean option closes the pay dialog and asks for confirmation with the dialog's bean
        // amount.
        dialog.setBeanClickListener(v -> {
            showExchangeDialog(dialog.getBlindBoxMore(), dialog.getBeanPayAmount(), position);
            dialog.dismissAllowingStateLoss();
        });
        dialog.show(getSupportFragmentManager(), BlindBoxPayDialog.class.getSimpleName());
    }

    /**
     * @param data  商品信息
     * @param price 实付金额
     */
    private void showExchangeDialog(BlindBoxMore data, long price, int count) {
        if (data != null) {
            ExchangeBeanDialog dialog = new ExchangeBeanDialog();
            dialog.setTitle(data.getTitle());
            // Position 1 shows a count of 1, and any other position shows 5.
            dialog.setCount(count == 1 ? 1 : 5);
            dialog.setPrice(price);
            dialog.setLeftButton("再想想", v -> dialog.dismissAllowingStateLoss());
            dialog.setRightButton("确认兑换", v -> {
                User user = UserManager.getUser();
                if (user != null) {
                    // Compares the cached bean balance with the price. If it is enough, the box is
                    // opened with pay type 3. Otherwise a message is shown. The dialog closes
                    // either way.
                    if (user.getBean() >= price) {
                        //请求盲盒开箱
                        if (presenter != null) {
                            presenter.openGoods(!TextUtils.isEmpty(data.getId()) ? data.getId() : "",
                                    "", 3, count);
                        }
                    } else {
                        showMessage("仙豆不足");
                    }
                }
                dialog.dismissAllowingStateLoss();
            });
            if (getActivity() != null) {
                dialog.addDialog(getSupportFragmentManager());
            }
        }
    }

    private void showExtractResult(List<BlindBoxGoods> goods) {
        // Does nothing for a null or empty list.
        if (!CollectionUtils.isEmpty(goods)) {
            BlindBoxEventExtractResultDialog dialog = new BlindBoxEventExtractResultDialog();
            dialog.setSource(2);
            dialog.setGoods(goods);
            dialog.addDialog(getSupportFragmentManager());
        }
    }

    /**
     * 奖品回收
     */
    private void showRecycleDialog(String id, int type, long recover) {
        // Mode 1 recycle dialog. The confirm button sends the recycle request for the entry id and
        // then closes the dialog.
        BlindBoxEventExtractDialog dialog = new BlindBoxEventExtractDialog();
        dialog.setMode(1);
        dialog.setTitleImage(R.mipmap.blind_box_ic_recycle_top);
        dialog.setCount(type);
        dialog.setReward(recover);
        dialog.setLeftButton("再想想", v -> dialog.dismissAllowingStateLoss());
        dialog.setRightButton("确认回收", v -> {
            if (presenter != null) {
                //请求回收商品
                presenter.recycleGoods(id);
            }
            dialog.dismissAllowingStateLoss();
        });
        dialog.addDialog(getSupportFragmentManager());
    }

    /**
     * 显示抽取的商品
     * @param goods 商品
     */
    @Override
    public void showGoodsPage(String orderId, List<BlindBoxGoods> goods, String blindBoxId, String blindBoxName, String orderNo) {
        // Goods drawn at once: the overlay and animation start (the wish variant when hasWishGoods
        // is true), and coupons and index info are re-requested with the order id. The end
        // listener in begin then shows mExtractGoods.
        if (!CollectionUtils.isEmpty(goods)) {
            mExtractGoods = goods;
            if (mFlGet != null && mLavGet != null) {
                mFlGet.setVisibility(View.VISIBLE);
                mLavGet.setVisibility(View.VISIBLE);
                mLavGet.cancelAnimation();
                mLavGet.setAnimation(UserManager.hasWishGoods(goods) ? "blind_box_anim_wish/data.json" : "blind_box_anim_extract_once/data.json");
                mLavGet.setImageAssetsFolder(UserManager.hasWishGoods(goods) ? "blind_box_anim_wish/images" : "blind_box_anim_extract_once/images");
                mLavGet.playAnimation();
                requestGoodsDetail(orderId);
            }
        }else{
            // No goods means payment is still needed. The order is stored so that onResume, after
            // the payment flow returns, reloads the result with loadGoods.
            mOrderId = orderId;
            mOrderNo = orderNo;
            getAppConfig().getPayHelper().pay(blindBoxId, blindBoxName);
        }
    }

    @Override
    public void showGoodsList(String blindBoxId, List<BlindBoxGoods> goods) {
        if (!CollectionUtils.isEmpty(goods)) {
            // Same start as showGoodsPage. The stored order is also cleared so a later onResume or
            // retry does not reload it again.
            mExtractGoods = goods;
            if (mFlGet != null && mLavGet != null) {
                mFlGet.setVisibility(View.VISIBLE);
                mLavGet.setVisibility(View.VISIBLE);
                mLavGet.cancelAnimation();
                mLavGet.setAnimation(UserManager.hasWishGoods(goods) ? "blind_box_anim_wish/data.json" : "blind_box_anim_extract_once/data.json");
                mLavGet.setImageAssetsFolder(UserManager.hasWishGoods(goods) ? "blind_box_anim_wish/images" : "blind_box_anim_extract_once/images");
                mLavGet.playAnimation();
                requestGoodsDetail(blindBoxId);
                mOrderId = "";
                mOrderNo = "";
            }
        }else{
            // An empty reload result with a stored order number is retried once after 2000 ms. The
            // order is then cleared, so a second empty result does not retry again.
            if (!TextUtils.isEmpty(mOrderNo)) {
                new Handler().postDelayed(() -> {
                    if (presenter != null) {
                        //盲盒开箱失败 再次刷新
                        presenter.loadGoods(mOrderId, mOrderNo);
                        mOrderId = "";
                        mOrderNo = "";
                    }
                }, 2000L);
            }
        }
    }

    /**
     * 更新用户余额与仙豆
     * @param indexInfo IndexInfo
     */
    @Override
    public void showIndexInfo(BlindBoxIndexInfo indexInfo) {
        // Writes the returned money and bean balances into the stored user and saves it, then
        // updates the bean label if the view exists.
        if (indexInfo != null) {
            User user = UserManager.getUser();
            if (user != null) {
                user.setMoney(indexInfo.getUser_money());
                user.setBean(indexInfo.getUser_bean());
                UserManager.saveUser(user);
            }
            if (mTvBean != null) {
                mTvBean.setText(String.valueOf(indexInfo.getUser_bean()));
            }
        }
    }
}
