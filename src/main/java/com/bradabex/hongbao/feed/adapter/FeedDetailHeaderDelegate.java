/*
 * Binds the header row of a post's detail list. It fills in the area name, the reward amount and
 * unit, and a status view that is shown only once time has finished, and it registers clicks on
 * the status and avatar views. It then rebuilds a row of up to five circular avatars from the draw
 * list, stacked from the right edge of a FrameLayout. Tapping an avatar opens that user's profile
 * through the dialog manager.
 */
package com.bradabex.hongbao.feed.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.FeedItemHeader;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.common.util.ImageLoader;

import java.util.List;

/**
 * <pre>
 *     desc  : 动态详情：用戶、抢包信息、抢红包列表等 Delegate
 * </pre>
 */
public class FeedDetailHeaderDelegate extends ItemDelegate<FeedItemHeader> {

    @Override
    public void convert(AdapterViewHolder holder, FeedItemHeader item) {
        // 位置
        String location = UserManager.getAreaName(item.getLocationType());
        // The location view is hidden when getAreaName returns null or an empty string, so a
        // location type with no area name shows nothing.
        holder.setVisibleAt(R.id.feed_rtv_detail_location,
                !TextUtils.isEmpty(location))
                .setText(R.id.feed_rtv_detail_location, location)
                .setText(R.id.feed_tv_detail_money, item.getReward())
                .setText(R.id.feed_tv_detail_unit, item.getRewardUnit())
                .setVisibleAt(R.id.feed_tv_detail_status, item.isTimeFinish())
                .addOnClickListener(R.id.feed_tv_detail_status)
                // 点击用戶头像监听
                .addOnClickListener(R.id.feed_riv_detail_avatar);
        // 抢包列表头像
        FrameLayout drawListView = holder.getView(R.id.feed_fl_detail_drew_list);
        addDrawListAvatars(item.getDrawList(), drawListView);
    }

    /**
     * 添加帖子抢包列表的头像
     *
     * @param drawList 抢包列表
     * @param drawListView 抢包列表容器
     */
    private void addDrawListAvatars(List<User> drawList, FrameLayout drawListView) {
        // Avatars from an earlier bind are removed first, leaving the container's one original
        // child, so a rebound, recycled view shows only the current list. On an
        // empty list the container's visibility is left as it was.
        if (drawListView != null && drawListView.getChildCount() > 1) {
            drawListView.removeViews(1, drawListView.getChildCount() - 1);
        }
        // After the cleanup above the container holds at most one child, so a count other than one
        // means it has no base child and no avatars are added.
        if (CollectionUtils.isEmpty(drawList) || drawListView == null
                || drawListView.getChildCount() != 1) {
            return;
        }
        drawListView.setVisibility(View.VISIBLE);
        // 距离右边初始距离
        int startRightMargin = SizeUtils.dp2px(12.5F);
        // 每项间距
        int itemSpace = SizeUtils.dp2px(18F);
        // 头像宽高
        int itemSize = SizeUtils.dp2px(30F);
        // At most five avatars are shown; a draw list of 8 users adds only indices 0 to 4.
        int size = Math.min(drawList.size(), 5);
        for (int i = 0; i < size; i++) {
            User user = drawList.get(i);
            ImageView imageView = (ImageView) View.inflate(drawListView.getContext(),
                    R.layout.feed_item_detail_draw_list, null);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(itemSize, itemSize);
            // Each avatar sits one step further from the right edge. Index 2 gets about 12.5 + 2 ×
            // 18 = 48.5dp, and since each avatar is 30dp wide, neighbours overlap by about 12dp.
            layoutParams.rightMargin = startRightMargin + i * itemSpace;
            // END gravity anchors each avatar to the right side, so rightMargin is measured from
            // that edge.
            layoutParams.gravity = Gravity.END;
            ImageLoader.loadCircleImage(imageView, user.getHead());
            imageView.setOnClickListener(view -> {
                // A user without an id is still shown, but tapping the avatar does nothing.
                if (!TextUtils.isEmpty(user.getId())) {
                    // 点击抢包列表头像监听
                    ManagerHolder.getInstance()
                            .getDialogManager()
                            .toProfile(user.getId());
                }
            });
            // Later children of a FrameLayout draw on top, so each new avatar covers the
            // overlapping part of the previous one.
            drawListView.addView(imageView, layoutParams);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.feed_recycler_item_user;
    }
}
