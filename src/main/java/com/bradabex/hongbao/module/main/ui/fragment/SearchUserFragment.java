/*
 * Shows a paged, pull-to-refresh list of CommunityUser results for a keyword and lets the user
 * follow or unfollow each one. Dagger injects the presenter, initView injects the keyword, and
 * initData builds the list and requests page 1. Results come back through appendUsers, which
 * replaces the rows, and showUsers, which adds to them; page advances only after a non-empty
 * answer. Tapping a row opens that user's personal center. Tapping the follow button updates the
 * row and asks the presenter to flip the state, and updateUserItem and showUserAction let the
 * presenter change a row's state and broadcast the change.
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
import com.bradabex.hongbao.app.base.BaseFragment;
import com.bradabex.hongbao.bean.AttentionStatus;
import com.bradabex.hongbao.bean.CommunityUser;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.contract2.UserSearchContract;
import com.bradabex.hongbao.di.component.DaggerSearchUserComponent;
import com.bradabex.hongbao.di.provider.SearchUserModule;
import com.bradabex.hongbao.main.adapter.SearchUserAdapter;
import com.bradabex.hongbao.module.main.presenter.SearchUserPresenter;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

@Route(path = "/main/search/user")
public class SearchUserFragment extends BaseFragment<SearchUserPresenter> implements UserSearchContract.View2,
		BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

	@BindView(R.id.main_rv_search_user)
	RecyclerView mRvGambit;
	@BindView(R.id.main_tv_search_user_empty_bg)
	TextView mTvEmptyBg;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout mRefreshLayout;

	private SearchUserAdapter userAdapter;

	/**
	 * Read by every refresh, search and load-more request.
	 */
	@Autowired(name = "main_search_keyword")
	String keyword ;

	/**
	 * Next page to request: reset to 1 by refresh and search, and incremented after each non-empty
	 * result. Example: page 1 returns users and page becomes 2, so the next load-more asks for
	 * page 2.
	 */
	private int page = 1;

	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		DaggerSearchUserComponent.builder().appComponent(appComponent)
				.module(new SearchUserModule(this))
				.build().inject(this);
	}

	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		ARouter.getInstance().inject(this);
		return inflater.inflate(R.layout.main_fragment_search_user, container, false);
	}

	@Override
	public void initData(@Nullable Bundle saved) {
		// Load-more stays off until appendUsers receives a non-empty list.
		mRefreshLayout.setEnableLoadMore(false);
		mRvGambit.setItemAnimator(null);

		mRvGambit.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
		userAdapter = new SearchUserAdapter();
		userAdapter.setOnItemClickListener(this);
		userAdapter.setOnItemChildClickListener(this);
		mRvGambit.setAdapter(userAdapter);
		initRefreshListeners();
		// Without a presenter nothing is requested, and the list stays empty.
		if (mPresenter != null) {
			mPresenter.refreshSearchUsers(keyword, page, mRefreshLayout);
		}
	}

	private void initRefreshListeners() {
		mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				if (mPresenter != null) {
					// Refresh restarts at page 1, so a non-empty answer moves page back to 2.
					page = 1;
					mPresenter.refreshSearchUsers(keyword, page, refreshLayout);
				}
			}
		});
		mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				if (mPresenter != null) {
					// page is sent unchanged; it only advances when a result with data arrives.
					mPresenter.loadMoreSearchUsers(keyword, page, refreshLayout);
				}
			}
		});
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// A null item ends the tap without navigation.
		if (adapter.getItem(position) != null) {
			CommunityUser user = (CommunityUser) adapter.getItem(position);
			if (user != null) {
				getAppConfig().getNavigator().openPersonalCenter(getActivity(), user);
			}

		}
	}

	private void addNoMoreFooter() {
		// Does nothing before initData has created the adapter; otherwise it adds the footer and
		// stops further load-more.
		if (userAdapter != null) {
			View notMoreFooter = View.inflate(getActivity(), R.layout.common_include_no_more_data_footer, null);
			userAdapter.addFooterView(notMoreFooter);
			mRefreshLayout.setEnableLoadMore(false);
		}
	}

	@Override
	public void showUsers(List<CommunityUser> list) {
		// A non-empty list is added after the current rows and advances page; an empty one marks
		// the end of the results.
		if (!CollectionUtils.isEmpty(list)) {
			if (userAdapter != null) {
				page++;
				userAdapter.addData(list);
			}
		} else {
			addNoMoreFooter();
		}
	}


	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		// Only the follow button reacts; taps on other child views are ignored.
		if (view.getId() == R.id.main_rtv_search_user_follow) {
			if (userAdapter != null && !CollectionUtils.isEmpty(userAdapter.getData())) {
				// A null entry at this position ends the handler before any state changes.
				if (userAdapter.getData().get(position) == null) {
					return;
				}
				// paste_status holds the current follow state; the adapter receives it through
				// updateFollowState before the request is sent.
				int type = userAdapter.getData().get(position).getPaste_status();
				String userId = userAdapter.getData().get(position).getId();
				userAdapter.updateFollowState(position, type);
				// Example: a user with paste_status 0 is sent action 1, and one with 1, or any
				// other non-zero value, is sent 0.
				if (mPresenter != null) {
					// Send the opposite of the current follow state
					mPresenter.followUser(userId, type == 0 ? 1 : 0, position);
				}
			}
		}
	}

	@Override
	public void updateUserItem(int position, int type) {
		if (userAdapter != null) {
			userAdapter.updateFollowState(position, type);
		}
	}

	/**
	 * Starts a new search from page 1 with the given keyword, which later refreshes and load-mores
	 * also use.
	 */
	public void search(String keyword) {
		this.keyword = keyword;
		page = 1;
		if (mPresenter != null) {
			mPresenter.refreshSearchUsers(this.keyword, page, mRefreshLayout);
		}
	}

	@Override
	public void appendUsers(List<CommunityUser> list) {
		if (userAdapter != null) {
			// Replaces every row, so the adapter then holds exactly this list, even when it is
			// empty.
			userAdapter.setNewData(list);
		}
		// A non-empty result hides the empty-state text and turns load-more on; an empty one shows
		// that text and turns load-more off.
		if (!CollectionUtils.isEmpty(list)) {
			page++;
			// Drop the "no more data" footer left over from an earlier page
			if (userAdapter != null && userAdapter.getFooterLayoutCount() > 0) {
				userAdapter.removeAllFooterView();
			}
			mTvEmptyBg.setVisibility(View.GONE);
			mRefreshLayout.setEnableLoadMore(true);
		} else {
			mTvEmptyBg.setVisibility(View.VISIBLE);
			mRefreshLayout.setEnableLoadMore(false);
		}
	}

	@Override
	public void showUserAction(String userId, int action) {
		// Wraps the user id and action in an AttentionStatus and posts it under the
		// "update_attention_status" key, so any subscriber to that key can update its own copy of
		// this user's follow state.
		AttentionStatus status = new AttentionStatus();
		status.setUserId(userId);
		status.setStatus(action);
		EventBus.post("update_attention_status", status);
	}
}
