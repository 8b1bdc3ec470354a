/*
 * Shows the trading screen: a list, built by a multi-type adapter, holding a price header, the buy
 * and sell order book with trade records, an optional ad and community posts, plus buy and sell
 * buttons that open a trading dialog. The presenter delivers data through setData and setPrices.
 * setData also asks for an ad, which showUnionAd inserts after the order list, and schedules a
 * delayed message that opens the dialog requested by operateType. Pushed "on_trading_update"
 * events rewrite prices and orders in place and keep nowPrice, sellPrice and buyPrice current for
 * that dialog. The device is subscribed to the "trading" push tag in begin and unsubscribed in
 * onDestroy.
 */
package com.bradabex.hongbao.module.trading.ui.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindViews;
import butterknife.ViewCollections;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.MultiTypeAdapter;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.app.constant.AppConfig;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListFragment;
import com.bradabex.hongbao.bean.AttentionStatus;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.bean.CommunityUser;
import com.bradabex.hongbao.bean.Trading;
import com.bradabex.hongbao.bean.TradingOrder;
import com.bradabex.hongbao.bean.TradingOrderList;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.community.listener.CommunityItemClickListener;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.main.adapter.CommunityListAdapter2;
import com.bradabex.hongbao.mine.adapter.CommunityDetailsAdapter;
import com.bradabex.hongbao.feature.trading.NavigationManager;
import com.bradabex.hongbao.feature.trading.contract.TradingContract;
import com.bradabex.hongbao.feature.trading.di.component.DaggerTradingActivityComponent;
import com.bradabex.hongbao.feature.trading.di.module.TradingActivityModule;
import com.bradabex.hongbao.trading.adapter.TradingHeaderAdapter;
import com.bradabex.hongbao.trading.adapter.TradingOrderItem;
import com.bradabex.hongbao.trading.adapter.TradingPostHeaderItem;
import com.bradabex.hongbao.ui.view.item.UnionAdItemDelegate;
import com.bradabex.hongbao.util.EventBus;
import com.bradabex.hongbao.module.common.ui.dialog.ShareSheetDialog;
import com.bradabex.hongbao.module.main.presenter.TradingPresenter;
import com.bradabex.hongbao.module.trading.ui.fragment.TradingDialogFragment;
import com.bradabex.hongbao.module.trading.ui.widget.TradingGuideView;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Reached through the "/main/trading" route; the element type is Object because the list mixes
 * item kinds such as Trading, TradingOrderList and UnionAd, told apart with instanceof.
 */
@Route(path = "/main/trading")
public class TradingActivity extends ListFragment<Object, TradingPresenter>
        implements TradingContract.TradingView, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Picks the trading dialog to open automatically after data loads. 0 opens it with the
     * sell-side price, any other non-negative value opens it with the buy-side price, and -1 means
     * none. The handler resets it to -1 after one use.
     */
    @Autowired(name = "trading_operate_type")
    int operateType = -1;

    /**
     * Two views in the order buy, then sell; setPrices turns each index into a dialog type, so the
     * buy view (index 0) opens type 0, priced from sellPrice.
     */
    @BindViews({R.id.main_view_trading_buy, R.id.main_view_trading_sell})
    View[] mViewButtons;

    /**
     * Static handle to the pull-to-refresh layout, set in begin and reset to null on back press
     * and in onDestroy, so any reader must check for null.
     */
    public static SmartRefreshLayout sRefreshLayout;

    private static final int MSG_SHOW_DIALOG = 1;

    private Handler handler;
    /**
     * Last known current price and best sell and buy order prices, written by setPrices and
     * onUpdate; a 0 in sellPrice or buyPrice makes showTradingDialog fall back to nowPrice.
     */
    private int nowPrice;
    private int sellPrice;
    private int buyPrice;
    private CommunityDetailsAdapter communityDetailsAdapter;

    public TradingActivity() {
        // Opens the requested trading dialog once the list is loaded, only while this screen is on top
        handler = new Handler(msg -> {
            // isFinishing stops a message that arrives during teardown, and isTopActivity stops
            // the dialog when another activity covers this one, for example after the user leaves
            // during the 800 ms delay.
            if (msg.what == MSG_SHOW_DIALOG && !isFinishing() && isTopActivity(TradingActivity.this)) {
                if (operateType >= 0) {
                    showTradingDialog(operateType);
                    // Reset because every setData call schedules the same message again; without
                    // it the dialog would reopen on each reload.
                    operateType = -1;
                }
            }
            // Returning true marks the message as handled, so the Handler's own handleMessage is
            // not called.
            return true;
        });
    }

    /**
     * Adds the guide overlay over the content view on first use only: the "key_trading_guide"
     * preference defaults to true and is set to false right after the overlay is added.
     */
    private void showGuideIfNeeded() {
        SPUtils spUtils = SPUtils.getInstance();
        if (spUtils.getBoolean("key_trading_guide", true)) {
            TradingGuideView guideView = new TradingGuideView(this);
            ViewGroup contentView = findViewById(android.R.id.content);
            contentView.addView(guideView);
            spUtils.put("key_trading_guide", false);
        }
    }

    /**
     * Type 0 starts from sellPrice and any other type from buyPrice, each falling back to nowPrice
     * when 0. Example: nowPrice 120, sellPrice 0 and buyPrice 118 give 120 for type 0 and 118 for
     * type 1. The fragment is shown with its class's simple name as the tag.
     */
    private void showTradingDialog(int type) {
        NavigationManager tradingManager = getAppConfig().getTradingManager();
        int price;
        if (type == 0) {
            price = sellPrice == 0 ? nowPrice : sellPrice;
        } else {
            price = buyPrice == 0 ? nowPrice : buyPrice;
        }
        TradingDialogFragment dialogFragment = tradingManager.openTradingDialog(type, price);
        dialogFragment.show(getSupportFragmentManager(), TradingDialogFragment.class.getSimpleName());
    }

    @Override
    public ViewConfig getViewConfig() {
        // The empty view shows the rule image, and its retry click opens the web page at
        // AppConfig.TRADING_URL instead of reloading the list.
        return super.getViewConfig().setShowEmptyView(true)
                .setBackgroundDrawable(R.mipmap.trading_ic_back_black)
                .setTitleTextColor(R.color.color_FF15182E)
                .setStatusBarColor(R.color.translucent)
                .setFullScreen(true)
                .setEmptyViewImage(R.mipmap.trading_ic_rule)
                .setRetryClickListener(view -> getAppConfig().getUserManager().toWebPage(AppConfig.TRADING_URL));
    }

    @Override
    public BaseQuickAdapter<Object, AdapterViewHolder> getAdapter() {
        // One delegate per item kind is registered. Row clicks go to a CommunityItemClickListener,
        // and child-view clicks go to onItemChildClick here. That same listener is shared with the
        // post delegate, which is also kept in communityDetailsAdapter.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        CommunityItemClickListener communityItemClickListener = new CommunityItemClickListener(this);
        adapter.setOnItemClickListener(communityItemClickListener);
        adapter.setOnItemChildClickListener(this);
        adapter.addDelegate(new TradingHeaderAdapter());
        adapter.addDelegate(new TradingOrderItem());
        adapter.addDelegate(new UnionAdItemDelegate());
        adapter.addDelegate(new TradingPostHeaderItem());
        communityDetailsAdapter = new CommunityDetailsAdapter(communityItemClickListener, 0, this);
        adapter.addDelegate(communityDetailsAdapter);
        return adapter;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Injection runs here so operateType already holds the intent's value before setData
        // schedules the dialog message.
        ARouter.getInstance().inject(this);
        return R.layout.main_activity_trading;
    }

    @Override
    public void begin() {
        // Stores the refresh layout in the static field and blocks focus on list rows with
        // FOCUS_BLOCK_DESCENDANTS. It then adds the "trading" JPush tag under sequence 0, which
        // onDestroy deletes again.
        sRefreshLayout = findViewById(R.id.refreshLayout);
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        Set<String> tags = new LinkedHashSet<>();

        tags.add("trading");

        JPushInterface.addTags(this, 0, tags);
        hideLoading();
    }

    @Override
    public void updateAttentionStatus(String userId, int status) {
        // Broadcasts the new follow status of userId to subscribers of the
        // "update_attention_status" event.
        AttentionStatus attentionStatus = new AttentionStatus();
        attentionStatus.setUserId(userId);
        attentionStatus.setStatus(status);
        EventBus.post("update_attention_status",attentionStatus);
    }

    @OnClick({R.id.main_tv_trading_cancel})
    public void cancelOrder() {
        getAppConfig().getTradingManager().openOrderDone(this, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (sRefreshLayout != null) {
            sRefreshLayout = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeMessages(MSG_SHOW_DIALOG);
        }

        if (sRefreshLayout != null) {
            sRefreshLayout = null;
        }

        Set<String> tags = new LinkedHashSet<>();

        tags.add("trading");

        JPushInterface.deleteTags(this, 0, tags);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "on_trading_update")
    public void onUpdate(Trading trading) {
        List<Object> list = adapter.getData();
        for (int i = 0, size = list.size(); i < size; i++) {
            Object object = list.get(i);
            if (object instanceof Trading) {
                Trading currentTrading = (Trading) object;
                currentTrading.setNow_price(trading.getNow_price());
                currentTrading.setMax_price(trading.getMax_price());
                currentTrading.setMin_price(trading.getMin_price());
                nowPrice = currentTrading.getNow_price();
            }
            if (object instanceof TradingOrderList) {
                TradingOrderList tradingOrderList = (TradingOrderList) object;
                List<TradingOrder> sellOrders = trading.getSell_list();
                List<TradingOrder> buyOrders = trading.getBuy_list();
                tradingOrderList.setOrderSell(sellOrders);
                tradingOrderList.setOrderBuy(buyOrders);
                if (!CollectionUtils.isEmpty(sellOrders)) {
                    sellPrice = sellOrders.get(0).getPrice();
                }
                if (!CollectionUtils.isEmpty(buyOrders)) {
                    buyPrice = buyOrders.get(0).getPrice();
                }
                List<TradingOrder> recordOrders = trading.getRecord_list();
                // With no records shown yet, the pushed record list is taken as is.
                if (tradingOrderList.getOrderRecord() == null || tradingOrderList.getOrderRecord().size() == 0) {
                    tradingOrderList.setOrderRecord(recordOrders);
                } else {
                    // Removes from the pushed list each record whose id is already shown, then
                    // prepends the rest in pushed order. Example: shown [A, B] and pushed [C, A]
                    // leave [C], so the list becomes [C, A, B]. This changes the pushed list
                    // itself.
                    for (int m = 0; m < tradingOrderList.getOrderRecord().size(); m++) {
                        String orderId = ((TradingOrder) tradingOrderList.getOrderRecord().get(m)).getId();
                        for (int n = 0; n < recordOrders.size(); n++) {
                            if (orderId.equals(recordOrders.get(n).getId())) {
                                // The break after the first match removes only one pushed record
                                // per shown id and keeps the index loop valid after the removal.
                                recordOrders.remove(n);
                                break;
                            }
                        }
                    }
                    if (!CollectionUtils.isEmpty(recordOrders))
                        tradingOrderList.getOrderRecord().addAll(0, recordOrders);
                }
            }
        }
        // One full refresh after every item has been patched.
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.main_tv_trading_comment})
    public void recordClick() {
        // Opens the publish dialog with type 2 and the fixed topic text preset.
        ManagerHolder.getInstance().getDialogManager().toPublishWithGambit(getActivity(),2,"#宝石 ");
    }

    @Override
    public void showUnionAd(UnionAd ad) {
        List<Object> data = adapter.getData();
        if (!CollectionUtils.isEmpty(data)) {
            for (int i = 0, size = data.size(); i < size; i++) {
                Object object = data.get(i);
                if (object instanceof TradingOrderList) {
                    data.add(i + 1, ad);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * Takes the top activity of the first running task and tests whether its full class name
     * contains this activity's simple class name, for example a name ending in ".TradingActivity"
     * contains "TradingActivity".
     */
    private boolean isTopActivity(Activity activity) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        ActivityManager.RunningTaskInfo runningTaskInfo = runningTaskInfos.get(0);
        String topActivityClassName = runningTaskInfo.topActivity.getClassName();
        String currentActivityName = activity.getClass().getSimpleName();
        return topActivityClassName.contains(currentActivityName);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module holding this view, then
        // injects this screen's dependencies.
        DaggerTradingActivityComponent.builder()
                .appComponent(appComponent)
                .tradingActivityModule(new TradingActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {

    }

    @Override
    public void updateLikeStatus(String id, int status) {
        AttentionStatus attentionStatus = new AttentionStatus();
        attentionStatus.setArticleId(id);
        attentionStatus.setStatus(status);
        EventBus.post("update_like_status",attentionStatus);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.main_fl_community_comment:
                //评论
                if (adapter instanceof CommunityListAdapter2) {
                    CommunityListAdapter2 adapter1 = (CommunityListAdapter2) adapter;
                    if (!CollectionUtils.isEmpty(adapter1.getData())
                            && adapter1.getData().get(position) != null) {
                        CommunityList article = (CommunityList) adapter1.getData().get(position);
                        if (article != null) {
                            // The last argument is true only when the post has no comments yet.
                            getAppConfig().getDialogManager().toArticleDetails(getActivity(), article, 1, article.getComment_num() == 0);
                        }
                    }
                }
                break;
            case R.id.main_fl_community_like:
                //点赞
                if (adapter instanceof CommunityListAdapter2) {
                    CommunityListAdapter2 adapter1 = (CommunityListAdapter2) adapter;
                    if (!CollectionUtils.isEmpty(adapter1.getData())
                            && adapter1.getData().get(position) != null) {
                        // The like is first flipped in the UI through onLikeClick. The presenter
                        // is then asked for the opposite of the old is_like (0 becomes 1, anything
                        // else becomes 0), and onLikeResult later calls onLikeClick again.
                        int tread = ((CommunityList) adapter1.getData().get(position)).getIs_like();
                        String articleId = ((CommunityList) adapter1.getData().get(position)).getArticle_id();
                        adapter1.onLikeClick(this, position, view);
                        if (presenter2 != null) {
                            ((TradingPresenter) presenter2).tread(articleId, tread == 0 ? 1 : 0, position, view, adapter1);
                        }
                    }
                }
                break;
            case R.id.main_fl_community_share:
                // 分享点击
                if (adapter instanceof CommunityListAdapter2) {
                    CommunityListAdapter2 adapter1 = (CommunityListAdapter2) adapter;
                    if (!CollectionUtils.isEmpty(adapter1.getData())
                            && adapter1.getData().get(position) != null) {
                        CommunityList article1 = (CommunityList) adapter1.getData().get(position);
                        new ShareSheetDialog.ConfigShareParams().setArticleId(article1.getArticle_id()).build().showIn(getSupportFragmentManager());
                    }
                }
                break;
            case R.id.main_tv_trading_record_all:
                // 全部按钮点击
                getAppConfig().getTradingManager().toTradingRecord();
                break;
            case R.id.main_tv_trading_market:
                // 行情按钮点击
                getAppConfig().getDialogManager().toMarketFigure();
                break;
            case R.id.main_rtv_community_attention:
                //关注
                if (adapter instanceof CommunityListAdapter2) {
                    CommunityListAdapter2 adapter1 = (CommunityListAdapter2) adapter;
                    if (!CollectionUtils.isEmpty(adapter1.getData())
                            && adapter1.getData().get(position) != null
                            && ((CommunityList) adapter1.getData().get(position)).getUser() != null) {
                        // The variable articleId holds the post's user id here; praise gets it
                        // with the flipped paste_status, and the follow state is redrawn before
                        // the request.
                        int paste_status = ((CommunityList) adapter1.getData().get(position)).getUser().getPaste_status();
                        String articleId = ((CommunityList) adapter1.getData().get(position)).getUser_id();
                        adapter1.onAttentionClick(this, position, view);
                        if (presenter2 != null) {
                            ((TradingPresenter) presenter2).praise(articleId, paste_status == 0 ? 1 : 0, position, view, adapter1);
                        }
                    }
                }
                break;
            case R.id.main_riv_community_avatar:
                //头像点击
                if (adapter instanceof CommunityListAdapter2) {
                    CommunityListAdapter2 adapter2 = (CommunityListAdapter2) adapter;
                    // Builds a CommunityUser from the post's user id and its user's head, nickname
                    // and sign, then opens that user's personal center.
                    if (!CollectionUtils.isEmpty(adapter2.getData())
                            && ((CommunityList) adapter2.getData().get(position)).getUser() != null) {
                        String userId = ((CommunityList) adapter2.getData().get(position)).getUser_id();
                        String avatar = ((CommunityList) adapter2.getData().get(position)).getUser().getHead();
                        String name = ((CommunityList) adapter2.getData().get(position)).getUser().getNick_name();
                        String sign = ((CommunityList) adapter2.getData().get(position)).getUser().getSign();
                        CommunityUser user = new CommunityUser();
                        user.setId(userId);
                        user.setHead(avatar);
                        user.setNick_name(name);
                        user.setSign(sign);
                        getAppConfig().getMineManager().openPersonalCenter(getActivity(), user);
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void setData(@Nullable List<Object> data,boolean hasMore) {
        super.setData(data,hasMore);
        showLoading();
        presenter2.loadAd();
        handler.sendEmptyMessageDelayed(MSG_SHOW_DIALOG, 800);
    }

    @Override
    public void setPrices(int nowPrice, int sellPrice, int buyPrice) {
        this.nowPrice = nowPrice;
        this.sellPrice = sellPrice;
        this.buyPrice = buyPrice;
        ViewCollections.run(mViewButtons, (button, index) -> {
            button.setOnClickListener(clickView -> showTradingDialog(index));
        });
    }

    @Override
    public void onAttentionResult(int type, View view, CommunityListAdapter2 adapter) {
        if (adapter != null) {
            adapter.onAttentionClick(this, type, view);
        }
    }

    @Override
    public void onLikeResult(int postion, View view, int type, CommunityListAdapter2 adapter) {
        if (adapter != null) {
            adapter.onLikeClick(this, postion, view);
        }
    }

}
