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
import com.bradabex.hongbao.mvp.feed.contract.FeedRenewContract;
import com.bradabex.hongbao.mvp.feed.contract.NewFeedContract;
import com.bradabex.hongbao.mvp.feed.di.component.DaggerFeedRenewComponent;
import com.bradabex.hongbao.di.feed.FeedRenewModule;
import com.bradabex.hongbao.mvp.feed.di.module.NewFeedModule;
import com.jess.arms.b.a.a;

import java.util.List;

import javax.inject.Inject;

/**
 * Renews an existing feed: reads the new money and count, then hands them to the new-feed
 * presenter for checking and payment.
 */
@Route(path = "/feed/renew")
public class FeedRenewActivity extends BaseActivity<FeedRenewPresenter> implements FeedRenewContract.View, NewFeedContract.View {

    @BindView(R.id.feed_et_new_money)
    EditText mEtMoney;
    @BindView(R.id.feed_et_new_count)
    EditText mEtCount;

    /**
     * Null when the route supplies no "feed_id".
     */
    @Autowired(name = "feed_id")
    String feedId;

    @Inject
    NewFeedPresenter newFeedPresenter;

    @Override
    public String getFeedId() {
        return feedId;
    }

    /**
     * Builds one component with both modules, so a single injection fills the renew presenter and
     * newFeedPresenter.
     */
    @Override
    public void a(@NonNull a appComponent) {
        DaggerFeedRenewComponent.builder()
                .appComponent(appComponent)
                .feedRenewModule(new FeedRenewModule(this))
                .newFeedModule(new NewFeedModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int b(@Nullable Bundle savedInstanceState) {
        g.a.a.a.c.a.f().a(this);
        return R.layout.feed_activity_feed_renew;
    }

    @OnClick(R.id.feed_rtv_renew_submit)
    public void onSubmit() {
        // Both values go on as trimmed text. This screen does no parsing or range checking.
        String feedMoney = mEtMoney.getText().toString().trim();
        String feedCount = mEtCount.getText().toString().trim();
        // The feed ID is passed through unchanged, even when it is null.
        newFeedPresenter.checkAndPayFeed(feedId, feedMoney, feedCount);
    }

    @Override
    public String getLatitude() {
        // A renewal sends no location; latitude and longitude are always null.
        return null;
    }

    @Override
    public String getLongitude() {
        return null;
    }

    @Override
    public void setPlace(Place place) {

    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showRechargeAmounts(List<RechargeAmount> rechargeAmounts) {

    }

}
