/*
 * Binds one CommunityDetails item by building a nested vertical RecyclerView whose
 * CommunityListAdapter2 shows the item's list. The constructor stores the item-click callback,
 * list type and host activity, and each rebuild passes them into a new inner adapter. Child clicks
 * are routed to the activity only when it is a PersonalCenterActivity, ArticleDetailsActivity or
 * TradingActivity. The upNotify flag lets a caller skip one rebuild: setting it true before a
 * refresh makes the next convert leave the existing inner adapter in place, and convert then
 * clears the flag.
 */
package com.bradabex.hongbao.mine.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.CommunityDetails;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.community.listener.CommunityItemClickListener;
import com.bradabex.hongbao.main.adapter.CommunityListAdapter2;
import com.bradabex.hongbao.module.main.ui.activity.ArticleDetailsActivity;
import com.bradabex.hongbao.module.mine.ui.activity.PersonalCenterActivity;
import com.bradabex.hongbao.module.trading.ui.activity.TradingActivity;

public class CommunityDetailsAdapter extends ItemDelegate<CommunityDetails> {


    private CommunityItemClickListener callback;
    private int listType;
    private Activity activity;
    /**
     * Replaced on every bind that is not skipped, so it always refers to the inner adapter from
     * the latest rebuild; it stays null until the first such bind.
     */
    public CommunityListAdapter2 adapter;
    /**
     * 更新通知
     */
    private boolean upNotify;

    public CommunityDetailsAdapter(CommunityItemClickListener callback, int listType,
                                    Activity activity) {
        this.callback = callback;
        this.listType = listType;
        this.activity = activity;
    }


    @Override
    public int getLayoutId() {
        return R.layout.main_recycler_item_personal_article;
    }

    @Override
    public void convert(AdapterViewHolder holder, CommunityDetails data) {
        // When setUpNotify(true) was called before this bind, the nested list keeps its current
        // adapter and data.
        if (!upNotify) {
            Context context = holder.itemView.getContext();
            RecyclerView rv = (RecyclerView) holder.getView(R.id.main_rv_personal_center_article);
            // With no item animator, updates to the nested list are applied without change
            // animations.
            rv.setItemAnimator(null);
            rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            adapter = new CommunityListAdapter2(listType,activity);
            adapter.setOnItemClickListener(callback);
            // If the host is none of these three activity types, the inner adapter gets no
            // child-click listener.
            if (activity instanceof PersonalCenterActivity) {
                adapter.setOnItemChildClickListener((PersonalCenterActivity) activity);
            }
            if (activity instanceof ArticleDetailsActivity) {
                adapter.setOnItemChildClickListener((ArticleDetailsActivity) activity);
            }
            if (activity instanceof TradingActivity) {
                adapter.setOnItemChildClickListener((TradingActivity) activity);
            }
            rv.setAdapter(adapter);
            adapter.setNewData(data.getList());

        }
        // Cleared on every bind, so one setUpNotify(true) skips at most one rebuild.
        upNotify = false;
    }

    public void setUpNotify(boolean upNotify) {
        this.upNotify = upNotify;
    }
}
