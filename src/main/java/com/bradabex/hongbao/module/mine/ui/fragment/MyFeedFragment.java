/*
 * Red-packet record list that runs in send mode or receive mode, chosen by the "mine_my_feed_type"
 * argument. initView runs ARouter injection so feedType is set before any rows are bound. The
 * adapter picks the title, money color, money text and icon from the mode and the item. Tapping a
 * row opens the feed detail, and the empty-state text also depends on the mode. feedType, filled
 * by injection, and getFeedType, read straight from the arguments, come from the same key.
 */
package com.bradabex.hongbao.module.mine.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.list.BaseListFragment;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.DividerListAdapter;
import com.bradabex.hongbao.contract3.FeedContract;
import com.bradabex.hongbao.di.component2.DaggerMyFeedComponent;
import com.bradabex.hongbao.di.provider2.MyFeedModule;
import com.bradabex.hongbao.module.mine.presenter.MyFeedPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * <p>
 * 我的红包
 */
@Route(path = "/mine/my_feed/frag")
public class MyFeedFragment extends BaseListFragment<Feed, MyFeedPresenter>
        implements FeedContract.View2 {

    /**
     * Filled by ARouter in initView. The icon choice and the click handler read this field, while
     * isSendMode reads the argument again.
     */
    @Autowired(name = "mine_my_feed_type") String feedType;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyFeedComponent.builder()
                .appComponent(appComponent)
                .module(new MyFeedModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState) {
        // Must run before super.initView and before rows are bound, since convertItem and the
        // click handler compare against feedType.
        ARouter.getInstance().inject(this);
        return super.initView(inflater, container, savedInstanceState);
    }

    @Override
    public BaseQuickAdapter<Feed, AdapterViewHolder> getAdapter() {
        return new DividerListAdapter<Feed>(R.layout.mine_recycler_item_my_feed) {
            @Override
            protected void convertItem(AdapterViewHolder viewHolder, Feed item) {
                // The cast picks the CharSequence overload of setText for the title.
                viewHolder.setText(R.id.mine_tv_my_feed_title, (CharSequence) getTitle(item))
                        .setText(R.id.mine_tv_my_feed_time, item.getCreate_time())
                        .setTextColor(R.id.mine_tv_my_feed_money, getColor(isSendMode() ? R.color.color_82d146 : R.color.red))
                        .setText(R.id.mine_tv_my_feed_money, formatMoney(item))
                        .setImageResource(R.id.mine_iv_my_feed_img, !"send".equals(feedType) && item.isSystem() ?
                                R.mipmap.mine_ic_system_red_packet : R.mipmap.mine_ic_golden_packet );
            }

            private String getTitle(Feed item) {
                // Example: in receive mode, an item with type 2 and content "abc" shows the
                // nickname. With type 0 or empty content, the content is shown.
                return shouldShowNick(item) ? item.getNick_name() : item.getContent();
            }

            private boolean shouldShowNick(Feed item) {
                // The nickname needs three things at once: not send mode, a nonzero type and
                // non-empty content.
                return !isSendMode() && item.getType() != 0 && !TextUtils.isEmpty(item.getContent());
            }

            private int getColor(int color) {
                return MyFeedFragment.this.getResources().getColor(color);
            }

            private String formatMoney(Feed feed) {
                if (isSendMode()) {
                    // The service charge is multiplied by 100 and cut to an int. Example: 0.05
                    // gives 5, and 0.125 gives 12.
                    return getString(R.string.mine_feed_send_money, feed.getTotal_money(),
                            (int)(feed.getService_charge() * 100));
                } else {
                    // Receive mode shows the share count through the stock_count string.
                    return getString(R.string.stock_count, feed.getHb_shares());
                }
            }
        };
    }


    @Override
    public void begin() {
        // The empty view and load-more are both switched off, so the list does not page past its
        // first load.
        setEmptyEnabled(false);
        setLoadingMore(false);
        // The lambda is cast so it matches BaseQuickAdapter.OnItemClickListener.
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter1, view, position) -> {
            Feed item = (Feed) adapter1.getItem(position);
            if (item != null){
                // Uses the same system rule as the row icon, so the detail page and the icon
                // agree.
                boolean system = !"send".equals(feedType) &&  item.isSystem();
                // "0" and false are passed to openFeedDetail unchanged.
                getAppConfig().getFeedRouter().openFeedDetail(item.getId(), "0", system, false);
            }
        });
    }

    @Override
    public String getFeedType() {
        // Reads the argument directly, so it works even before ARouter injection. It throws if the
        // fragment has no arguments.
        return getArguments().getString("mine_my_feed_type");
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
        // Send mode and receive mode get different empty-state messages.
        emptyView.setDescription(isSendMode() ? "还没发送过红包呢" : "你怎么一个红包也没抢！");
    }

    private boolean isSendMode() {
        // TextUtils.equals handles null, so a missing type counts as receive mode.
        return TextUtils.equals("send", getFeedType());
    }

}
