/*
 * Lists the user's Pocket entries in one of two modes chosen by style. The mode sets the adapter
 * variant, the jump icon, the page index given to the base list and where the jump leads.
 * BaseListFragment loads pages through the presenter and hands them to setData, which switches the
 * no-data view. Tapping an item asks the presenter for its scrip, and the presenter answers
 * through showScrip, which opens a ScripInfoDialog in mode 1.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.list.BaseListFragment;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.bean.BlindBoxScrip;
import com.bradabex.hongbao.bean.Pocket;
import com.bradabex.hongbao.contract2.PocketListContract;
import com.bradabex.hongbao.di.component.DaggerPocketListComponent;
import com.bradabex.hongbao.di.provider.PocketListModule;
import com.bradabex.hongbao.main.adapter.PocketListAdapter;
import com.bradabex.hongbao.module.main.presenter.PocketListPresenter;
import com.bradabex.hongbao.module.main.ui.dialog.ScripInfoDialog;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.util.ClickUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

@Route(path = "/main/pocket_list")
public class PocketListFragment extends BaseListFragment<Pocket, PocketListPresenter>
		implements PocketListContract.PocketView, BaseQuickAdapter.OnItemClickListener {

	@BindView(R.id.main_cl_pocket_no_data)
	ConstraintLayout mClNoData;
	@BindView(R.id.main_iv_pocket_jump)
	ImageView        mIvJump;

	/**
	 * 0 and 1 set the icon; other values keep the layout's icon and still act as the page index.
	 */
	@Autowired(name = "style")
	int style;

	@Override
	public BaseQuickAdapter<Pocket, AdapterViewHolder> getAdapter() {
		// The adapter is built with style, so it depends on initView having already injected the
		// routed arguments.
		BaseQuickAdapter<Pocket, AdapterViewHolder> adapter = new PocketListAdapter(style);
		adapter.setOnItemClickListener(this);
		return adapter;
	}

	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		DaggerPocketListComponent.builder()
				.initialize(appComponent)
				.pocketListModule(new PocketListModule(this))
				.build()
				.inject(this);
	}

	@Override
	public void begin() {
		recyclerView.setItemAnimator(null);
			// 根据 style 切换入口图标
			if (style == 0) {
				mIvJump.setImageResource(R.mipmap.main_ic_pocket_get);
			} else if (style == 1) {
				mIvJump.setImageResource(R.mipmap.main_ic_pocket_put);
			}
	}

	@OnClick(R.id.main_iv_pocket_jump)
	public void onViewClicked() {
		// Only style 1 moves on to the scrip put screen; the page closes in both styles.
		if (style == 1) {
			ManagerHolder.getInstance().getMainNavigator().toScripPut();
		}
		killMyself();
	}

	@Override
	public int getPageIndex() {
		// The base list uses this as the page index, so each style stands for its own list.
		return style;
	}

	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		ARouter.getInstance().inject(this);
		return inflater.inflate(R.layout.main_fragment_pocket_list, container, false);
	}

	@Override
	public void setData(@Nullable List<Pocket> data, boolean isRefresh) {
		super.setData(data, isRefresh);
		// 有数据时隐藏空态视图
		if (!CollectionUtils.isEmpty(data)) {
			mClNoData.setVisibility(View.GONE);
		} else if (isRefresh) {
			mClNoData.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
		// Clicks that follow each other too fast are dropped before any request is sent.
		if (!ClickUtils.isValidClick()) {
			return;
		}
		// The position indexes the adapter's data directly, and the type check guards the cast.
		if (quickAdapter.getData().get(position) instanceof Pocket) {
			Pocket pocket = (Pocket) quickAdapter.getData().get(position);
			if (mPresenter != null) {
				mPresenter.loadScrip(pocket.getId());
			}
		}
	}

	@Override
	public void showScrip(BlindBoxScrip scrip) {
		// A new dialog is built for every scrip and shown through this fragment's child manager.
		ScripInfoDialog scripInfoDialog = new ScripInfoDialog();
		scripInfoDialog.setScrip(scrip);
		scripInfoDialog.setMode(1);
		scripInfoDialog.showDialog(getChildFragmentManager());
	}

	/**
	 * Left empty, so the base list's empty view is not set; mClNoData takes that role in setData.
	 */
	@Override
	public void setEmptyView(EmptyView emptyView) {
	}

}
