/*
 * Plays a list of short videos one full page at a time. The first list comes from the
 * main_showreel_video intent extra, and presenter2 is asked to load a reel when main_article_id is
 * present. A PagerSnapHelper makes each item a page, and a scroll listener tracks the snapped page
 * and restarts playback through the adapter when the page changes. Item taps toggle playback, and
 * the pause, resume and destroy hooks pause, resume and stop video through the same adapter.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListFragment;
import com.bradabex.hongbao.bean.SmallVideoList;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.contract2.SmallVideoListContract;
import com.bradabex.hongbao.di.component.DaggerShowReelComponent;
import com.bradabex.hongbao.di.provider.ShowReelModule;
import com.bradabex.hongbao.main.adapter.ShowreelVideoAdapter;
import com.bradabex.hongbao.module.main.presenter.ShowReelPresenter;
import com.jess.arms.di.component.AppComponent;

import com.blankj.utilcode.util.BarUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/showreel")
public class ShowReelActivity extends ListFragment<SmallVideoList, ShowReelPresenter> implements
        SmallVideoListContract.View2, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.main_iv_showreel_back)
    ImageView mIvBack;
    /**
     * Set in getAdapter and used for all playback control. The scroll, click and lifecycle
     * handlers check it for null before use.
     */
    private ShowreelVideoAdapter videoAdapter;
    private List<SmallVideoList> videoList = new ArrayList<>();
    /**
     * currentPosition is the last snapped page, and lastPosition is captured when a drag starts.
     * Playback restarts only when the two differ after the list settles.
     */
    private int currentPosition;
    private int lastPosition;


    @Override
    public BaseQuickAdapter<SmallVideoList, AdapterViewHolder> getAdapter() {
        // The adapter is also stored in videoAdapter so that scroll, click and lifecycle code can
        // drive playback.
        videoAdapter = new ShowreelVideoAdapter();
        videoAdapter.setOnItemClickListener(this);
        return videoAdapter;
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {

    }

    @Override
    public boolean shouldLoadOnStart() {
        // Returning false means the list base class does not load data on start; begin fills the
        // list from the intent instead.
        return false;
    }

    @Override
    public void begin() {

        ((ViewGroup.MarginLayoutParams) mIvBack.getLayoutParams()).topMargin =
                (BarUtils.getStatusBarHeight() + com.blankj.utilcode.util.SizeUtils.dp2px(5.0F));

        // The parcelable videos are shown at the end of begin. A non-empty main_article_id
        // additionally triggers presenter2.loadReelList.
        videoList = getIntent().getParcelableArrayListExtra("main_showreel_video");
        String articleId = getIntent().getStringExtra("main_article_id");

        if (!TextUtils.isEmpty(articleId)) {
            presenter2.loadReelList(articleId);
        }

        // 每个列表item占一个页面,这可以移除item刷新动画
        recyclerView.setItemAnimator(null);

        // The empty view and pull-to-refresh are both turned off, leaving only the paged list.
        setEmptyEnabled(false);

        // 这里得禁用刷新
        setRefreshEnabled(false);

        // PagerSnapHelper settles the list on one item per page. The scroll listener reads its
        // snap view to learn which page is showing.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        addSnapScrollListener(pagerSnapHelper);

        if (adapter != null) {
            adapter.setNewData(videoList);
        }
    }

    /**
     * Dragging from page 2 sets lastPosition to 2. When scrolling goes idle on page 3,
     * currentPosition becomes 3 and autoplay starts. Settling back on page 2 leaves the two equal
     * and plays nothing.
     */
    private void addSnapScrollListener(PagerSnapHelper pagerSnapHelper) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager =
                            (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        View snapView = pagerSnapHelper.findSnapView(layoutManager);
                        if (snapView != null) {
                            int position = layoutManager.getPosition(snapView);
                            if (currentPosition != position) {
                                currentPosition = position;
                            }
                            if (lastPosition != currentPosition && videoAdapter != null) {
                                videoAdapter.setAutoPlay(true);
                                videoAdapter.playAllVideos();
                            }
                        }
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    lastPosition = currentPosition;
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager)
                        recyclerView.getLayoutManager();

                if (layoutManager == null) {
                    return;
                }
                // An upward or zero scroll that has reached the top repeats the idle check here,
                // so settling on the first item uses the same position test.
                if (dy <= 0) { // recyclerView 下拉或没有上下滑动
                    if (!recyclerView.canScrollVertically(-1)) { // 列表已滑动至顶部
                        View snapView = pagerSnapHelper.findSnapView(layoutManager);
                        if (snapView != null) {
                            int position = layoutManager.getPosition(snapView);
                            if (currentPosition != position) {
                                currentPosition = position;
                            }
                            if (lastPosition != currentPosition && videoAdapter != null) {
                                videoAdapter.setAutoPlay(true);
                                videoAdapter.playAllVideos();
                            }
                        }
                    }
                }

            }
        });
    }

    @OnClick(R.id.main_iv_showreel_back)
    public void onBackClick() {
        killMyself();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (videoAdapter != null) {
            // Tapping an item toggles playback of the tapped view.
            videoAdapter.togglePlay(view);
        }
    }

    @Override
    protected void onDestroy() {
        // Video is stopped before the super call tears the activity down.
        if (videoAdapter != null) {
            videoAdapter.stopVideo();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoAdapter != null) {
            // Leaving the screen pauses every video, and onResume resumes them through the same
            // adapter.
            videoAdapter.pauseAllVideos();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoAdapter != null) {
            videoAdapter.playAllVideos();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the ShowReel component from AppComponent and a module bound to this activity,
        // then injects the activity.
        DaggerShowReelComponent
                .builder()
                .appComponent(appComponent)
                .showReelModule(new ShowReelModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // ARouter injection runs before the layout id is returned.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return R.layout.main_activity_show_reel;
    }
}
