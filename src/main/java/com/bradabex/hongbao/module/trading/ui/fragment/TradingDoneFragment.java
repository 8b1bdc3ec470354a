/*
 * Shows a list of completed trading orders on top of a shared list base, rendering each
 * TradingOrder with DoneOrderAdapter and supplying the empty-state texts. A constructor flag
 * decides whether the toolbar root is visible, and begin applies it. The presenter is injected in
 * setupFragmentComponent, through a module that holds this fragment as its view.
 */
package com.bradabex.hongbao.module.trading.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.app.list.BaseListFragment;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.bean.TradingOrder;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.feature.trading.contract.TradingDoneContract;
import com.bradabex.hongbao.feature.trading.di.component.DaggerTradingDoneComponent;
import com.bradabex.hongbao.feature.trading.di.module.TradingDoneModule;
import com.bradabex.hongbao.module.trading.presenter.TradingDonePresenter;
import com.bradabex.hongbao.trading.adapter.DoneOrderAdapter;
import com.jess.arms.di.component.AppComponent;

@SuppressLint("ValidFragment")
public class TradingDoneFragment extends BaseListFragment<TradingOrder, TradingDonePresenter>
		implements TradingDoneContract.TradingDoneView {

	@BindView(R.id.base_toolbar_root)
	LinearLayout mLlLayout;

	/**
	 * Defaults to true, and the no-argument constructor keeps that value, so a fragment created
	 * through it always shows the toolbar.
	 */
	private boolean mToolbarVisible = true;

	public TradingDoneFragment(){
	}

	public TradingDoneFragment(boolean isToolbarVisible){
		mToolbarVisible = isToolbarVisible;
	}

	@Override
	public void begin() {
		// Reads the bound toolbar root, so it relies on view binding having already run.
		mLlLayout.setVisibility(mToolbarVisible ? View.VISIBLE : View.GONE);
	}

	@Override
	public ViewConfig getViewConfig() {
		return super.getViewConfig()
				.setEmptyText("交易记录");
	}

	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		DaggerTradingDoneComponent.builder()
				.appComponent(appComponent)
				.tradingDoneModule(new TradingDoneModule(this))
				.build().inject(this);
	}

	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.trading_activity_trading_done, container, false);
	}

	@Override
	public void setEmptyView(EmptyView emptyView) {
		emptyView.setDescription("暂无交易记录");
	}

	/**
	 * Each call creates a new adapter.
	 */
	@Override
	public com.chad.library.adapter.base.BaseQuickAdapter<TradingOrder, AdapterViewHolder> getAdapter() {
		return new DoneOrderAdapter();
	}

}
