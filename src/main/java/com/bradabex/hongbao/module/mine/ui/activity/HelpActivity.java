/*
 * Shows a help list with its own layout and adapter, plus a button that opens the feedback screen.
 * The list base class calls begin to turn pull-to-refresh off and to add bottom space to the list.
 * It calls setEmptyView for the empty-state text. The Dagger component injects the presenter that
 * supplies the Help items.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListFragment;
import com.bradabex.hongbao.bean.Help;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.contract3.HelpContract;
import com.bradabex.hongbao.di.component2.DaggerHelpComponent;
import com.bradabex.hongbao.di.provider2.HelpModule;
import com.bradabex.hongbao.mine.adapter.HelpAdapter;
import com.bradabex.hongbao.module.mine.presenter.HelpPresenter;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/mine/help", extras = 546)
public class HelpActivity extends ListFragment<Help, HelpPresenter> implements HelpContract.View2 {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_help;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHelpComponent.builder().setAppComponent(appComponent).setModule(new HelpModule(this)).build().inject(this);
    }

    @Override
    public BaseQuickAdapter<Help, AdapterViewHolder> getAdapter() {
        return new HelpAdapter();
    }

    @OnClick(R.id.mine_tv_help_feedback)
    public void onFeedBackClick() {
        // Passes false to openFeedback, unlike a launch that sets the group flag.
        this.getAppConfig().getPayManager().openFeedback(false);
    }

    @Override
    public void begin() {
        // Pull-to-refresh is turned off, so the list reloads only when the presenter loads it.
        this.setRefreshEnabled(false);
        // The 80 dp bottom padding, with clipping of children and padding turned off, lets the
        // last rows scroll clear of the space at the bottom while still drawing inside the padding
        // during scrolls.
        this.recyclerView.setPadding(0, 0, 0, com.blankj.utilcode.util.SizeUtils.dp2px(80.0F));
        this.recyclerView.setClipChildren(false);
        this.recyclerView.setClipToPadding(false);
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
        emptyView.setDescription("暂时没有数据");
    }

    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig();
    }
}
