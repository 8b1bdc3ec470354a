/*
 * Shows a paged, pull-to-refresh list of PublishGambit results, either matching a keyword or
 * unfiltered depending on searchType. Dagger injects the presenter in setupFragmentComponent,
 * initView injects the routed arguments, and initData builds the list and asks the presenter for
 * page 1. Results come back through appendGambits, which replaces the rows, and showGambits, which
 * adds to them; each advances the shared page counter only on a non-empty list, so the next
 * load-more asks for the following page. Tapping an item's child view opens that gambit's detail
 * dialog.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.base.BaseFragment;
import com.bradabex.hongbao.bean.PublishGambit;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.contract2.GambitSearchContract;
import com.bradabex.hongbao.di.component.DaggerSearchSiteComponent;
import com.bradabex.hongbao.di.provider.SearchSiteModule;
import com.bradabex.hongbao.main.adapter.GambitSearchAdapter;
import com.bradabex.hongbao.module.main.presenter.SearchSitePresenter;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

@Route(path = "/main/search/site")
public class SearchSiteFragment extends BaseFragment<SearchSitePresenter> implements GambitSearchContract.View2,
		BaseQuickAdapter.OnItemChildClickListener {

	@BindView(R.id.main_rv_search_site)
	RecyclerView mRvSite;
	@BindView(R.id.main_tv_search_site_empty_bg)
	TextView mTvEmptyBg;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout mRefreshLayout;

	private GambitSearchAdapter siteAdapter;

	/**
	 * Read by every refresh, search and load-more request that takes the keyword branch.
	 */
	@Autowired(name = "main_search_keyword")
	String keyword;

	/**
	 * Zero selects keyword search; any other value selects the unfiltered list, and the choice is
	 * re-checked on each refresh and load-more.
	 */
	@Autowired(name = "main_search_type")
	int searchType;

	/**
	 * Next page to request: reset to 1 by refresh and search, and incremented after each non-empty
	 * result. Example: page 1 returns rows and page becomes 2, load-more requests page 2, and
	 * another non-empty answer makes it 3.
	 */
	private int page = 1;

	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		DaggerSearchSiteComponent.builder().appComponent(appComponent)
				.searchSiteModule(new SearchSiteModule(this))
				.build().inject(this);
	}

	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		ARouter.getInstance().inject(this);
		return inflater.inflate(R.layout.main_fragment_search_site, container, false);
	}

	@Override
	public void initData(@Nullable Bundle saved) {
		// Load-more stays off until appendGambits receives a non-empty list, so no follow-up page
		// is requested before the first one is shown.
		mRefreshLayout.setEnableLoadMore(false);
		mRvSite.setItemAnimator(null);

		mRvSite.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
		siteAdapter = new GambitSearchAdapter();
		siteAdapter.setOnItemChildClickListener(this);
		mRvSite.setAdapter(siteAdapter);
		initRefreshListeners();
		// Without a presenter nothing is requested, and the list stays empty.
		if (mPresenter != null) {
			// Search type 0 searches by keyword, any other type lists without a keyword
			if (searchType == 0) {
				mPresenter.refreshSearchGambits(keyword, page, mRefreshLayout);
			} else {
				mPresenter.refreshGambits(page, mRefreshLayout);
			}
		}
	}

	private void initRefreshListeners() {
		mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				if (mPresenter != null) {
					// Refresh restarts at page 1, so the next non-empty result sets page back to
					// 2.
					page = 1;
					if (searchType == 0) {
						mPresenter.refreshSearchGambits(keyword, page, refreshLayout);
					} else {
						mPresenter.refreshGambits(page, refreshLayout);
					}
				}
			}
		});
		mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				if (mPresenter != null) {
					if (searchType == 0) {
						// Load-more sends page unchanged; only showGambits or appendGambits moves
						// it forward, and only when they receive data.
						mPresenter.loadMoreSearchGambits(keyword, page, refreshLayout);
					} else {
						mPresenter.loadMoreGambits(page, refreshLayout);
					}
				}
			}
		});
	}

	/**
	 * Adds a "no more data" footer and turns load-more off; does nothing before initData has
	 * created the adapter.
	 */
	private void addNoMoreFooter() {
		if (siteAdapter != null) {
			View notMoreFooter = View.inflate(getActivity(), R.layout.common_include_no_more_data_footer, null);
			siteAdapter.addFooterView(notMoreFooter);
			mRefreshLayout.setEnableLoadMore(false);
		}
	}

	@Override
	public void showGambits(List<PublishGambit> list) {
		// A non-empty list is added after the current rows and advances page; an empty one marks
		// the end of the results.
		if (!CollectionUtils.isEmpty(list)) {
			if (siteAdapter != null) {
				page++;
				siteAdapter.addData(list);
			}
		} else {
			addNoMoreFooter();
		}
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		PublishGambit gambit = siteAdapter.getItem(position);
		// A null item ends the tap without opening anything.
		if (gambit != null) {
			ManagerHolder.getInstance().getDialogManager().toGambitDetails(gambit.getId());
		}
	}

	/**
	 * Starts a keyword search from page 1 whatever searchType is, and stores the keyword; later
	 * refreshes and load-mores use it only when searchType is 0.
	 */
	public void search(String keyword) {
		this.keyword = keyword;
		page = 1;
		if (mPresenter != null) {
			mPresenter.refreshSearchGambits(this.keyword, page, mRefreshLayout);
		}
	}

	@Override
	public void appendGambits(List<PublishGambit> list) {
		if (siteAdapter != null) {
			// Replaces every row, so the adapter then holds exactly this list, even when it is
			// empty.
			siteAdapter.setNewData(list);
		}
		// A non-empty result hides the empty-state text and turns load-more on; an empty one shows
		// that text and turns load-more off.
		if (!CollectionUtils.isEmpty(list)) {
			page++;
			// Drop the "no more data" footer left over from an earlier page
			if (siteAdapter != null && siteAdapter.getFooterLayoutCount() > 0) {
					siteAdapter.removeAllFooterView();
			}
			mTvEmptyBg.setVisibility(View.GONE);
			mRefreshLayout.setEnableLoadMore(true);
		} else {
			mTvEmptyBg.setVisibility(View.VISIBLE);
			mRefreshLayout.setEnableLoadMore(false);
		}
	}

}
