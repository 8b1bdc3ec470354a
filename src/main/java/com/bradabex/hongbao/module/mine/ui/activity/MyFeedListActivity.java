/*
 * Shows received ("get") and sent ("send") feed lists as two tabs, under a header with expense and
 * income figures. MyFeedListComponentImpl injects the presenter, with this activity as the
 * UserInfoContract view. initData builds both fragments through the app config's pay manager and
 * wires them into the tab strip and pager. showUserInfo writes the two header strings exactly as
 * given.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.router.MineRouter;
import com.bradabex.hongbao.contract3.UserInfoContract;
import com.bradabex.hongbao.di.component2.MyFeedListComponentImpl;
import com.bradabex.hongbao.di.provider2.FeedListModule;
import com.bradabex.hongbao.module.mine.presenter.MyFeedListPresenter;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

@Route(path = "/mine/my_feed")
public class MyFeedListActivity extends BaseActivity<MyFeedListPresenter> implements UserInfoContract.View2 {

    @BindView(R.id.mine_tv_my_feeds_expense)    // 支出
            TextView        mTvExpense;
    @BindView(R.id.mine_tv_my_feeds_income)    // 收益
            TextView        mTvIncome;
    @BindView(R.id.mine_stl_my_feeds_tabs)        // 标签页
            SlidingTabLayout mStlTabs;
    @BindView(R.id.mine_vp_my_feeds_pager)
    ViewPager mVpPager;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base class inflates this layout, and it must contain all four @BindView ids, because
        // the binding requires each of them.
        return R.layout.mine_activity_my_feed_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MyFeedListComponentImpl.builder()
                               .appComponent(appComponent)
                               .feedListModule(new FeedListModule(this))
                               .build()
                               .inject(this);
    }

    @Override
    public void showUserInfo(String expense, String income) {
        mTvExpense.setText(expense);
        mTvIncome.setText(income);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The same MineRouter instance creates both tab fragments, keyed by the strings "get" and
        // "send".
        MineRouter mineRouter = getAppConfig().getPayManager();
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The fragment list and the title array are paired by index: "get" sits under "我收到的" and
        // "send" under "我发出的". Both lists must keep the same order and length.
        fragments.add(mineRouter.getMyFeedFragment("get"));
        fragments.add(mineRouter.getMyFeedFragment("send"));
        mStlTabs.setViewPager(mVpPager, new String[]{ "我收到的", "我发出的" }, this, fragments);
    }

}
