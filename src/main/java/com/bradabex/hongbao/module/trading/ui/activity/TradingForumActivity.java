/*
 * Shows trading comments in one of two modes and lets the user post comments or replies through an
 * input bar that sits above the soft keyboard. An empty commentId selects the topic forum with
 * ForumAdapter. A non-empty one selects the detail view of one comment with CommentDetailAdapter,
 * where position 0 holds that comment. Tapping an item stores it in mReplyComment and opens the
 * keyboard. onSoftInputChanged then places the bar and the reply label, onInputSubmit picks the
 * presenter call from mReplyComment and the mode, and addComment merges the presenter's result
 * into the list.
 */
package com.bradabex.hongbao.module.trading.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListFragment;
import com.bradabex.hongbao.bean.Comment;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.feature.trading.contract.TradingForumContract;
import com.bradabex.hongbao.feature.trading.di.component.DaggerTradingForumComponent;
import com.bradabex.hongbao.feature.trading.di.module.TradingForumModule;
import com.bradabex.hongbao.trading.adapter.CommentDetailAdapter;
import com.bradabex.hongbao.trading.adapter.ForumAdapter;
import com.bradabex.hongbao.module.trading.presenter.TradingForumPresenter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/trading/forum/index")
public class TradingForumActivity extends ListFragment<Comment, TradingForumPresenter>
        implements TradingForumContract.TradingForumView,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, KeyboardUtils.OnSoftInputChangedListener {

    /**
     * Null or empty means topic forum mode. Otherwise it holds the id of the comment whose replies
     * this screen shows and answers.
     */
    @Autowired(name = "mine_trading_comment_id")
    String commentId;
    @Autowired(name = "mine_trading_msg_commend_id")
    String msgCommentId;
    @BindView(R.id.trading_inc_forum_input)
    View mViewInput;
    @BindView(R.id.trading_et_forum_input_content)
    EditText mEtInput;
    @BindView(R.id.trading_tv_forum_input_reply)
    TextView mTvReply;

    // 正在回复的评论
    private Comment mReplyComment;
    /**
     * Set from the keyboard height in onSoftInputChanged. While it is true, item taps do not
     * replace mReplyComment, so the reply target stays fixed while the user types.
     */
    private boolean isInputShow;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTradingForumComponent
                .builder()
                .appComponent(appComponent)
                .tradingForumModule(new TradingForumModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Fills commentId and msgCommentId from the intent extras, which isTopicForum and
        // getAdapter depend on.
        ARouter.getInstance().inject(this);
        return R.layout.trading_activity_forum;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // Turns off load-more paging for this list.
        return false;
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
    }

    @Override
    public void begin() {
        // The casts choose which listener interface this activity is registered as, since it
        // implements both.
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) this);
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) this);
        // Keyboard height changes are delivered to onSoftInputChanged.
        KeyboardUtils.registerSoftInputChangedListener(this, this);
        setTitle(isTopicForum() ? "交易讨论区" : "查看评论");
    }

    /**
     * 需要时收起软键盘, 点击位置不在输入框区域内则消费该事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (shouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this);
                // The bar's window position. A tap counts as inside only when it is strictly
                // within its bounds. For example, a 1080x120 bar at left 0 and top 1500 accepts y
                // values from just above 1500 to just below 1620.
                int[] l = {0, 0};
                mViewInput.getLocationInWindow(l);
                int left = l[0], top = l[1], bottom = top + mViewInput.getHeight(), right = left
                        + mViewInput.getWidth();
                if (!(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom)) {
                    // A tap outside the bar is consumed after the keyboard is hidden, so it does
                    // not also reach the list.
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onSoftInputChanged(int height) {
        // A height of 50 or less is treated as a closed keyboard, which hides the bar.
        if (height > 50) {
            isInputShow = true;
            updateInputView(height);
        } else {
            isInputShow = false;
            mViewInput.setVisibility(View.GONE);
        }
    }

    /**
     * 是否是回复除主题以外的内容, 是则需要传对应的id
     */
    @Override
    public boolean hasReplyTarget() {
        return mReplyComment != null;
    }

    @Override
    public String getCommentId() {
        return commentId;
    }

    @Override
    public String getMsgCommentId() {
        return msgCommentId;
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public BaseQuickAdapter<Comment, AdapterViewHolder> getAdapter() {
        // The adapter type is chosen from commentId, so the route extras must already be injected
        // when this is called.
        return isTopicForum() ? new ForumAdapter() : new CommentDetailAdapter();
    }

    @Override
    public boolean isTopicForum() {
        // A null commentId and an empty one both count as the topic forum.
        return TextUtils.isEmpty(commentId);
    }

    @OnClick(R.id.trading_tv_forum_comment)
    public void onInputClick() {
        // With no reply target, the next submit goes to the forum or the page's own comment rather
        // than to a list item.
        mReplyComment = null;
        KeyboardUtils.showSoftInput(this);
    }

    @OnClick(R.id.trading_tv_forum_input_submit)
    public void onInputSubmit() {
        // The branches cover four cases. In detail mode with a target, it sends the page comment
        // id plus the target's id. In the forum with a target, it replies to the target's id. In
        // the forum without a target, it comments with commentId. In detail mode without a target,
        // it replies to commentId itself.
        String content = mEtInput.getText().toString().trim();
        if (hasReplyTarget() && !isTopicForum()) {
            presenter.submitReply(commentId, content, mReplyComment.getId());
        } else if (hasReplyTarget()) {
            presenter.submitReply(mReplyComment.getId(), content, null);
        } else if (isTopicForum()) {
            presenter.submitComment(commentId, content, null);
        } else {
            presenter.submitReply(commentId, content, null);
        }
    }

    private void updateInputView(int keyboardHeight) {
        if (keyboardHeight > 0) {
            // The cast assumes the bar sits in a ConstraintLayout. A bottom margin equal to the
            // keyboard height lifts the bar just above the keyboard.
            ViewGroup.MarginLayoutParams lp = (ConstraintLayout.LayoutParams) mViewInput.getLayoutParams();
            lp.bottomMargin = keyboardHeight;
            mViewInput.setLayoutParams(lp);
            mViewInput.setVisibility(View.VISIBLE);
            mEtInput.requestFocus();
        }
        // The "回复" label appears only when a specific comment is being answered.
        if (mReplyComment != null) {
            mTvReply.setVisibility(View.VISIBLE);
            mTvReply.setText(String.format("回复：%s", mReplyComment.getUser_nick_name()));
        } else {
            mTvReply.setVisibility(View.GONE);
        }
    }

    @Override
    public void addComment(Comment comment) {
        if (isTopicForum()) {
            // 讨论区: 回复某条评论或新增评论
            if (hasReplyTarget()) {
                // In the forum, only the new reply is shown under its parent. The parent's
                // reply_list is replaced by a one-item list, its count goes up by one, and the
                // target is then cleared.
                List<Comment> list = new ArrayList<>();
                list.add(comment);
                mReplyComment.setReply_list(list);
                mReplyComment.setReply_count(mReplyComment.getReply_count() + 1);
                refreshList();
                mReplyComment = null;
            } else {
                // A new top-level comment goes first, and the list scrolls to it.
                adapter.addData(0, comment);
                recyclerView.scrollToPosition(0);
            }
        } else {
            // 评论详情: 新回复插入到第一条回复的位置
            comment.setViewType(2);
            // View type 2 marks the first reply. The loop demotes that item to type 1 and inserts
            // the new reply at its index, so the new reply takes over the type 2 role. If no type
            // 2 item exists, position stays 1, just below the page comment. For example, [head,
            // r1(2), r2] becomes [head, new(2), r1(1), r2].
            int size = adapter.getData().size(), position = 1;
            Comment o;
            for (int i = 0; i < size; i++) {
                o = adapter.getData().get(i);
                if (o.getViewType() == 2) {
                    o.setViewType(1);
                    position = i;
                    break;
                }
            }
            adapter.getData().add(position, comment);
            refreshList();
            recyclerView.scrollToPosition(0);
        }
        // Clears the input after the new comment has been merged.
        mEtInput.setText("");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Comment item = (Comment)adapter.getItem(position);
        if (item == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.trading_iv_forum_comment:
                // 评论讨论主题
                if (isTopicForum() || position != 0) {
                    if (!isInputShow) {
                        mReplyComment = item;
                        KeyboardUtils.showSoftInput(this);
                    }
                } else {
                    onInputClick();
                }
                break;

            case R.id.trading_tv_forum_like:
                // Flips the local flag first, then sends the new state as 1 or 0, so the row
                // redraws before any server response.
                item.changeLikeStatus();
                presenter.cancelLike(item.getId(), item.isLike() ? 1 : 0);
                break;

            case R.id.trading_tv_forum_dislike:
                // Flips the local dislike state and sends its new value as 1 or 0.
                item.changeDislikeStatus();
                presenter.likeComment(item.getId(), item.isDislike() ? 1 : 0);
                break;

            default:
                break;
        }
        // Every row is redrawn after any child click, including ids not handled above.
        this.adapter.notifyDataSetChanged();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // In detail mode, position 0 is the page's own comment, and taps on it are ignored.
        if (isTopicForum() || position != 0) {
            Comment item = (Comment)adapter.getItem(position);
            if (item != null) {
                // Items with replies open their own forum page through the trading manager. Items
                // without replies become the reply target, unless the keyboard is already open.
                if (item.getReply_count() > 0) {
                    getAppConfig().getTradingManager().openTradingForum(item.getId());
                } else if (!isInputShow) {
                    mReplyComment = item;
                    KeyboardUtils.showSoftInput(this);
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
