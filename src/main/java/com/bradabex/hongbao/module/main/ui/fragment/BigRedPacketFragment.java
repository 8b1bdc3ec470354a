/*
 * Dialog fragment at the "/main/big_red_packet" route that shows an already-collected red packet
 * for one feed. initView fills feedId and feedType through ARouter, and initData asks the
 * presenter to load that feed and prepares a horizontal avatar list. The presenter returns the
 * feed through showFeedDetail. That method fills in the reward amount and unit, the VIP bonus when
 * there is one, and the overlapping avatars of users who collected it.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.contract2.FeedDetailActionContract;
import com.bradabex.hongbao.di.component.BigRedPacketComponentImpl;
import com.bradabex.hongbao.di.provider.BigRedPacketModule;
import com.bradabex.hongbao.main.adapter.UserAvatarAdapter;
import com.bradabex.hongbao.module.main.presenter.BigRedPacketPresenter;
import com.bradabex.hongbao.widget.VipRewardView;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

@Route(path = "/main/big_red_packet")
public class BigRedPacketFragment extends BaseDialogFragment<BigRedPacketPresenter>
        implements FeedDetailActionContract.View2 {

    @Autowired(name = "feed_id") String feedId;
    @Autowired(name = "feed_type") int feedType;

    @BindView(R.id.feed_tv_dialog_reward_name) TextView mTvName;
    @BindView(R.id.main_tv_get_red_packet_status) TextView mTvStatus;
    @BindView(R.id.main_tv_get_red_packet_stock) TextView mTvGetRedPacketStock;
    @BindView(R.id.main_tv_get_red_packet_unit) TextView mTvUnit;
    @BindView(R.id.main_tv_get_red_packet_desc) TextView mTvDesc;
    @BindView(R.id.main_vip_view_red_packet) VipRewardView mVipView;
    @BindView(R.id.main_rv_get_red_packet_avatar) RecyclerView mRvGetRedPacketAvatar;

    /**
     * An empty Bundle is set so ARouter injection finds arguments. With no extras, feedId stays
     * null and feedType becomes 0.
     */
    public static BigRedPacketFragment newInstance() {
        BigRedPacketFragment fragment = new BigRedPacketFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        BigRedPacketComponentImpl
                .builder()
                .appComponent(appComponent)
                .bigRedPacketModule(new BigRedPacketModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.main_iv_red_packet_notarize)
    public void onNotarizeClick() {
        this.dismiss();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.main_fragment_big_red_packet, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        presenter.loadFeed(feedId, feedType);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        manager.setStackFromEnd(true);
        // Reverse layout puts item 0 at the far end of the horizontal row, so later avatars are
        // laid out toward the start.
        manager.setReverseLayout(true);
        mRvGetRedPacketAvatar.setLayoutManager(manager);
    }

    @Override
    public void showFeedDetail(Feed feed) {
            /*已领取红包显示*/
        mTvName.setText(feed.getName());
        mTvStatus.setText("红包已领取");
        mTvGetRedPacketStock.setText(feed.getReward());
        // Reward type 1 selects the gold-coin unit and text. Every other value gets the gem unit
        // and text.
        boolean isGold = 1 == feed.getReward_type();
        mTvUnit.setText(isGold ? "金币" : "宝石");
        mTvDesc.setText(isGold ? "金币金额与昨天平台广告收益相关" : "宝石越多，每日宝石奖励越多\n每天躺着赚金币！");
        // A VIP reward of exactly "0" leaves the VIP view as it was. Otherwise the view is shown.
        // Gold rewards are passed as an int, so their text must parse as an integer, and other
        // rewards are passed through as text.
        if (!"0".equals(feed.getVip_reward())) {
            mVipView.setVisibility(View.VISIBLE);
            if (isGold) {
                mVipView.setGold(Integer.parseInt(feed.getVip_reward()));
            } else {
                mVipView.setStock(feed.getVip_reward());
            }
        }
        // The raw list goes straight to UserAvatarAdapter. When CollectionUtils.isEmpty reports it
        // empty, no adapter or decoration is set.
        List users = feed.getGet_user_list();
        if (!CollectionUtils.isEmpty(users)) {
            mRvGetRedPacketAvatar.setAdapter(new UserAvatarAdapter(users));
            // With three users, positions 0 and 1 get the negative left offset and position 2
            // keeps zero. The size is read from the list captured here.
            mRvGetRedPacketAvatar.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Every avatar except the last gets a left offset of minus SizeUtils.sp2px(12), so
                    // neighbouring avatars overlap.
                    if (parent.getChildPosition(view) != users.size() - 1) {
                        outRect.left = -SizeUtils.sp2px(12.0F);
                    }
                }
            });
        }
    }
}
