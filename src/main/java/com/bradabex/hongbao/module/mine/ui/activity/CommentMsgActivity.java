/*
 * One list screen serves both received comments and received likes. A commentType of 0 is comment
 * mode, reported by isEmpty; any other value is like mode. The mode picks the title, the empty
 * text, the adapter, and which MsgContent fields are read. Route injection runs at the start of
 * setupActivityComponent, before Dagger, so getAdapter sees the routed type. Tapping an avatar
 * opens that user's personal center. Tapping a row opens an article or a comment-details sheet,
 * chosen by target_type.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.CurrentComment;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListFragment;
import com.bradabex.hongbao.bean.CommentDetailsHeader;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.bean.CommunityUser;
import com.bradabex.hongbao.bean.MsgContent;
import com.bradabex.hongbao.bean.TargetArticle;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.contract3.MessageContract;
import com.bradabex.hongbao.di.component2.DaggerCommentMsgComponent;
import com.bradabex.hongbao.di.provider2.CommentMsgModule;
import com.bradabex.hongbao.mine.adapter.CommentMsgAdapter;
import com.bradabex.hongbao.module.main.ui.fragment.CommentDetailsFragment;
import com.bradabex.hongbao.module.mine.presenter.CommentMsgPresenter;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/mine/msg/comment")
public class CommentMsgActivity extends ListFragment<MsgContent, CommentMsgPresenter> implements MessageContract.View2
        , BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Defaults to 0, so a launch without the extra shows comment mode.
     */
    @Autowired(name = "mine_msg_comment_type")
    int commentType;

    @Override
    public BaseQuickAdapter<MsgContent, AdapterViewHolder> getAdapter() {
        // The adapter gets the mode so rows can be drawn per mode; it must be created after route
        // injection.
        return new CommentMsgAdapter(commentType);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        DaggerCommentMsgComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new CommentMsgModule(this))
                .build().inject(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.trading_iv_comment_avatar) {
            MsgContent msgContent = (MsgContent) adapter.getData().get(position);
            if (msgContent != null) {
                CommunityUser user = null;
                // In comment mode the user comes from current_comment, and that user object's id
                // is overwritten with the comment's user_id. In like mode current_user is used
                // as-is. Nothing opens when neither is present.
                if (isEmpty()) {
                    if (msgContent.getCurrent_comment() != null) {
                        CurrentComment currentComment = msgContent.getCurrent_comment();
                        user = currentComment.getUser();
                        if (user != null) {
                            user.setId(currentComment.getUser_id());
                        }
                    }
                } else {
                    if (msgContent.getCurrent_user() != null) {
                        user = msgContent.getCurrent_user();
                    }
                }
                if (user != null) {
                    ManagerHolder.getInstance().getPayManager().openPersonalCenter(getActivity(), user);
                }
            }
        }
    }

    @Override
    public void begin() {
        // isEmpty here reports comment mode, not whether the list has rows. For example,
        // commentType 1 gives the like title.
        setTitle(isEmpty() ? "我收到的评论" : "我收到的赞");
        // Listeners are attached here because getAdapter does not attach them.
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public boolean isEmpty() {
        return commentType == 0;
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
        emptyView.setDescription(isEmpty() ? "还没收到评论" : "还没收到赞");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MsgContent msgContent = (MsgContent) adapter.getData().get(position);
        if (msgContent != null) {
            openContent(msgContent);
        }
    }

    private void openContent(MsgContent msgContent) {
        if (msgContent != null) {
            // Target type 1 opens an article and 2 opens a comment; any other value does nothing.
            int targetType = msgContent.getTarget_type();
            if (targetType == 1) {
                TargetArticle targetArticle = msgContent.getTarget_article();
                // Only the article id is set on a fresh CommunityList; with no target_article
                // nothing opens. The 1 and false are passed through unchanged.
                CommunityList communityList = new CommunityList();
                if (targetArticle != null) {
                    communityList.setArticle_id(targetArticle.getArticle_id());
                    getAppConfig().getMainNavigator().toArticleDetails(this, communityList, 1, false);
                }
            } else if (targetType == 2) {
                CurrentComment comment;
                // Comment mode reads current_comment and like mode reads target_comment.
                if (isEmpty()) {
                    comment = msgContent.getCurrent_comment();
                } else {
                    comment = msgContent.getTarget_comment();
                }
                int commentId = 0;
                if (comment != null) {
                    // A non-empty parent_id is parsed, so a reply opens its parent thread. Parent
                    // "57" gives id 57, so the header uses "57". An empty or "0" parent falls back
                    // to the comment's own id. A non-numeric parent_id makes parseInt throw.
                    if (!TextUtils.isEmpty(comment.getParent_id())) {
                        commentId = Integer.parseInt(comment.getParent_id());
                    }
                    CommentDetailsHeader header = new CommentDetailsHeader();
                    header.setArticle_id(comment.getArticle_id());
                    header.setComment_id(commentId != 0 ? comment.getParent_id() : comment.getComment_id());
                    CommentDetailsFragment fragment = CommentDetailsFragment.newInstanceWithHeader(header);
                    // When the sheet closes, it waits 100 ms and then hides the soft keyboard if
                    // it is still shown.
                    fragment.setCloseListener(() -> new Handler().postDelayed(() -> {
                        if (KeyboardUtils.isSoftInputVisible(this)) {
                            KeyboardUtils.hideSoftInput(this);
                        }
                    }, 100));
                    // The fragment's simple class name is used as its tag.
                    fragment.show(getSupportFragmentManager(), fragment.getClass().getSimpleName());
                }
            }
        }
    }
}
