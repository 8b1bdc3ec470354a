/*
 * Lists the users who drew from a feed item, showing each user's avatar, nickname and amount. The
 * feed id is read from the intent extra feed_id through getAccount. setAmount, part of the view
 * contract, creates a summary line above the list the first time it is called and only updates
 * that line's text afterwards. Dependencies are wired through DaggerDrewListComponent with a
 * module bound to this view.
 */
package com.bradabex.hongbao.module.feed.ui.activity;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListFragment;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.DividerListAdapter;
import com.bradabex.hongbao.contract.DrewContract;
import com.bradabex.hongbao.component.DaggerDrewListComponent;
import com.bradabex.hongbao.di.feed.DrewListModule;
import com.bradabex.hongbao.module.feed.presenter.DrewListPresenter;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/feed/drewList")
public class DrewListActivity extends ListFragment<User, DrewListPresenter> implements DrewContract.View2 {

    private TextView infoView;

    @Override
    public void begin() {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDrewListComponent
                .builder()
                .appComponent(appComponent)
                .drewListModule(new DrewListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public BaseQuickAdapter<User, AdapterViewHolder> getAdapter() {
        // Each row is filled from User: the head image, the nick_name and the money formatted with
        // unit_yuan_format.
        return new DividerListAdapter<User>(R.layout.feed_recycler_item_drew) {
            @Override
            protected void convertItem(AdapterViewHolder helper, User item) {
                helper.setImage(R.id.feed_rtv_drew_avatar, item.getHead())
                        .setText(R.id.feed_tv_drew_nickname, item.getNick_name())
                        .setText(R.id.feed_tv_drew_money, getString(R.string.unit_yuan_format, item.getMoney()));
            }
        };
    }

    @Override
    public String getAccount() {
        // Returns null if the launching intent has no feed_id extra.
        return getIntent().getStringExtra("feed_id");
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
    }

    @Override
    public void setAmount(int totalFans, int drewFans, double totalMconey) {
        // The summary view is built once on the first call, so repeated setAmount calls change
        // only its text and never add more views.
        if (infoView == null) {
            infoView = new TextView(this);
            infoView.setTextSize(13);
            infoView.setTextColor(getResources().getColor(R.color.colorTextSecondary));
            infoView.setGravity(Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    SizeUtils.dp2px(30));
            lp.leftMargin = SizeUtils.dp2px(21);
            infoView.setLayoutParams(lp);
            // Inserted at index 1 of the container, so it sits directly after the container's
            // first child.
            getContainerView().addView(infoView, 1);
        }
        // The format string receives total fans, fans who drew and total money, in that order.
        infoView.setText(getString(R.string.feed_drew_list_info, totalFans, drewFans, totalMconey));
    }
}
