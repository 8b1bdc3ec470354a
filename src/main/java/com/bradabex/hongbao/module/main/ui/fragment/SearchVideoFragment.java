/*
 * Shows the video results of a keyword search as a two-column grid, with pull-to-refresh and paged
 * load-more. The keyword comes from ARouter injection or from search(). The presenter loads each
 * page and calls back showCommunities for a fresh first page or appendCommunities for a following
 * page. mPage holds the next page to request: it is reset to 1 before a refresh and advanced after
 * each non-empty page. Tapping a video image hands every loaded video, plus the tapped position
 * and the page, to the main navigator with code 1, the same code onActivityResult checks when it
 * rebuilds the list.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseFragment;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.bean.CommunityPicture;
import com.bradabex.hongbao.bean.SmallVideoList;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.contract2.CommunityListContract;
import com.bradabex.hongbao.di.component.SearchVideoComponent;
import com.bradabex.hongbao.di.provider.SearchVideoModule;
import com.bradabex.hongbao.main.adapter.SearchVideoAdapter;
import com.bradabex.hongbao.module.main.presenter.SearchVideoPresenter;
import com.bradabex.hongbao.util.ClickUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The route path is the key other code uses to reach this fragment through ARouter.
 */
@Route(path = "/main/search/video")
public class SearchVideoFragment extends BaseFragment<SearchVideoPresenter> implements
        CommunityListContract.View2, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.main_rv_search_video)
    RecyclerView mRvGambit;
    @BindView(R.id.main_tv_search_video_empty_bg)
    TextView mTvEmptyBg;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Created in initData, so it is null before that; the null checks below cover callbacks that
     * arrive earlier.
     */
    private SearchVideoAdapter mAdapter;
    @Autowired(name = "main_search_keyword")
    String mKeyword;
    /**
     * Next page number to request, starting at 1. Example: after the first page is shown it
     * becomes 2, a load-more then asks for page 2, and on success it becomes 3.
     */
    private int mPage = 1;

    /**
     * Builds the Dagger component with this fragment as the view and injects mPresenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        SearchVideoComponent.builder()
                .appComponent(appComponent)
                .module(new SearchVideoModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState) {
        // Fills mKeyword from the fragment arguments through the generated Autowired class before
        // the layout is inflated.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.main_fragment_search_video, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Load-more stays off until showCommunities receives a non-empty first page.
        mRefreshLayout.setEnableLoadMore(false);
        mRvGambit.setItemAnimator(null);
        // Two columns, so position 3 sits in the second column of the second row.
        mRvGambit.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mAdapter = new SearchVideoAdapter();
        mAdapter.setOnItemChildClickListener(this);
        mRvGambit.setAdapter(mAdapter);
        initRefreshListeners();
        // mPresenter comes from setupFragmentComponent; when it is absent the first load is
        // skipped.
        if (mPresenter != null) {
            mPresenter.refreshVideos(mKeyword, mPage, mRefreshLayout);
        }
    }

    /**
     * A pull-down restarts from page 1. A pull-up asks for the current mPage, which already points
     * past the last page shown.
     */
    private void initRefreshListeners() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (mPresenter != null) {
                    // Reset before the request so the refresh asks for the first page;
                    // showCommunities then moves mPage on to 2.
                    mPage = 1;
                    mPresenter.refreshVideos(mKeyword, mPage, refreshLayout);
                }
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mPresenter != null) {
                    mPresenter.loadMoreVideos(mKeyword, mPage, refreshLayout);
                }
            }
        });
    }

    /**
     * Replaces all adapter data with a fresh first page. A null or empty list shows the empty
     * background and turns load-more off. Otherwise the page counter advances and load-more is
     * turned back on.
     */
    @Override
    public void showCommunities(List<CommunityList> communityLists) {
        if (mAdapter != null) {
            mAdapter.setNewData(communityLists);
        }
        if (!CollectionUtils.isEmpty(communityLists)) {
            mPage++;
            // Removes the end-of-list footer left by an earlier appendCommunities, so it does not
            // stay under a fresh list.
            if (mAdapter != null && mAdapter.getFooterLayoutCount() > 0) {
                mAdapter.removeAllFooterView();
            }
            mTvEmptyBg.setVisibility(View.GONE);
            mRefreshLayout.setEnableLoadMore(true);
        } else {
            mTvEmptyBg.setVisibility(View.VISIBLE);
            mRefreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Appends a following page. An empty or null page means the data has run out, so a footer is
     * added instead and load-more is stopped. mPage only advances when the adapter exists.
     */
    @Override
    public void appendCommunities(List<CommunityList> communityLists) {
        if (!CollectionUtils.isEmpty(communityLists)) {
            if (mAdapter != null) {
                mPage++;
                mAdapter.addData(communityLists);
            }
        } else {
            addNoMoreFooter();
        }
    }

    /**
     * Adds the "no more data" footer and turns load-more off; showCommunities removes the footer
     * on the next non-empty refresh.
     */
    private void addNoMoreFooter() {
        if (mAdapter != null) {
            View noMoreView = View.inflate(getActivity(), R.layout.common_include_no_more_data_footer, null);
            mAdapter.addFooterView(noMoreView);
            mRefreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Acts only on the image child and only when ClickUtils.isValidClick() allows it. Builds one
     * SmallVideoList per loaded item that has a video. Items with no video are skipped, so
     * videoList can be shorter than the adapter data.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.main_iv_search_video_image && ClickUtils.isValidClick()) {
            if (mAdapter != null) {
                List<CommunityList> list = mAdapter.getData();
                ArrayList<SmallVideoList> videoList = new ArrayList<>();
                for (int i = 0, size = list.size(); i < size; i++) {
                    SmallVideoList smallVideoList = new SmallVideoList();
                    if (list.get(i).getVideo() != null) {
                        CommunityPicture video = list.get(i).getVideo();
                        smallVideoList.setArticle_id(list.get(i).getArticle_id());
                        smallVideoList.setMov_url(video.getUrl());
                        smallVideoList.setHeight(video.getHeight());
                        smallVideoList.setWidth(video.getWidth());
                        smallVideoList.setDuration(video.getDuration());
                        videoList.add(smallVideoList);
                    }
                }
                // Nothing is opened when no loaded item carries a video.
                if (videoList.isEmpty()) {
                    return;
                }
                // Position and page ride only on the first element; onActivityResult reads them
                // back from the first element of the returned list.
                videoList.get(0).setPosition(position);
                videoList.get(0).setPage(mPage);
                // The trailing 1 matches the requestCode that onActivityResult checks.
                getAppConfig().getMainNavigator().toLikeSmallVideo(videoList, getActivity(), mKeyword, 1);
            }
        }
    }

    /**
     * Handles results for code 1 that carry a "main_integer_list" extra. It rebuilds CommunityList
     * items holding only the article id and video fields, skipping null entries, then replaces the
     * adapter data. It restores mPage and scrolls back to the stored position.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && data != null) {
            Object object = data.getParcelableArrayListExtra("main_integer_list");
            if (object instanceof List) {
                //noinspection unchecked
                List<SmallVideoList> list = (List<SmallVideoList>) object;
                if (!CollectionUtils.isEmpty(list)) {
                    List<CommunityList> communityLists = new ArrayList<>();
                    for (int i = 0, size = list.size(); i < size; i++) {
                        if (list.get(i) != null) {
                            SmallVideoList smallVideoList = list.get(i);
                            CommunityList adapterSmallVideoList = new CommunityList();
                            adapterSmallVideoList.setArticle_id(smallVideoList.getArticle_id());
                            CommunityPicture video = new CommunityPicture();
                            video.setArticle_id(smallVideoList.getArticle_id());
                            video.setDuration(smallVideoList.getDuration());
                            video.setUrl(smallVideoList.getMov_url());
                            video.setHeight(smallVideoList.getHeight());
                            video.setWidth(smallVideoList.getWidth());
                            adapterSmallVideoList.setVideo(video);
                            communityLists.add(adapterSmallVideoList);
                        }
                    }
                    // Example: if the first returned element carries page 3 and position 5,
                    // load-more resumes at page 3 and the grid scrolls to item 5.
                    mPage = list.get(0).getPage();
                    int position = list.get(0).getPosition();
                    if (mAdapter != null) {
                        mAdapter.setNewData(communityLists);
                        if (mRvGambit != null) {
                            // Posted so the scroll runs after the RecyclerView has taken in the
                            // new data.
                            mRvGambit.post(() -> mRvGambit.scrollToPosition(position));
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts a new search: stores the keyword and reloads from page 1, and the result arrives
     * through showCommunities.
     */
    public void search(String keyword) {
        mKeyword = keyword;
        mPage = 1;
        if (mPresenter != null) {
            mPresenter.refreshVideos(mKeyword, mPage, mRefreshLayout);
        }
    }
}
