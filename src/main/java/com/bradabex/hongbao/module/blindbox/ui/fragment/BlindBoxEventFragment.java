/*
 * Drives the blind box event screen: a flipper of rotating winner notices, a horizontal pager of
 * boxes, a horizontal goods list for the selected box, the user's cash and bean labels, and a wish
 * buff countdown. begin() asks the presenter for the index, the index info and the wish info, and
 * the presenter answers through the show* callbacks. showIndex fills the flipper and pager and
 * then runs preparePayment, which sets the price labels and requests coupons for the box. Opening
 * a box runs blindBoxOpen, then showPayDialog, then presenter.openGoods, then showGoodsPage.
 * Results either show at once or wait for an external payment, after which onResume and showGoods
 * fetch them. The pager position, box list, chosen coupon and pending payment fields are shared
 * across these steps.
 */
package com.bradabex.hongbao.module.blindbox.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.list.BaseListFragment;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.blindbox.contract.BlindBoxGameContract;
import com.bradabex.hongbao.blindbox.component.BlindBoxEventComponentImpl;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxEventModule;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxCoupon;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoodsList;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxIndex;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxIndexInfo;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxMore;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxNotice;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxWishInfo;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxEventPresenter;
import com.bradabex.hongbao.blindbox.adapter.BlindBoxEventGoodsAdapter;
import com.bradabex.hongbao.blindbox.adapter.BlindBoxEventPagerAdapter;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxEventExtractResultDialog;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxPayDialog;
import com.bradabex.hongbao.navigation.MainNavigator;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.main.ui.dialog.ExchangeBeanDialog;
import com.bradabex.hongbao.module.main.ui.dialog.NovicesRewardDialog;
import com.bradabex.hongbao.module.main.ui.fragment.NovicesRewardFragment;
import com.bradabex.hongbao.util.ClickUtils;
import com.bradabex.hongbao.util.CountDownListener;
import com.bradabex.hongbao.util.CountDownManager;
import com.bradabex.hongbao.util.CountDownTextTimer;
import com.jess.arms.di.component.AppComponent;
import com.tmall.ultraviewpager.UltraViewPager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 盲盒活动页面
 */
public class BlindBoxEventFragment extends BaseListFragment<BlindBoxGoods, BlindBoxEventPresenter>
        implements BlindBoxGameContract.ListView, BaseQuickAdapter.OnItemClickListener {

    /**
     * Key in the AppComponent extras map under which showIndexInfo stores the epoch second of the
     * last novice progress prompt.
     */
    private static final String INTERVAL_TIME_KEY = "interval_time";

    @BindView(R.id.blind_box_vf_event)
    ViewFlipper mVfBlindBox;
    @BindView(R.id.blind_box_uvp_event)
    UltraViewPager mVpBlindBox;
    @BindView(R.id.blind_box_tv_event_bean)
    TextView mTvBean;
    @BindView(R.id.blind_box_tv_event_cash)
    TextView mTvCash;
    @BindView(R.id.blind_box_iv_event_free)
    ImageView mIvFree;
    @BindView(R.id.blind_box_tv_event_open_sum)
    TextView mTvOpenSum;
    @BindView(R.id.blind_box_tv_event_open_bean)
    TextView mTvOpenBean;
    @BindView(R.id.blind_box_tv_event_name)
    TextView mTvName;
    @BindView(R.id.blind_box_fl_bean_record)
    FrameLayout mFlBeanRecord;
    @BindView(R.id.blind_box_tv_event_wish)
    TextView mTvWish;


    private List<BlindBoxNotice> loopNotices;
    /**
     * Boxes from the latest index response, read at currentPosition when opening a box or tapping
     * a goods item; showIndex replaces it even when the new list is empty or null.
     */
    private List<BlindBoxMore> boxList;
    /**
     * Coupon picked by showOpenResult for the current price, or null; showPayDialog passes it to
     * the pay dialog.
     */
    private BlindBoxCoupon selectedCoupon;
    /**
     * Source of the extras map used to space out novice prompts; stays null when begin runs with
     * no activity, and then every eligible index info shows the prompt.
     */
    private AppComponent extrasCache;
    /**
     * Held so the previous reward dialog can be dismissed before updateProgress shows a new one.
     */
    private NovicesRewardFragment rewardDialog;
    private BlindBoxEventPagerAdapter pagerAdapter;
    /**
     * Held for the same reason by showProgress, and referenced inside its own button listeners to
     * dismiss itself.
     */
    private NovicesRewardDialog novicesDialog;
    /**
     * Last non-empty open result, shown again by showExtractResult.
     */
    private List<BlindBoxGoods> goodsList = new ArrayList<>();
    /**
     * Index of the selected pager page, written in onPageSelected.
     */
    private int currentPosition = 0;
    /**
     * Makes onResume skip loadBlindBoxData once; true for the first resume because begin already
     * requests data, and set back to true by the novice dialog buttons.
     */
    private boolean firstResume = true;
    /**
     * Minimum number of seconds between two novice progress prompts.
     */
    private int intervalSeconds = 200;
    /**
     * Box id saved by showGoodsPage when an open needs external payment; cleared once goods arrive
     * or a retry is sent.
     */
    private String pendingId = "";
    /**
     * Room token paired with pendingId; an empty value means no payment is waiting for results.
     */
    private String pendingToken = "";
    /**
     * Id of the box whose title is shown, set in showBoxInfo and returned by getBoxId.
     */
    private String currentBoxId = "";
    /**
     * Set when the pay dialog is submitted with a positive price; onResume reads it once and then
     * clears it.
     */
    private boolean hasPaid;
    /**
     * Number of scroll callbacks seen in a row while on the last pager page.
     */
    private int swipeCount = 0;
    /**
     * Set once the "more" page has opened during a drag, so it opens only once until scrolling
     * goes idle.
     */
    private boolean adTriggered;


    /**
     * Inflates the event layout without attaching it; the fragment machinery attaches the returned
     * view.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.blind_box_fragment_event, container, false);
    }

    /**
     * Builds the injection component with this fragment passed into the module as the view, then
     * injects the fragment's dependencies.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        BlindBoxEventComponentImpl.builder()
                .appComponent(appComponent)
                .blindBoxEventModule(new BlindBoxEventModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returns false so the list is not loaded up front; showBoxInfo calls onRefresh once a box id
     * is known.
     */
    @Override
    public boolean shouldLoadOnStart() {
        return false;
    }

    /**
     * Runs the one-time setup. It makes the goods list horizontal, offsets the pager, title and
     * cash label by the status bar height, and shows the free icon only to new users. It then
     * requests data, installs an empty pager, shows cached assets and loads the wish info.
     */
    @Override
    public void begin() {
        setEmptyEnabled(false);
        // Disables item animations on the goods list, so refreshed items are not animated.
        recyclerView.setItemAnimator(null);
        // 设置列表布局横向
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        if (null != getActivity()) {
            // The app component comes from the activity context, so it is only fetched while
            // attached.
            extrasCache = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getActivity());
        }
        ((ConstraintLayout.LayoutParams) mVpBlindBox.getLayoutParams()).topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(123f);
        ((ConstraintLayout.LayoutParams) mTvName.getLayoutParams()).topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(22.5f);
        ((ConstraintLayout.LayoutParams) mTvCash.getLayoutParams()).topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(21f);
        // The free entry icon is visible only when UserManager reports a new user.
        mIvFree.setVisibility(UserManager.isNewUser() ? View.VISIBLE : View.GONE);
        // 盲盒数据请求
        refreshBlindBoxIndex(true);

        // 初始化盲盒数据
        boxList = new ArrayList<>();
        // Gives the pager an adapter before the index response arrives; showIndex builds the pager
        // again with the real list.
        setupBoxPager(boxList);

        // 用户金币仙豆显示
        User user = UserManager.getUser();
        if (user != null) {
            // Shows the stored user's money and beans until update() replaces them with values
            // from the index info.
            setAssets(user.getMoney(), user.getBean());
        }

        // 加载祈愿数据
        if (this.mPresenter != null) {
            this.mPresenter.loadWishInfo();
        }
    }

    /**
     * @description 加载盲盒信息
     */
    public void loadBlindBoxData() {
        // Requests only the index info, answered through showIndexInfo; onResume calls this on
        // every resume except the one that firstResume skips.
        if (this.mPresenter != null)
            this.mPresenter.loadIndexInfo(false);
    }

    /**
     * @description 仙豆记录
     */
    private void showBeanRecord() {
        // Shows the overlay container and clears it before adding a new record fragment, so
        // repeated taps never stack two records; the record's close button calls hideBeanRecord.
        mFlBeanRecord.setVisibility(View.VISIBLE);
        mFlBeanRecord.removeAllViews();
        BlindBoxBeanRecordFragment beanRecordFragment =
                getAppConfig().getBlindBoxNavigator().openBeanRecord();
        beanRecordFragment.setCloseClickListener(v -> hideBeanRecord());
        FragmentUtils.add(getChildFragmentManager(), beanRecordFragment,
                R.id.blind_box_fl_bean_record);
    }

    /**
     * @description 隐藏仙豆记录
     */
    private void hideBeanRecord() {
        // The null check lets this run after the bound views are gone. The child fragment is
        // removed with commitAllowingStateLoss so the call does not throw once state is saved.
        if (mFlBeanRecord != null) {
            mFlBeanRecord.setVisibility(View.GONE);
            mFlBeanRecord.removeAllViews();
            Fragment record = getChildFragmentManager().findFragmentById(R.id.blind_box_fl_bean_record);
            if (record != null) {
                getChildFragmentManager().beginTransaction().remove(record).commitAllowingStateLoss();
            }
        }
    }

    @OnClick({R.id.blind_box_iv_event_more, R.id.blind_box_iv_introduce, R.id.blind_box_iv_event_wish,
              R.id.blind_box_tv_event_bean, R.id.blind_box_iv_event_free, R.id.blind_box_iv_event_hb,
              R.id.blind_box_iv_event_open, R.id.blind_box_iv_event_community, R.id.blind_box_iv_event_friends})
    public void onViewClicked(View view) {
        // The bean label needs a login and sends logged-out users to the login page. The open
        // button goes through blindBoxOpen with a count of 1, which checks the login itself.
        switch (view.getId()) {
            case R.id.blind_box_tv_event_bean:
                if (!UserManager.isLoggedIn()) {
                    ManagerHolder.getInstance().getAdManager().toLoginDefault();
                    return;
                }
                showBeanRecord();
                break;
            case R.id.blind_box_iv_introduce:
                ManagerHolder.getInstance().getBillManager().openRuleDialog().showDialog(getChildFragmentManager());
                break;
            case R.id.blind_box_iv_event_wish:
                ManagerHolder.getInstance().getBillManager().openWish();
                break;
            case R.id.blind_box_iv_event_free:
                ManagerHolder.getInstance().getBillManager().openDetailWithStatus("51", "", false, true);
                break;
            case R.id.blind_box_iv_event_hb:
                // Both unbraced ifs guard the call: taps are debounced by ClickUtils, and
                // loadIndexInfo runs with true only when a presenter exists.
                if (ClickUtils.isValidClick())
                    if (this.mPresenter != null)
                        this.mPresenter.loadIndexInfo(true);
                break;
            case R.id.blind_box_iv_event_open:
                blindBoxOpen(1);
                break;
            case R.id.blind_box_iv_event_more:
                ManagerHolder.getInstance().getBillManager().openMore(getActivity());
                break;
            case R.id.blind_box_iv_event_community:
                ManagerHolder.getInstance().getDialogManager().toCommunity();
                break;
            case R.id.blind_box_iv_event_friends:
                ManagerHolder.getInstance().getMineRouter().openFriendUrl();
                break;
        }
    }

    @Override
    public BaseQuickAdapter<BlindBoxGoods, AdapterViewHolder> getAdapter() {
        // A new adapter whose item taps go to onItemClick.
        BaseQuickAdapter<BlindBoxGoods, AdapterViewHolder> adapter = new BlindBoxEventGoodsAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * @description 数据刷新
     */
    @Subscriber(tag = "refresh_blind_box_event")
    public void refreshBlindBoxIndex(boolean isLoading) {
        //盲盒数据
        if (this.mPresenter != null) {
            // Also runs on the event bus tag "refresh_blind_box_event". isLoading is passed only
            // to loadIndex, while the index info is always requested with false.
            this.mPresenter.loadIndex(isLoading);
            this.mPresenter.loadIndexInfo(false);
        }
    }

    /**
     * Left empty so no empty view is installed; begin also turns the empty state off.
     */
    @Override
    public void setEmptyView(EmptyView emptyView) {
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // The goods list is a single page with no paging.
        return false;
    }

    @Override
    public void showIndex(BlindBoxIndex blindBoxIndex, boolean isLoading) {
        // A null response leaves the current notices, pager and prices untouched.
        if (null == blindBoxIndex) {
            return;
        }
        // 循环公告多行显示
        loopNotices = blindBoxIndex.getLoop_notice();
        if (!CollectionUtils.isEmpty(loopNotices)) {
            if (null != mVfBlindBox) {
                // Old notice views are removed first so a refresh replaces the notices instead of
                // appending to them.
                mVfBlindBox.removeAllViews();
                for (BlindBoxNotice boxNotice : loopNotices) {
                    View inflate = View.inflate(getActivity(), R.layout.blind_box_item_event_flipper, null);
                    TextView tvContent = inflate.findViewById(R.id.blind_box_tv_event_item_content);
                    ImageView rivAvatar = inflate.findViewById(R.id.blind_box_riv_event_item_avatar);
                    ImageView rivGoods = inflate.findViewById(R.id.blind_box_riv_event_item_goods);
                    String strNick = "";
                    if (!TextUtils.isEmpty(boxNotice.getNick_name())) {
                        strNick = boxNotice.getNick_name();
                    }
                    String strText = "";
                    if (!TextUtils.isEmpty(boxNotice.getText())) {
                        strText = boxNotice.getText();
                    }
                    // Only the lengths of the nickname and text are compared. If the text is
                    // longer and the nickname has more than 5 characters, the first 5 text
                    // characters are kept, then "...", then the text from the nickname length on.
                    // Example: a 7-character nickname and a 20-character text give text[0..5] +
                    // "..." + text[7..20]. Every other case shows getText() unchanged.
                    int sumNick = strNick.length();
                    int sumText = strText.length();
                    if (sumText > sumNick) {
                        if (sumNick > 5) {
                            tvContent.setText(String.format("%s...%s", strText.substring(0, 5), strText.substring(sumNick, sumText)));
                        } else {
                            tvContent.setText(boxNotice.getText());
                        }
                    } else {
                        tvContent.setText(boxNotice.getText());
                    }
                    ImageLoader.loadImage(rivAvatar, boxNotice.getHead(), R.drawable.def_bg_image);
                    ImageLoader.loadImage(rivGoods, boxNotice.getGoods_image(), R.mipmap.main_ic_store_goods_default);
                    mVfBlindBox.addView(inflate);
                }
                // Flipping starts only when there is more than one notice; a single notice stays
                // still.
                if (loopNotices.size() > 1) {
                    mVfBlindBox.startFlipping();
                }
            }
        } else {
            if (null != mVfBlindBox) {
                // With no notices only auto start is turned off, and views from an earlier
                // response stay in the flipper.
                mVfBlindBox.setAutoStart(false);
            }
        }
        // 盲盒列表
        boxList = blindBoxIndex.getBlind_box_list();
        if (!CollectionUtils.isEmpty(boxList)) {
            showBoxInfo(boxList.get(0));
            setupBoxPager(boxList);
        }
        // 加载优惠券和开奖
        preparePayment(boxList, 0, true);
    }

    @Override
    public void showIndexInfo(BlindBoxIndexInfo indexInfo) {
        if (null == indexInfo) {
            return;
        }
        // 新手进度提醒
        if (UserManager.isNewUser()) {
            // The throttle works in epoch seconds. The prompt shows when no time is stored (0) or
            // when at least intervalSeconds have passed, and only if getNewer_reward() is 1.
            // Example: stored 1000 and now 1150 gives 150 < 200, so nothing shows; at 1200 it
            // shows and 1200 is stored before the dialog opens.
            long timeNow = System.currentTimeMillis() / 1000;
            long extraTime = 0;
            if (this.extrasCache != null && this.extrasCache.extras().get(INTERVAL_TIME_KEY) != null) {
                // The stored value is the autoboxed long written below, so the cast holds.
                extraTime = (long) this.extrasCache.extras().get(INTERVAL_TIME_KEY);
            }
            if (0 == extraTime || extraTime > 0 && (timeNow - extraTime) >= this.intervalSeconds) {
                if (indexInfo.getNewer_reward() == 1) {
                    AppComponent cache = this.extrasCache;
                    if (null != cache) {
                        long now = System.currentTimeMillis() / 1000;
                        cache.extras().put(INTERVAL_TIME_KEY, now);
                    }
                    showProgress(indexInfo.getNewer_reward_gold(),
                            indexInfo.getNewer_coupon(), indexInfo.getNewer_reward_type());
                }
            }
        }
        // Asset labels and the stored user are refreshed for every non-null info, whatever the
        // user type.
        update(indexInfo);
    }

    @Override
    public void showWishInfo(BlindBoxWishInfo wishInfo) {
        if (null == wishInfo) {
            return;
        }
        // Buff end time comes in seconds and is turned into milliseconds left. Example: an end
        // time of 500 s with a clock of 400,000 ms gives 100,000 ms; an end time already past
        // gives a negative duration.
        long endTimeMs = wishInfo.getBuff_end_time() * 1000L;
        long durationMs = endTimeMs - System.currentTimeMillis();
        CountDownManager.start(durationMs);
    }

    @Override
    public void updateProgress(float amount, float reward, int rewardType) {
        // 新手奖励页面只对新用户显示
        if (UserManager.isNewUser()) {
            // Only new users get the reward page. Any earlier instance is dismissed first, and the
            // new one is shown in the child fragment manager.
            MainNavigator navigator = getAppConfig().getMainNavigator();
            if (null != rewardDialog) {
                rewardDialog.dismissAllowingStateLoss();
            }
            rewardDialog = navigator.toNovicesRewardWithType(amount, reward, rewardType, 0);
            rewardDialog.showDialog(getChildFragmentManager());
        }
    }

    @Override
    public void showProgress(float amount, float reward, int rewardType) {
        // Dismisses the previous result dialog so only one is on screen.
        if (null != novicesDialog) {
            novicesDialog.dismissAllowingStateLoss();
        }
        novicesDialog = ManagerHolder.getInstance().getDialogManager().toNovicesResultWithType(amount, reward, rewardType);
        novicesDialog.setCloseListener(v -> {
            // Setting firstResume makes the next onResume skip loadBlindBoxData.
            firstResume = true;
            novicesDialog.dismissAllowingStateLoss();
        });
        novicesDialog.setOpenListener(v -> {
            firstResume = true;
            // Logs the click to analytics, then navigates to main index 0 before dismissing.
            MobclickAgent.onEvent(getContext(), "Um_Event_Novices_Reward_Click");
            ManagerHolder.getInstance().getDialogManager().toMainIndex(getActivity(), 0);
            novicesDialog.dismissAllowingStateLoss();
        });
        // Shown on the activity's fragment manager, unlike the reward page above; with no activity
        // the dialog is built but never shown.
        if (getActivity() != null) {
            novicesDialog.showDialog(getActivity().getSupportFragmentManager());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Copies the selected box's id, title, prices and continue settings next to the tapped
        // item and opens the goods detail. Nothing opens when currentPosition is outside boxList.
        // The local goodsList hides the field of the same name.
        Object o = adapter.getItem(position);
        if (o instanceof BlindBoxGoods) {
            BlindBoxGoods item = (BlindBoxGoods) o;
            if (null == item) {
                return;
            }
            BlindBoxGoodsList goodsList = new BlindBoxGoodsList();
            if (boxList != null && boxList.size() > currentPosition && boxList.get(currentPosition) != null) {
                BlindBoxMore more = boxList.get(currentPosition);
                goodsList.setBlind_box_id(more.getId());
                goodsList.setTitle(more.getTitle());
                goodsList.setRecover(more.getRecover());
                goodsList.setPrice(more.getPrice());
                goodsList.setContinue_price(more.getContinue_price());
                goodsList.setContinue_times(more.getContinue_times());
                goodsList.setBean_price(more.getBean_price());
                goodsList.setBean_continue_price(more.getBean_continue_price());
                goodsList.setGoods(item);
                ManagerHolder.getInstance().getBillManager().openGoodsDetailFrom(getActivity(), goodsList, 0);
            }
        }
    }

    /**
     * Also runs on the event bus tag "blind_box_open_event"; times is the open count passed
     * through to the pay dialog. It needs a login and a box at currentPosition, and otherwise does
     * nothing.
     */
    @Subscriber(tag = "blind_box_open_event")
    public void blindBoxOpen(int times) {
        if (!UserManager.isLoggedIn()) {
            ManagerHolder.getInstance().getAdManager().toLoginDefault();
            return;
        }
        if (!CollectionUtils.isEmpty(boxList)) {
            if (boxList.size() > currentPosition) {
                BlindBoxMore boxMore = boxList.get(currentPosition);
                showPayDialog(boxMore, times);
            }
        }
    }

    private void showBoxInfo(BlindBoxMore boxMore) {

        // Titles over 8 characters are cut to the first 8; a 10-character title shows characters 0
        // to 7.
        if (boxMore != null) {
            String strName = boxMore.getTitle();
            // currentBoxId is set before onRefresh so getBoxId returns the new box while the goods
            // list reloads.
            currentBoxId = boxMore.getId();
            int sum = strName.length();
            if (null != mTvName) {
                mTvName.setText(sum > 8 ? strName.substring(0, 8) : strName);
            }
            onRefresh();
        }
    }

    @Override
    public void showOpenResult(String boxId, float amount, long beans, List<BlindBoxCoupon> coupons) {
        // The first qualifying coupon in list order wins. A coupon tied to a box (id > 0)
        // qualifies only when the id matches boxId and amount reaches its full_dec threshold; an
        // untied one only needs the threshold. A non-qualifying coupon resets both values, so no
        // match leaves null and 0. Example: amount 9.9 and boxId "3" with coupons (box 7, full 5,
        // price 2), (box 0, full 20, price 3), (box 0, full 5, price 1) picks the third, and
        // couponAmount is 1.
        float couponAmount = 0.0f;
        if (!CollectionUtils.isEmpty(coupons)) {
            for (int i = 0; i < coupons.size(); i++) {
                int couponBoxId = coupons.get(i).getCoupon_blind_box_id();
                couponAmount = coupons.get(i).getCoupon_price();
                float couponFullDec = coupons.get(i).getCoupon_full_dec();
                if (couponBoxId > 0) {
                    if (!TextUtils.isEmpty(boxId) && boxId.equals(String.valueOf(couponBoxId)) &&
                            amount >= couponFullDec) {
                        selectedCoupon = coupons.get(i);
                        break;
                    }
                } else {
                    if (amount >= couponFullDec) {
                        selectedCoupon = coupons.get(i);
                        break;
                    }
                }
                selectedCoupon = null;
                couponAmount = 0.0f;
            }
        } else {
            selectedCoupon = null;
            couponAmount = 0.0f;
        }

        if (null != mTvOpenSum) {
            // The left icon marks whether a coupon price is shown.
            mTvOpenSum.setCompoundDrawablesWithIntrinsicBounds(couponAmount > 0 ?
                            R.mipmap.blind_box_ic_event_time_limit : R.mipmap.blind_box_ic_event_original,
                    0, 0, 0);
            if (couponAmount > 0) {
                // Shows the discounted price (9.9 - 1 = 8.9 in the example), floored at 0 when the
                // coupon covers the whole amount, followed by the original price struck through in
                // smaller purple text.
                mTvOpenSum.setText(new SpanUtils()
                        .append(String.format("%s元  ", getString(R.string.two_decimal_places,
                                amount > couponAmount ? amount - couponAmount : 0.0f)))
                        .append(String.format("%s元", getString(R.string.two_decimal_places, amount)))
                        .setStrikethrough()
                        .setForegroundColor(Color.parseColor("#877DBF"))
                        .setFontSize(12, true)
                        .create());
            } else {
                mTvOpenSum.setText(new SpanUtils()
                        .append(String.format("%s元", getString(R.string.two_decimal_places, amount)))
                        .create());
            }
        }

        if (null != mTvOpenBean) {
            // Bean price is shown as a plain number.
            mTvOpenBean.setText(String.valueOf(beans));
        }
    }

    @Override
    public void showCoupons(List<BlindBoxCoupon> coupons) {

        // With coupons the red packet list dialog opens. Without them a logged-in user gets the
        // red packet page, and anyone else is sent to log in.
        if (!CollectionUtils.isEmpty(coupons)) {
            ManagerHolder.getInstance().getBillManager().openRedPacketList().showDialog(getChildFragmentManager());
        } else {
            if (!UserManager.isLoggedIn()) {
                ManagerHolder.getInstance().getAdManager().toLoginDefault();
                return;
            }
            ManagerHolder.getInstance().getBillManager().openRedPacket("", 0.0f, 1);
        }
    }

    @Override
    public void showGoodsPage(String boxId, List<BlindBoxGoods> goodsList, String openId, String openToken, String roomToken) {
        // Non-empty goods means the open already produced results: they are stored, shown by
        // MainActivity and the index is refreshed quietly. Empty goods means payment is needed:
        // the box id and room token are saved as pending and the pay helper starts with openId and
        // openToken. Results are fetched later in onResume.
        if (!CollectionUtils.isEmpty(goodsList)) {
            BlindBoxEventFragment.this.goodsList = goodsList;
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).showBlindBoxGet(goodsList);
            }
            refreshBlindBoxIndex(false);
        } else {
            pendingId = boxId;
            pendingToken = roomToken;
            getAppConfig().getPayHelper().pay(openId, openToken);
        }
    }

    @Override
    public void showGoods(List<BlindBoxGoods> goodsList) {
        // Answer to presenter.loadGoods. A non-empty result is stored and shown, and the pending
        // payment is cleared.
        if (!CollectionUtils.isEmpty(goodsList)) {
            this.goodsList = goodsList;
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).showBlindBoxGet(goodsList);
            }
            refreshBlindBoxIndex(false);
            pendingId = "";
            pendingToken = "";
        } else {
            // An empty result while a token is pending schedules one retry after 2000 ms. The
            // pending fields are cleared when the retry is sent, so an empty answer to the retry
            // does not schedule another.
            if (!TextUtils.isEmpty(pendingToken)) {
                new Handler().postDelayed(() -> {
                    if (this.mPresenter != null) {
                        this.mPresenter.loadGoods(pendingId, pendingToken);
                        pendingId = "";
                        pendingToken = "";
                    }
                }, 2000);
            }
        }
    }


    public void showExtractResult() {
        // Shows the last opening again only if one exists; ClickUtils debounces repeated taps.
        if (!CollectionUtils.isEmpty(this.goodsList) && ClickUtils.isValidClick()) {
            BlindBoxEventExtractResultDialog extractResultDialog = new BlindBoxEventExtractResultDialog();
            extractResultDialog.setSource(0);
            extractResultDialog.setGoods(this.goodsList);
            extractResultDialog.showDialog(getChildFragmentManager());
        }
    }

    @Override
    public String getBoxId() {
        // Id of the box shown in the title, or "" before any box is known.
        return currentBoxId;
    }


    private void setAssets(double money, long bean) {
        if (null != mTvCash) {
            // Money goes through UserManager.formatMoney with "w" and gets a currency symbol in
            // front; beans are shown as is.
            mTvCash.setText(String.format("\uffe5%s", UserManager.formatMoney(money, "w")));
        }
        if (null != mTvBean) {
            mTvBean.setText(String.valueOf(bean));
        }
    }

    private void update(BlindBoxIndexInfo indexInfo) {
        if (indexInfo != null) {
            // Writes the fresh values back into the stored user, so the next begin shows them from
            // cache.
            setAssets(indexInfo.getUser_money(), indexInfo.getUser_bean());
            User user = UserManager.getUser();
            if (user != null) {
                user.setMoney(indexInfo.getUser_money());
                user.setBean(indexInfo.getUser_bean());
                UserManager.saveUser(user);
            }
        }
    }

    private void setupBoxPager(List<BlindBoxMore> list) {
        if (null == mVpBlindBox) {
            return;
        }
        // Builds a new adapter on every call. Indicator colors are 0 when there is only one box,
        // so a lone page shows no visible dots.
        mVpBlindBox.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        pagerAdapter = new BlindBoxEventPagerAdapter(getActivity(), list);
        mVpBlindBox.setAdapter(pagerAdapter);
        mVpBlindBox.initIndicator();
        mVpBlindBox.getIndicator().setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(list.size() > 1 ? getResources().getColor(R.color.color_FF333333) : 0)
                .setNormalColor(list.size() > 1 ? getResources().getColor(R.color.white) : 0)
                .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
        mVpBlindBox.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        mVpBlindBox.getIndicator().setIndicatorPadding(SizeUtils.dp2px(10f));
        mVpBlindBox.getIndicator().build();
        mVpBlindBox.setMultiScreen(1f);
        mVpBlindBox.setMaxHeight(SizeUtils.dp2px(286f));
        mVpBlindBox.setAutoMeasureHeight(false);
        // The listener captures the list passed in, not the boxList field, so it keeps reading the
        // list from the build that installed it.
        mVpBlindBox.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // While the last page is the current page, each scroll callback adds to
                // swipeCount; at 2 the "more" page opens and adTriggered blocks further opens.
                // Example: with 3 boxes, overscrolling on page 2 opens it on the second callback,
                // and scrolling on any other page resets the count.
                if (!CollectionUtils.isEmpty(list) && !adTriggered) {
                    if (i == list.size() - 1) {
                        swipeCount++;
                        if (swipeCount >= 2) {
                            adTriggered = true;
                            swipeCount = 0;
                            ManagerHolder.getInstance().getBillManager().openMore(getActivity());
                        }
                    } else {
                        swipeCount = 0;
                    }
                }
            }

            @Override
            public void onPageSelected(int i) {
                // Written before the bounds check so blindBoxOpen and onItemClick use the new
                // page.
                currentPosition = i;
                if (!CollectionUtils.isEmpty(list)) {
                    // Shows the new box's price with no coupon and requests its coupons, then
                    // updates the title and reloads the goods list.
                    if (list.size() > i) {
                        // 加载优惠券和开奖
                        preparePayment(list, i, false);
                        // 加载盲盒类型数据
                        showBoxInfo(list.get(i));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // Idle state clears the lock, so the next drag on the last page can open "more"
                // again.
                if (i == 0) { // SCROLL_STATE_IDLE
                    adTriggered = false;
                }
            }
        });
    }


    private void showPayDialog(BlindBoxMore boxMore, int times) {
        // Opens the pay dialog for the box, preselected coupon and open count, with mode 1.
        BlindBoxPayDialog payDialog = getAppConfig().getBlindBoxNavigator().openPay(boxMore, selectedCoupon, times);
        payDialog.setMode(1);
        payDialog.setSubmitClickListener(click -> {
            // Price, pay type, box and coupon are read from the dialog, since the user may change
            // them there. A positive price sets hasPaid so onResume can fetch the goods after an
            // external payment. A missing box or coupon is sent as "".
            float amount = payDialog.getPayPrice();
            int type = payDialog.getPayType();
            BlindBoxMore blindBoxMore = payDialog.getBlindBoxMore();
            BlindBoxCoupon coupon = payDialog.getCoupon();
            if (amount > 0) {
                this.hasPaid = true;
            }
            if (mPresenter != null) {
                this.mPresenter.openGoods(blindBoxMore != null ? blindBoxMore.getId() : "",
                        coupon != null ? coupon.getId() : "", type, times);
            }
            payDialog.dismissAllowingStateLoss();
        });
        payDialog.setBeanClickListener(click -> {
            // The bean option closes this dialog and opens the bean exchange dialog with the
            // dialog's bean amount.
            showBeanExchangeDialog(payDialog.getBlindBoxMore(), payDialog.getBeanPayAmount(),
                    times);
            payDialog.dismissAllowingStateLoss();
        });
        payDialog.show(getChildFragmentManager(), BlindBoxPayDialog.class.getSimpleName());
    }

    private void showBeanExchangeDialog(BlindBoxMore boxMore, long bean, int times) {
        if (null == boxMore) {
            return;
        }
        ExchangeBeanDialog beanDialog = new ExchangeBeanDialog();
        beanDialog.setTitle(boxMore.getTitle());
        // Count shows 1 for a single open and 5 for any other times value.
        beanDialog.setCount(times != 1 ? 5 : 1);
        beanDialog.setPrice(bean);
        beanDialog.setLeftButton("再想想", view -> beanDialog.dismissAllowingStateLoss());
        beanDialog.setRightButton("确认兑换", view -> {
            User user = UserManager.getUser();
            if (null != user) {
                // The balance check uses the stored user. Example: a price of 500 with 300 beans
                // shows "仙豆不足" and sends nothing. When the balance is enough, the open is sent
                // with no coupon and pay type 3. The dialog closes in every case.
                if (user.getBean() >= bean) {
                    if (this.mPresenter != null) {
                        this.mPresenter.openGoods(!TextUtils.isEmpty(boxMore.getId()) ? boxMore.getId() : "", "", 3, times);
                    }
                } else {
                    showMessage("仙豆不足");
                }
            }
            beanDialog.dismissAllowingStateLoss();
        });
        if (getActivity() != null) {
            beanDialog.showDialog(getActivity().getSupportFragmentManager());
        }
    }

    /**
     * @param blindBoxList 盲盒列表
     * @param position     盲盒位置
     * @param isSetOpen    是否设置按钮
     */
    private void preparePayment(List<BlindBoxMore> blindBoxList, int position, boolean isSetOpen) {
        // position must be a valid index into a non-empty list. isSetOpen true also resets the
        // price labels without a coupon, and coupons for the box's id, price and bean price are
        // always requested.
        String strId;
        if (!CollectionUtils.isEmpty(blindBoxList)) {
            strId = blindBoxList.get(position).getId();
            float dPrice = blindBoxList.get(position).getPrice();
            long lBean = blindBoxList.get(position).getBean_price();
            if (isSetOpen) {
                showOpenResult(strId, dPrice, lBean, null);
            }
            if (this.mPresenter != null) {
                this.mPresenter.loadCouponsByPrice(strId, dPrice, lBean);
            }
        }
    }

    @Override
    public void onResume() {
        // Order matters. The countdown listener is attached first. Then pending results are
        // fetched only after a submitted paid open with a saved token, and the box price is
        // refreshed if the position is still valid. hasPaid is cleared every time. Finally data
        // reloads on every resume except one after firstResume was set.
        super.onResume();
        startWishCountdown();
        if (this.hasPaid) {
            if (!TextUtils.isEmpty(pendingToken)) {
                if (boxList != null && boxList.size() > currentPosition) {
                    preparePayment(boxList, currentPosition, false);
                }
                if (this.mPresenter != null) {
                    this.mPresenter.loadGoods(pendingId, pendingToken);
                }
            }
        }
        hasPaid = false;
        if (!firstResume) {
            loadBlindBoxData();
        }
        firstResume = false;
    }

    @Override
    public void onDestroy() {
        // Stops the shared countdown before the fragment is destroyed.
        CountDownManager.cancel();
        super.onDestroy();
    }

    private void startWishCountdown() {
        if (null != mTvWish) {
            // Visibility follows the countdown state right away; the listener set below replaces
            // the earlier one on each resume.
            mTvWish.setVisibility(CountDownManager.isFinished() ? View.GONE : View.VISIBLE);
        }
        CountDownManager.setListener(new CountDownListener() {
            @Override
            public void onTick(long l) {
                if (null != mTvWish) {
                    mTvWish.setVisibility(View.VISIBLE);
                    // l is the time left, formatted as minutes and seconds.
                    mTvWish.setText(CountDownTextTimer.formatMinutesSeconds(l));
                }
            }

            @Override
            public void onFinish() {
                if (null != mTvWish) {
                    mTvWish.setVisibility(View.GONE);
                }
            }
        });
    }
}
