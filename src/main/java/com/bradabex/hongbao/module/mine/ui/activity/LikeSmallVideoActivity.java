/*
 * Shows liked short videos as a full-screen vertical pager with one item per page, starting from a
 * list passed in the launching intent. A PagerSnapHelper settles each swipe on one item. The
 * scroll listener records the snapped index in position and resumes playback. The first list item
 * carries the paging state: begin reads page and position from it, and finish writes them back
 * before returning the list as the activity result. Likes come from the item like button, which
 * toggles, or from the VideoLikeView callback, which only likes. Pages after the seeded one load
 * through requestPage(page + 1).
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListFragment;
import com.bradabex.hongbao.bean.SmallVideoList;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.module.common.ui.dialog.ShareSheetDialog;
import com.bradabex.hongbao.main.adapter.SmallVideoAdapter;
import com.bradabex.hongbao.contract3.SmallVideoContract;
import com.bradabex.hongbao.di.component2.LikeSmallVideoComponentImpl;
import com.bradabex.hongbao.di.provider2.LikeSmallVideoModule;
import com.bradabex.hongbao.module.mine.presenter.LikeSmallVideoPresenter;
import com.bradabex.hongbao.widget.VideoLikeView;
import com.jess.arms.di.component.AppComponent;

import com.blankj.utilcode.util.BarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter route for opening this screen; keyword is injected from the route extras.
 */
@Route(path = "/mine/like/small_video")
public class LikeSmallVideoActivity extends ListFragment<SmallVideoList, LikeSmallVideoPresenter>
        implements SmallVideoContract.View2, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Filled by the generated injector from the extra named here; getVideoType hands it to the
     * presenter side.
     */
    @Autowired(name = "main_search_keyword")
    String keyword;//视频类型

    @BindView(R.id.main_like_view_small_video_root)
    VideoLikeView mLikeViewRoot;
    @BindView(R.id.mine_iv_small_video_back)
    ImageView mIvBack;

    /**
     * Created only in getAdapter, so the lifecycle callbacks check it for null.
     */
    private SmallVideoAdapter adapter4; // SmallVideoAdapter

    private List<SmallVideoList> videoList;//视频对象列表
    /**
     * Index of the item currently snapped on screen. It is saved into item 0 on finish and used by
     * the like callback.
     */
    private int position;
    /**
     * Last page number loaded; load-more asks for page + 1.
     */
    private int page = 1;
    /**
     * Last snapped index seen by the scroll listener; it starts at 0.
     */
    private int lastPosition;

    @Override
    public BaseQuickAdapter<SmallVideoList, AdapterViewHolder> getAdapter() {
        // Keeps a typed reference so the SmallVideoAdapter playback methods can be called; the
        // base class gets the same instance.
        adapter4 = new SmallVideoAdapter();
        adapter4.setOnItemChildClickListener(this);
        return adapter4;
    }

    @Override
    public void begin() {
        // Only replaces videoList when the extra exists; otherwise it stays null and begin returns
        // early.
        if (getIntent().getParcelableArrayListExtra("mine_like_video_list") != null) {
            videoList = getIntent().getParcelableArrayListExtra("mine_like_video_list");
        }
        // The like overlay view starts hidden.
        mLikeViewRoot.setVisibility(View.GONE);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mIvBack.getLayoutParams();
        // Pushes the back button below the status bar plus 5dp so it is not drawn under the bar.
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(5.0F);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);

        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // Snapping makes each fling stop on exactly one full-height item, which the scroll
        // listener relies on to find the current video.
        snapHelper.attachToRecyclerView(recyclerView);
        setupScrollListener(layoutManager,snapHelper);
        setupLikeCallback();

        // With no seeded list, nothing is shown and no load-more listener is attached.
        if (videoList == null || videoList.size() == 0) {
            return;
        }
        // Item 0 carries the page and position saved by finish; for example page 3 and position 7
        // resume at the eighth video with page 4 as the next request.
        page = videoList.get(0).getPage();
        position = videoList.get(0).getPosition();
        adapter.setNewData(videoList);
        // Posted so the scroll runs after the RecyclerView has laid out the new data.
        recyclerView.post(() -> {
            recyclerView.scrollToPosition(position);
            // Playback resumes 500 ms after the scroll, giving the target item time to bind.
            new Handler().postDelayed(()-> adapter4.resumeAll(), 500);
        });
        adapter.setOnLoadMoreListener(() -> requestPage(page + 1), recyclerView);
    }

    @Override
    public void finish() {
        // Skipped when the adapter was never created, so no result is set in that case.
        if (adapter4!=null){
            Intent intent = new Intent();
            List<SmallVideoList> smallVideoLists = adapter4.getData();
            if (!CollectionUtils.isEmpty(smallVideoLists)) {
                // Writes the paging state into item 0 so the caller can pass the list back and
                // begin can restore it.
                smallVideoLists.get(0).setPage(page);
                smallVideoLists.get(0).setPosition(position);
            }
            intent.putParcelableArrayListExtra("main_integer_list", (ArrayList<? extends Parcelable>) smallVideoLists);
            setResult(RESULT_OK,intent);
        }
        super.finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        return R.layout.mine_activity_like_small_video;
    }

    //设置当前状态监听
    private void setupScrollListener(LinearLayoutManager layoutManager, PagerSnapHelper snapHelper) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState){
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Only the IDLE state is handled, so checks run after each swipe settles,
                        // not during it.
                        View snapView = snapHelper.findSnapView(layoutManager);
                        if (snapView != null) {
                            int snapPosition = layoutManager.getPosition(snapView);
                            // Autoplay is switched on only when the snapped index changes;
                            // resumeAll runs either way.
                            if (lastPosition != snapPosition) {
                                lastPosition = snapPosition;
                                position = snapPosition;
                                adapter4.setAutoPlay(true);
                            }
                            adapter4.resumeAll();
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Handles scrolling against the top edge (no room to scroll up and dy not
                // positive) with the same snap check as the idle case.
                if (!recyclerView.canScrollVertically(-1)&& dy<=0){
                    View snapView = snapHelper.findSnapView(layoutManager);
                    // No snapped view means no child is laid out yet, so nothing is resumed.
                    if (snapView == null) {
                        return;
                    }
                    int snapPosition = layoutManager.getPosition(snapView);
                    if (lastPosition != snapPosition) {
                        lastPosition = snapPosition;
                        position = snapPosition;
                        adapter4.setAutoPlay(true);
                    }
                    adapter4.resumeAll();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adapter4!=null){
            adapter4.resumeAll();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adapter4!=null){
            adapter4.pauseAll();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter4!=null) {
            adapter4.releasePlayers();
        }
    }

    @Override
    public boolean shouldLoadOnStart() {
        return false;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger-style component with this view in the module and injects presenter
        // fields into this activity.
        LikeSmallVideoComponentImpl
                .builder()
                .appComponent(appComponent)
                .likeSmallVideoModule(new LikeSmallVideoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public String getVideoType() {
        return keyword;
    }

    @Override
    public void setData(@Nullable List<SmallVideoList> data, boolean hasMore) {
        super.setData(data, hasMore);
        recyclerView.post(()->{
            if (adapter4 != null){
                adapter4.setAutoPlay(true);
                adapter4.resumeAll();
            }
        });
        page = 1;
    }

    @Override
    public void addData(List<SmallVideoList> data, boolean hasMore) {
        super.addData(data, hasMore);
        //上拉加载监听更新页面
        if (data != null && data.size() != 0) {
            page++;
        }
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.main_fl_small_video_like:
                // The old like status is read before updateLikeState, and the request sends its
                // opposite: 0 sends 1, and any other value sends 0.
                int status = adapter4.getData().get(position).getIs_like();
                adapter4.updateLikeState();
                presenter2.likeVideo(status == 0 ? 1 : 0, adapter4.getData().get(position).getId());
                break;
            case R.id.main_tv_small_video_share:
                // Shows the share sheet with default parameters; the clicked item is not passed
                // in.
                new ShareSheetDialog
                        .ConfigShareParams()
                        .build()
                        .showIn(getSupportFragmentManager());
                break;
            default:
                break;
        }
    }

    private void setupLikeCallback() {
        // Uses the field position, the current snapped item, rather than a tapped index. It sets
        // tapPending on every callback but sends a like only when the item is not yet liked, so it
        // never unlikes.
        mLikeViewRoot.setCallBack(() -> {
            if (adapter4 != null) {
                adapter4.setTapPending(true);
                int is_like = adapter4.getData().get(position).getIs_like();
                String videoId = adapter4.getData().get(position).getId();
                if (is_like == 0) {
                    adapter4.updateLikeState();
                    presenter2.likeVideo(1, videoId);
                }
            }
        });
    }

    @OnClick(R.id.mine_iv_small_video_back)
    public void onBackClick() {
        // Closes through killMyself, which is defined in the base class.
        killMyself();
    }
}
