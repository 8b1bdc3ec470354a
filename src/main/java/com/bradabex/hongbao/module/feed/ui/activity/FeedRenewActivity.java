/*
 * Lets the user enter a new amount and count for an existing feed and submit them. ARouter fills
 * feedId from the Intent in initView, and Dagger injects newFeedPresenter through
 * FeedRenewComponentImpl. onSubmit then passes the trimmed money and count strings, together with
 * feedId, to newFeedPresenter.checkAndPayFeed.
 */
package com.bradabex.hongbao.module.feed.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.bean.Place;
import com.bradabex.hongbao.bean.RechargeAmount;
import com.bradabex.hongbao.module.feed.presenter.FeedRenewPresenter;
import com.bradabex.hongbao.module.feed.presenter.NewFeedPresenter;
import com.bradabex.hongbao.contract.RedPacketContract;
import com.bradabex.hongbao.contract.RechargeContract;
import com.bradabex.hongbao.component.FeedRenewComponentImpl;
import com.bradabex.hongbao.di.feed.FeedRenewModule;
import com.bradabex.hongbao.di.feed.MapModule;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/feed/renew")
public class FeedRenewActivity extends BaseActivity<FeedRenewPresenter> implements RedPacketContract.Presenter, RechargeContract.View2 {

    /**
     * These fields are read as text and are not parsed here; onSubmit only trims them.
     */
    @BindView(R.id.feed_et_new_money)
    EditText mEtMoney;
    @BindView(R.id.feed_et_new_count)
    EditText mEtCount;

    @Autowired(name = "feed_id")
    String feedId;

    @Inject
    NewFeedPresenter newFeedPresenter;

    @Override
    public String getFeedId() {
        return feedId;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view for both modules and injects
        // newFeedPresenter.
        FeedRenewComponentImpl.newBuilder()
                .appComponent(appComponent)
                .feedRenewModule(new FeedRenewModule(this))
                .feedModule(new MapModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Injection runs before the layout id is returned, so feedId is set by the time the submit
        // button can be clicked.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return R.layout.feed_activity_feed_renew;
    }

    @OnClick(R.id.feed_rtv_renew_submit)
    public void onSubmit() {
        String feedMoney = mEtMoney.getText().toString().trim();
        String feedCount = mEtCount.getText().toString().trim();
        // Empty fields are passed on as empty strings, not null.
        newFeedPresenter.checkAndPayFeed(feedId, feedMoney, feedCount);
    }

    @Override
    public String getLatitude() {
        return null;
    }

    @Override
    public String getLongitude() {
        return null;
    }

    @Override
    public void showPlace(Place place) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showAmounts(List<RechargeAmount> rechargeAmounts) {

    }

}
