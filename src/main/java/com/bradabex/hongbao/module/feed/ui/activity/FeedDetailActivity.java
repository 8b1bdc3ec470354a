/*
 * Shows one feed as a list screen. As the list scrolls, the toolbar fades from transparent with
 * white text to opaque white with dark text. Intent extras fill feedId, isSystem, detailTimer and
 * money through ARouter in initView, and Dagger supplies the @Inject fields in
 * setupActivityComponent. Contract callbacks drive the rest of the screen: setFollowed shows or
 * hides the comment bar, setDuration runs a countdown that locks the back button until it ends,
 * and setMoney queues a reward amount that onResume shows once. Clicks on item children go to the
 * wallet or to likePresenter, depending on the view id.
 */
package com.bradabex.hongbao.module.feed.ui.activity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.app.list.BaseListActivity;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.bean.Comment;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.bean.FeedItemHeader;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.MultiTypeAdapter;
import com.bradabex.hongbao.module.feed.presenter.FeedDetailPresenter;
import com.bradabex.hongbao.module.main.presenter.LikePresenter;
import com.bradabex.hongbao.contract.CommentContract;
import com.bradabex.hongbao.component.DaggerFeedDetailComponent;
import com.bradabex.hongbao.di.feed.FeedDetailModule;
import com.bradabex.hongbao.feed.adapter.CommentDelegate;
import com.bradabex.hongbao.feed.adapter.FeedBodyDelegate;
import com.bradabex.hongbao.feed.adapter.FeedDetailHeaderDelegate;
import com.bradabex.hongbao.contract2.CheckInContract;
import com.bradabex.hongbao.di.provider.LikeModule;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/feed/detail")
public class FeedDetailActivity extends BaseListActivity<Object, FeedDetailPresenter> implements
        CommentContract.View2, CheckInContract.View2, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.base_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.base_toolbar_back)
    TextView mTvBack;
    @BindView(R.id.base_toolbar_title)
    TextView mTvTitle;
    @BindView(R.id.base_toolbar_divider)
    View mViewDivider;
    @BindView(R.id.feed_ll_detail_comment)
    LinearLayout mLlComment;
    @BindView(R.id.feed_et_detail_comment)
    EditText mEtComment;
    @BindView(R.id.feed_tv_detail_comment)
    TextView mRtvComment;

    /**
     * Scroll distance in pixels over which the toolbar fade runs; at or beyond it the fade is
     * complete.
     */
    @BindDimen(R.dimen.feed_scroll_y_change_color)
    int mMaxScrollY;

    @Autowired(name = "feed_id")
    String feedId;
    @Autowired(name = "feed_is_system")
    boolean isSystem;
    @Autowired(name = "feed_detail_timer")
    boolean detailTimer;
    @Autowired(name = "feed_money")
    double money;

    @Inject
    LikePresenter likePresenter;

    /**
     * Set to true by setDuration when it gets a negative duration and back to false for any
     * non-negative one; onBackPressed reads it to decide whether leaving is allowed.
     */
    private boolean timeFinished;
    /**
     * Reward amount waiting to be shown; onResume shows any value above zero and then resets it to
     * -1 so it appears once.
     */
    private double pendingMoney;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Fills the @Autowired fields from the launching Intent before the layout id is handed
        // back, so feedId and the flags are already set for later callbacks.
        ARouter.getInstance().inject(this);
        return R.layout.feed_activity_feed_detail;
    }

    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig().setImmersive(true).setStatusBarColor(R.color.translucent);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger graph with this activity as the view for both modules, then injects
        // the @Inject fields such as likePresenter.
        DaggerFeedDetailComponent.builder()
                .appComponent(appComponent)
                .feedDetailModule(new FeedDetailModule(this))
                .likeModule(new LikeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void begin() {
        setRefreshEnabled(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // fraction is the share of mMaxScrollY scrolled, capped at 1; if mMaxScrollY is
                // zero, any non-negative scrollY gives 1 without a division. With mMaxScrollY 200
                // and scrollY 100, fraction is 0.5, which gives alpha 127 for the toolbar and the
                // divider.
                int scrollY = recyclerView.computeVerticalScrollOffset();
                float fraction = scrollY >= mMaxScrollY ? 1 : (float) scrollY / mMaxScrollY;
                int color = Color.argb((int) (255 * fraction), 255, 255, 255);
                mToolbar.setBackgroundColor(color);
                // Text and back arrow move from white towards rgb(21,24,46). At fraction 0.5 the
                // red channel is 255 - 234*0.5 = 138, and at 1 each channel reaches its target.
                color = Color.rgb(blendChannel(fraction, 21), blendChannel(fraction, 24), blendChannel(fraction, 46));
                mTvTitle.setTextColor(color);
                mTvBack.setTextColor(color);
                setBackIconTint(color);
                color = Color.argb((int) (255 * fraction), 238, 238, 238);
                mViewDivider.setBackgroundColor(color);
            }
        });
        adapter.setOnItemChildClickListener(this);
        if (isLiked()) {
            setRefreshEnabled(false);
        }
        // Sets the state before any scroll, matching fraction 0: white text and arrow, and a fully
        // transparent divider.
        int color = getResources().getColor(R.color.white);
        mTvBack.setTextColor(color);
        setBackIconTint(Color.rgb(255, 255, 255));
        mTvTitle.setTextColor(color);
        mViewDivider.setBackgroundColor(0);
    }

    // Moves a colour channel from white towards its target value as the fraction grows
    private int blendChannel(float fraction, int channelValue) {
        // Valid for channelValue from 0 to 255: fraction 0 gives 255 and fraction 1 gives
        // channelValue.
        return (int) (255 - Math.abs(255 - channelValue) * fraction);
    }

    private void setBackIconTint(int color) {
        // The drawable is wrapped and mutated before tinting, so the tint changes this copy and
        // not the shared resource state.
        Drawable arrow = getResources().getDrawable(R.mipmap.base_ic_back_arrow);
        arrow = DrawableCompat.wrap(arrow).mutate();
        DrawableCompat.setTintList(arrow, ColorStateList.valueOf(color));
        mTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(arrow, null, null, null);
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
    }

    @Override
    public BaseQuickAdapter<Object, AdapterViewHolder> getAdapter() {
        // Registers one delegate each for the detail header, comments and the feed body.
        MultiTypeAdapter adapter = new MultiTypeAdapter<>();
        adapter.addDelegate(new FeedDetailHeaderDelegate());
        adapter.addDelegate(new CommentDelegate());
        adapter.addDelegate(new FeedBodyDelegate(R.layout.feed_recycler_item_feed_content));
        return adapter;
    }

    @Override
    public String getFeedId() {
        return feedId;
    }

    @Override
    public void clearCommentInput() {
        mEtComment.setText("");
    }

    @Override
    public boolean isLiked() {
        // Reports the feed_is_system extra; begin uses it to keep refresh disabled.
        return isSystem;
    }

    @Override
    public void setFollowed(boolean visible) {
        // Each visible call replaces the submit listener, so repeated calls do not stack
        // listeners.
        if (visible) {
            mLlComment.setVisibility(View.VISIBLE);
            mRtvComment.setOnClickListener(view -> {
                String content = mEtComment.getText().toString().trim();
                // Blank or whitespace-only input shows a message and sends nothing. Otherwise the
                // keyboard is hidden, a new empty Comment is appended and the list redrawn, and
                // the trimmed text goes to presenter.addComment.
                if (!TextUtils.isEmpty(content)) {
                    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this);
                    Comment comment = new Comment();
                    adapter.addData(comment);
                    adapter.notifyDataSetChanged();
                    presenter.addComment(content, null);
                } else {
                    showMessage("评论内容不能为空");
                }
            });
        } else {
            mLlComment.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isAdShown() {
        // Returns the feed_detail_timer extra, which also gates the back-button lock in
        // onBackPressed.
        return detailTimer;
    }

    @Override
    public double getMoney() {
        return money;
    }

    @Override
    public void setMoney(double money) {
        // Only stores the amount; the toast appears on the next onResume.
        this.pendingMoney = money;
    }

    @Override
    public void setDuration(long duration) {
        // A non-negative duration is the remaining seconds and is written into the back label, so
        // 5 shows a 5-second countdown; a negative duration ends the countdown.
        if (duration >= 0) {
            mTvBack.setText(String.format("倒计时%d秒", duration));
            timeFinished = false;
        } else {
            mTvBack.setText("");
            timeFinished = true;
            // Flags every FeedItemHeader in the list as finished, then redraws the whole list so
            // the headers pick up the flag.
            List<Object> items = adapter.getData();
            for (int i = 0, size = items.size(); i < size; i++) {
                Object item = items.get(i);
                if (item instanceof FeedItemHeader) {
                    ((FeedItemHeader) item).setTimeFinish(true);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a positive pending amount shows the toast, and the -1 reset stops it repeating on
        // later resumes. The amount is formatted to four decimals, so 0.12 becomes +0.1200.
        if (pendingMoney > 0) {
            UserManager.showRewardToast(0, null, new SpanUtils().append((CharSequence) getString(R.string.feed_stock))
                    .append((CharSequence) String.format("+%.4f", pendingMoney))
                    .setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_ffd631))
                    .create());
            pendingMoney = -1;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // The item is cast according to the clicked view's id. The status view must belong to a
        // FeedItemHeader row and the like count to a Feed row; a null item is skipped.
        Object item = baseAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.feed_tv_detail_status:
                // The wallet type argument defaults to 1 and becomes 0 when the header's reward
                // type is 1.
                int type = 1;
                FeedItemHeader headerItem = (FeedItemHeader) item;
                if (headerItem != null) {
                    if (headerItem.getRewardType() == 1) {
                        type = 0;
                    }
                }
                getAppConfig().getMineRouter().openMyWallet(this, type, 0);
                break;
            case R.id.feed_tv_item_like_num:
                Feed likeData = (Feed) item;
                if (likeData != null) {
                    likePresenter.toggleLike(likeData.getId(), likeData, (TextView) view);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back shows a message instead of leaving while a timed detail's countdown is still
        // running, unless UserManager.isAudit() is true. Only setDuration sets timeFinished to
        // true, so without a negative duration this path never lets the user leave.
        if (detailTimer && !timeFinished && !UserManager.isAudit()) {
            showMessage("请小主观看片刻支持我们一下吧");
        } else {
            super.onBackPressed();
        }
    }
}
