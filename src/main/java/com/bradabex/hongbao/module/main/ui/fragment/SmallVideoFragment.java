/*
 * Shows a vertically paged video feed, one item per screen, and drives a coin reward ring that
 * fills while feed videos play. The presenter delivers data through showSmallVideo (first page or
 * refresh) and showSmallVideos (later pages); for non-VIP users in feed mode these splice ad
 * placeholders into the list before it reaches the adapter. The scroll listener tracks the settled
 * page, prefetches the next page and resets reward state per page, while presenter timer ticks
 * arrive in onCountdown to advance the ring. When the static cachedVideoList holds a liked-video
 * list, the fragment shows that list instead, pages it through the list-specific presenter calls
 * and skips the reward logic.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.app.base.BaseFragment;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.bradabex.hongbao.bean.SmallVideo;
import com.bradabex.hongbao.bean.SmallVideoList;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.bean.VideoReward;
import com.bradabex.hongbao.module.common.ui.dialog.ShareSheetDialog;
import com.bradabex.hongbao.module.main.presenter.SmallVideoPresenter;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;
import com.bradabex.hongbao.contract2.SmallVideo2;
import com.bradabex.hongbao.di.component.SmallVideoComponent;
import com.bradabex.hongbao.di.provider.SmallVideoModule;
import com.bradabex.hongbao.main.adapter.SmallVideoAdapter2;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.widget.VideoLikeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * Description : 小视频页
 */
public class SmallVideoFragment extends BaseFragment<SmallVideoPresenter> implements SmallVideo2.SmallVideoView,
    BaseQuickAdapter.OnItemChildClickListener, UnionAdContract.UnionAdView {

    @BindView(R.id.main_like_view_small_video_root)
    VideoLikeView mLikeViewRoot;
    @BindView(R.id.main_rv_video)
    RecyclerView mRvVideo;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.main_tv_small_video_no_network)
    TextView mTvNoNetwork;
    @BindView(R.id.main_tv_small_video_refresh)
    RadiusTextView mTvRefresh;
    @BindView(R.id.main_fl_small_video_no_network)
    FrameLayout mFlNoNetwork;
    @BindView(R.id.main_lav_small_video_reward)
    LottieAnimationView mLavReward;
    @BindView(R.id.main_tv_small_video_reward)
    TextView mTvReward;
    /**
     * Replaced by each showSmallVideo call and appended to by showSmallVideos; it stays null until
     * the first list arrives, hence the null checks in the lifecycle methods.
     */
    public SmallVideoAdapter2 adapter;
    /**
     * Last page loaded. Refresh and load-more request pageNumber + 1; in cached mode it starts
     * from the first cached item's page.
     */
    public int pageNumber = 1;
    /**
     * Set when a tap pauses playback. It stops onResume from restarting the reward timer until a
     * new video page settles or playback is resumed.
     */
    private boolean rewardPendingResume;
    private UnionAd unionAd;
    /**
     * Static, set by the event-bus subscriber and cleared in onDestroy. While it is non-empty,
     * isListEmpty() is false and every feed-only branch, including all reward handling, is
     * skipped.
     */
    public static List<SmallVideoList> cachedVideoList;

    /**
     * Ticks counted since rewardStartTime on the current page; the scroll listener sends it to the
     * tracker when a page settles.
     */
    private long watchDuration;
    private long rewardStartTime;
    /**
     * Copied from the server's is_max_reward; a value of 1 makes onCountdown hide the ring and
     * ignore ticks.
     */
    private int maxRewardFlag;
    /**
     * True once the current page has used its 60-step ring budget; it is cleared when a different
     * page settles.
     */
    private boolean rewardFinished;
    private long rewardProgress;
    /**
     * Progress carried over from the previous page (rewardProgress % 30), so a partly filled ring
     * keeps its fill across pages.
     */
    private long rewardBaseProgress;
    /**
     * True while the settled item is an ad placeholder (view_type 1); onCountdown then pauses the
     * ring.
     */
    private boolean isAdPage;
    private boolean listLoaded;
    private int currentPosition = 0;
    /**
     * Native ad views passed to every new adapter and filled by showAdWithReward.
     */
    private List<View> nativeViews = new ArrayList<>();
    /**
     * Tick value at the first tick on a page; it is the origin from which rewardProgress is
     * measured.
     */
    private long startProgress = 0;
    /**
     * Page that was settled when the last drag began, so reward state resets only when the drag
     * ends on a different page.
     */
    private int lastSettledPosition = 0;
    private boolean firstProgressTick = true;
    /**
     * Lets the first restartReward call start the timer fresh and keeps onResume from resuming
     * before that start has happened.
     */
    private boolean firstResume = true;
    private int originalSize;

    @Inject
    CodePresenter codePresenter;

    /**
     * True while the big reward animation is shown. It freezes ring progress in onCountdown and
     * makes the ring clickable for the ad.
     */
    private boolean rewardAnimPlaying = false;
    private boolean firstCountTick = true;
    private Handler clickHandler = new Handler();
    /**
     * Taps counted within the current 400 ms window of onItemChildClick.
     */
    private int clickCount = 0;
    private boolean doubleClickHandled = false;

    // ✅ 双击点赞逻辑
    private void initLikeCallback() {


        // The double-tap callback always acts on currentPosition, the last settled page, not on
        // the touched item. It sets doubleClickHandled so the pending single-tap runnable does not
        // toggle playback.
        mLikeViewRoot.setCallBack(() -> {
            if (adapter == null) {
                return;
            }
            doubleClickHandled = true;
            // ✅ 获取当前播放的视频ID和点赞状态
            int position = currentPosition;
            SmallVideoList videoModel = (SmallVideoList) adapter.getData().get(position);
            int currentLikeStatus = videoModel.getIs_like(); // 0未赞 1已赞
            String videoId = videoModel.getId();

            // ✅ 执行点赞操作
            if (currentLikeStatus == 0) {
                // Reached only when the video is not yet liked, so a double tap always reports 1
                // (like) and never an unlike.
                adapter.toggleLike();
                // 上报点赞到服务器
                ((SmallVideoPresenter) mPresenter).reportVideo(1, videoId);
            }
            // 如果已赞，双击不做任何操作
        });
    }

    /**
     * True in feed mode, false while a liked list is cached; every reward path is gated on it.
     */
    private boolean isListEmpty() {
        return cachedVideoList == null || cachedVideoList.size() == 0;
    }

    /**
     * Switches the ring back to the countdown animation after a reward is claimed and clears
     * rewardAnimPlaying, so onCountdown starts advancing again.
     */
    public void startCountDownAnim() {
        rewardAnimPlaying = false;
        mLavReward.cancelAnimation();
        mLavReward.setAnimation("main_anim_video_reward_count_down/data.json");
        mLavReward.setImageAssetsFolder("main_anim_video_reward_count_down/images");
        mLavReward.playAnimation();
    }

    // ==================== 暂停/恢复倒计时 ====================
    public void pauseReward() {
        // Stops ticking by disposing the presenter's timer. This runs only in feed mode, for
        // non-VIP users, and when a timer exists.
        if (isListEmpty() && !UserManager.isVip()
                && mPresenter != null && mPresenter.mTimer != null) {
            mLavReward.pauseAnimation();
            mPresenter.mTimer.dispose();
        }
    }

    public void resumeReward() {
        if (isListEmpty() && !UserManager.isVip()) {
            // Starts a new timer rather than resuming the old one, because pauseReward disposed
            // it.
            mPresenter.startTimer();
            mLavReward.resumeAnimation();
            rewardPendingResume = false;
        }
    }

    public void showShareSheet() {
        new ShareSheetDialog.ConfigShareParams()
                .build()
                .showIn(getChildFragmentManager());
    }

    /**
     * The first call starts the timer and uses up firstResume; later calls go through
     * resumeReward. In liked-list mode nothing happens.
     */
    public void restartReward() {
        if (isListEmpty() && mPresenter != null) {
            if (firstResume && !UserManager.isVip()) {
                mPresenter.startTimer();
                firstResume = false;
            } else {
                resumeReward();
            }
        }
    }

    @Subscriber(tag = "mine_like_video")
    public void getLikeVideoList(List<SmallVideoList> list) {
        // An empty or null list is ignored, so any earlier cached list stays. The list is only
        // stored here; initData and the mode checks read it later.
        if (list == null || list.size() == 0) {
            return;
        }
        cachedVideoList = list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.stopAll();
        }
        // Clearing the static cache makes the next fragment instance start in feed mode.
        if (cachedVideoList != null) {
            cachedVideoList = null;
        }
        if (unionAd != null) {
            unionAd.destroy();
        }
    }

    @OnClick(R.id.main_tv_small_video_refresh)
    public void onNoNetworkClick() {
        // Retries page 1 through the loader that matches the current mode.
        if (!isListEmpty()) {
            mPresenter.loadVideoList(1);
        } else {
            mPresenter.loadVideo(1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isListEmpty()) {
            pauseReward();
        }
        if (adapter != null) {
            adapter.pauseAll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first start belongs to restartReward, so onResume resumes the timer only after that,
        // only when the fragment is visible, and only if the user has not paused playback.
        if (isListEmpty() && !firstResume && !isHidden() && !rewardPendingResume) {
            resumeReward();
        }
        if (adapter != null) {
            if (adapter.isAutoPlay()) {
                adapter.resumeAll();
            }
        }
        if (unionAd != null) {
            unionAd.resume();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger graph with this fragment as both the video view and the union-ad view,
        // then injects mPresenter and codePresenter.
        SmallVideoComponent.builder().appComponent(appComponent)
                .smallVideoModule(new SmallVideoModule(this))
                .unionAdModule(new UnionAdModule(this))
                .build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_fragment_small_video, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Cached mode shows the list at once without a server load; smallVideo is null, so the
        // reward setup in showSmallVideo is skipped.
        if (!isListEmpty()) {
            pageNumber = cachedVideoList.get(0).getPage();
            showSmallVideo(cachedVideoList, null);
            mLavReward.setVisibility(View.INVISIBLE);
        } else {
            mPresenter.loadVideo(1);
        }

        // Network state is checked once here; the retry button and later list loads change these
        // views afterwards.
        mFlNoNetwork.setVisibility(NetworkUtils.isConnected() ? View.GONE : View.VISIBLE);
        mLikeViewRoot.setVisibility(NetworkUtils.isConnected() ? View.VISIBLE : View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRvVideo.setLayoutManager(linearLayoutManager);

        // Makes each fling settle on exactly one item; the scroll listener reads that item through
        // findSnapView.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mRvVideo);

        // Load-more stays off until the post in showSmallVideo enables it after the first list is
        // shown.
        mRefreshLayout.setEnableLoadMore(false);
        mLavReward.setVisibility(UserManager.isVip() ? View.GONE : View.VISIBLE);

        setupListeners(linearLayoutManager, pagerSnapHelper);

        // ✅ 初始化双击回调
        initLikeCallback();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.main_fl_small_video_like) {
            // The status is read before toggleLike, so the report sends the new state: 0 becomes 1
            // (like) and 1 becomes 0 (unlike).
            int currentLikeStatus = ((SmallVideoList) this.adapter.getData().get(position)).getIs_like();
            this.adapter.toggleLike();
            mPresenter.reportVideo(currentLikeStatus == 0 ? 1 : 0,
                    ((SmallVideoList) this.adapter.getData().get(position)).getId());
        } else if (viewId == R.id.main_fl_video_container) {
            if (this.adapter != null) {
                // Only real videos (view_type 0) react to taps on the container; ad placeholders
                // ignore them.
                if (((SmallVideoList) this.adapter.getData().get(position)).getView_type() == 0) {
                    // Every tap posts a 400 ms runnable. The first one to run acts only if exactly
                    // one tap came, then removes all pending callbacks and resets the counters, so
                    // later runnables from the same burst never run. For example, two taps 200 ms
                    // apart leave clickCount at 2, and nothing toggles.
                    clickCount++;
                    clickHandler.postDelayed(() -> {
                        if (clickCount == 1) {
                            if (!doubleClickHandled) {
                                this.adapter.togglePlay(view);
                                // If the adapter resumed playback, the reward timer resumes; if it
                                // paused, the timer stops and rewardPendingResume keeps onResume
                                // from restarting it.
                                if (this.adapter.isAutoPlay()) {
                                    resumeReward();
                                } else {
                                    pauseReward();
                                    rewardPendingResume = true;
                                }
                            }
                        }
                        clickHandler.removeCallbacksAndMessages(null);
                        clickCount = 0;
                        doubleClickHandled = false;
                    }, 400);
                }
            }
        } else if (viewId == R.id.main_tv_small_video_share) {
            showShareSheet();
        }
    }

    @OnClick(R.id.main_lav_small_video_reward)
    public void onViewClicked() {
        // The ring is clickable only in feed mode while the big reward animation shows; the
        // "VideoGift" ad result comes back in showAd.
        if (isListEmpty()) {
            if (rewardAnimPlaying) {
                codePresenter.loadUnionAd(getActivity(), "VideoGift");
            }
        }
    }

    @Override
    public void onCountdown(long countdownTime) {
        if (maxRewardFlag == 1) {
            mLavReward.setVisibility(View.GONE);
            return;
        }

        // On the first tick after a page change, the tick is recorded as the origin for
        // watchDuration. For example, with rewardStartTime 40, tick 44 gives watchDuration 5.
        if (firstCountTick) {
            rewardStartTime = countdownTime;
            firstCountTick = false;
        }
        long nextTime = countdownTime + 1L;
        watchDuration = nextTime - rewardStartTime;

        if (isListEmpty() && mLavReward != null && !rewardAnimPlaying) {
            // On an ad page, or once the page budget is used, the ring is paused instead of
            // advanced.
            if (!isAdPage && !rewardFinished) {
                mLavReward.resumeAnimation();
                if (firstProgressTick) {
                    startProgress = countdownTime;
                    firstProgressTick = false;
                }
                // Example: with startProgress 100 and a carried base of 17, tick 100 gives 18 and
                // tick 112 gives 30, which triggers a reward request. Progress stops at 77.
                rewardProgress = nextTime + rewardBaseProgress - startProgress;

                // Asks for a reward at each multiple of 30 ticks, only when mLavReward.isAnimating() holds.
                if (rewardProgress % 30 == 0 && mLavReward.isAnimating()) {
                    mPresenter.loadVideoReward();
                }

                // A page can advance at most 60 steps past its carried base, so it reaches at most
                // two 30-step reward points.
                if (rewardProgress >= 60 + rewardBaseProgress) {
                    rewardFinished = true;
                    mLavReward.pauseAnimation();
                    return;
                }

                updateRewardProgress(rewardProgress, 0);
            } else {
                mLavReward.pauseAnimation();
            }
        }
    }

    /**
     * animIndex 1 swaps in the big reward animation and sets rewardAnimPlaying. Any other value
     * sets the ring fraction from progress within the current 30-step cycle; for example, 47 gives
     * 17/30, about 0.57.
     */
    private void updateRewardProgress(long progress, int animIndex) {
        if (animIndex == 1) {
            rewardAnimPlaying = true;
            mLavReward.cancelAnimation();
            mLavReward.setAnimation("main_anim_video_reward/data.json");
            mLavReward.setImageAssetsFolder("main_anim_video_reward/images");
            mLavReward.playAnimation();
        } else {
            rewardAnimPlaying = false;
            long remainder = progress % 30;
            float p = remainder / 30.0f;
            mLavReward.setProgress(p);
        }
    }

    @Override
    public void showSmallVideo(List<SmallVideoList> list, SmallVideo smallVideo) {
        if (list != null && list.size() != 0) {
            // Inserts an ad placeholder after every 5 videos, each one paired with a draw-ad
            // request. list.size() - originalSize counts the placeholders inserted so far, which
            // shifts each slot by one per earlier insertion. The loop bound is read again on each
            // pass, so it grows with the list. For example, 12 videos get placeholders at indexes
            // 5 and 11, and the list ends at 14 items.
            if (isListEmpty() && !UserManager.isVip()) {
                originalSize = list.size();
                for (int i = 1; i < list.size(); i++) {
                    if (i % 5 == 0) {
                        SmallVideoList model = new SmallVideoList();
                        model.setView_type(1);
                        int insertPosition = list.size() + i - originalSize;
                        if (insertPosition <= list.size()) {
                            list.add(insertPosition, model);
                            mPresenter.loadVideoDraw(false);
                        }
                    }
                }
            }

            mFlNoNetwork.setVisibility(View.GONE);
            mLikeViewRoot.setVisibility(View.VISIBLE);
            // A fresh adapter replaces the old one on the first load and on each refresh.
            adapter = new SmallVideoAdapter2(list, nativeViews);
            adapter.setOnItemChildClickListener(this);
            mRvVideo.setAdapter(adapter);
            // The post runs after the new adapter is attached, so scrolling and reward setup act
            // on laid-out items.
            mRvVideo.post(() -> {
                mRefreshLayout.setEnableLoadMore(true);
                // Cached mode jumps to the first cached item's getPosition; feed mode keeps
                // currentPosition.
                currentPosition = !isListEmpty() ? list.get(0).getPosition() : currentPosition;
                mRvVideo.scrollToPosition(currentPosition);
                new Handler().postDelayed(() -> adapter.resumeAll(), 500);

                if (isListEmpty() && smallVideo != null) {
                    if (smallVideo.getIs_max_reward() != 1) {
                        // When today's count modulo 20 is 19 (for example 39), the next reward is
                        // the big one, so its animation is shown straight away.
                        boolean flag = smallVideo.getToday_reward_count() % 20 == 19;
                        updateRewardProgress(0, flag ? 1 : 0);
                    } else {
                        mLavReward.setVisibility(View.GONE);
                    }
                    maxRewardFlag = smallVideo.getIs_max_reward();
                }
            });
            listLoaded = true;
        }
        // Always called, even for an empty list, so the pull-to-refresh spinner ends.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void showSmallVideos(List<SmallVideoList> list, int page, boolean refresh) {
        if (list != null && list.size() != 0) {
            if (isListEmpty() && !UserManager.isVip()) {
                originalSize = list.size();
                for (int i = 1; i < list.size(); i++) {
                    if (i % 5 == 0) {
                        SmallVideoList model = new SmallVideoList();
                        model.setView_type(1);
                        int insertPosition = list.size() + i - originalSize;
                        if (insertPosition <= list.size()) {
                            list.add(insertPosition, model);
                            mPresenter.loadVideoDraw(true);
                        }
                    }
                }
            }
            // Appends to the adapter made by showSmallVideo, which must therefore have run first.
            // pageNumber advances only for a non-empty page.
            adapter.addData(list);
            pageNumber = page;
        } else if (refresh) {
            mRefreshLayout.setEnableLoadMore(false);
            Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
        }
        mRefreshLayout.finishLoadMore();
    }

    private void setupListeners(LinearLayoutManager linearLayoutManager, PagerSnapHelper pagerSnapHelper) {
        mRvVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Scroll events are ignored until a list has been shown and listLoaded is set.
                if (!listLoaded) return;

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = pagerSnapHelper.findSnapView(linearLayoutManager);
                    if (snapView == null) {
                        return;
                    }
                    int position = linearLayoutManager.getPosition(snapView);
                    if (currentPosition != position) {
                        currentPosition = position;
                        adapter.setAutoPlay(true);
                        // Prefetches when the second-to-last item settles in feed mode; for
                        // example, with 14 items, settling on index 12 loads the next page.
                        if (adapter.getData().size() - 2 == currentPosition && isListEmpty()) {
                            mPresenter.loadVideoPage(pageNumber + 1);
                        }
                    }

                    if (adapter != null) {
                        adapter.resumeAll();
                        // Reward state resets only when the settled page differs from the page
                        // where the drag began. The ring's remainder is carried into
                        // rewardBaseProgress.
                        if (isListEmpty() && lastSettledPosition != currentPosition) {
                            firstProgressTick = true;
                            rewardFinished = false;
                            rewardBaseProgress = rewardProgress % 30;

                            if (!UserManager.isVip()) {
                                mLavReward.setVisibility(View.VISIBLE);
                            }

                            if (((SmallVideoList) adapter.getData().get(currentPosition)).getView_type() == 0) {
                                isAdPage = false;
                                // Sends watchDuration together with the id of the item that just
                                // settled; firstCountTick then restarts duration counting from the
                                // next tick.
                                String videoId = ((SmallVideoList) adapter.getData().get(currentPosition)).getId();
                                UmengTracker.getInstance().onVideoDuration(videoId, watchDuration);
                                firstCountTick = true;

                                if (rewardPendingResume) {
                                    resumeReward();
                                    rewardPendingResume = false;
                                }
                            } else {
                                // An ad page hides the ring, and isAdPage keeps onCountdown
                                // pausing it.
                                mLavReward.setVisibility(View.INVISIBLE);
                                isAdPage = true;
                            }
                        }
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    lastSettledPosition = currentPosition;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // When scrolling up reaches the top edge, the settled item is synced again and
                // playback resumes. The idle branch's prefetch and reward reset are not done here.
                if (dy <= 0 && !recyclerView.canScrollVertically(-1)) {
                    View snapView = pagerSnapHelper.findSnapView(linearLayoutManager);
                    if (snapView == null) {
                        return;
                    }
                    int position = linearLayoutManager.getPosition(snapView);
                    if (currentPosition != position) {
                        currentPosition = position;
                        adapter.setAutoPlay(true);
                    }
                    adapter.resumeAll();
                }
            }
        });

        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            if (!isListEmpty()) {
                mPresenter.loadVideoList(1);
            } else {
                mPresenter.loadVideo(1);
                // Forces a new progress origin on the next tick after the feed reloads.
                firstProgressTick = true;
            }
        });

        mRefreshLayout.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) refreshLayout -> {
            if (!isListEmpty()) {
                mPresenter.loadVideoListPage(pageNumber + 1);
            } else {
                mPresenter.loadVideoPage(pageNumber + 1);
            }
        });
    }

    @Override
    public void showAdWithReward(String tag, UnionAd ad, boolean isGM) {
        // The latest ad is kept so onResume and onDestroy can forward to it.
        unionAd = ad;
        View nativeView = unionAd.getNativeView(getActivity());
        if (nativeView != null) {
            // Each ad is added six times, so 24 views means four ads. Past that, non-isGM ads
            // clear the list first.
            if (nativeViews != null && nativeViews.size() >= 24 && !isGM) {
                nativeViews.clear();
            }
            for (int i = 0; i < 6; i++) {
                nativeViews.add(nativeView);
            }
        }
    }

    @Override
    public void showAd(String tag, UnionAd unionAd) {
        // After 300 ms, shows the coin dialog, switches the ring back to its countdown animation
        // and restarts progress from a zero base.
        new Handler().postDelayed(() -> {
            getAppConfig().getDialogFactory().toWalkReward("金币已到账", 266, 0,
                    "VideoGiftDialog").show(getChildFragmentManager(), WalkFragment.class.getSimpleName());
            startCountDownAnim();
            firstProgressTick = true;
            rewardBaseProgress = 0;
        }, 300);
    }

    @Override
    public void showVideoReward(VideoReward videoReward) {
        if (videoReward != null) {
            maxRewardFlag = videoReward.getIs_max_reward();
            // Reward counts of 19, 39 and so on bring the big animation; any other reward shows
            // "+N金币" for 3 s, for example "+50金币" for 50 gold.
            if (videoReward.getReward_count() % 20 == 19) {
                rewardAnimPlaying = true;
                updateRewardProgress(0, 1);
            } else {
                mTvReward.setVisibility(View.VISIBLE);
                mTvReward.setText(String.format("+%d金币", videoReward.getReward_gold()));
                new Handler().postDelayed(() -> mTvReward.setVisibility(View.GONE), 3000);
            }
        }
    }
}
