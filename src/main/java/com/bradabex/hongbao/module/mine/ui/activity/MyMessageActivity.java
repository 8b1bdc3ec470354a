/*
 * initData gives the four rows their titles and click routes. Their red-dot counts are loaded each
 * time the screen resumes: onResume asks the presenter, and the answer comes back through
 * showUnreadMessage. A null answer leaves the previous counts in place, and a missing kind shows
 * zero.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.bean.UnreadMessage;
import com.bradabex.hongbao.bean.UnreadMsgCount;
import com.bradabex.hongbao.contract3.UnreadContract;
import com.bradabex.hongbao.di.component2.DaggerMyMessageComponent;
import com.bradabex.hongbao.di.provider2.MyMessageModule;
import com.bradabex.hongbao.module.mine.presenter.MyMessagePresenter;
import com.bradabex.hongbao.module.mine.ui.widget.MyMessageView;
import com.jess.arms.di.component.AppComponent;

/**
 * 我的消息: one MyMessageView row per message kind with its unread count; each row opens its list.
 */
@Route(path = "/mine/my_message")
public class MyMessageActivity extends BaseActivity<MyMessagePresenter> implements UnreadContract.View2 {

    /**
     * Found in initData; showUnreadMessage then writes only their dot counts.
     */
    private MyMessageView mMvComment;
    private MyMessageView mMvLike;
    private MyMessageView mMvFans;
    private MyMessageView mMvSystem;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyMessageComponent.builder()
                .appComponent(appComponent)
                .myMessageModule(new MyMessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_my_message;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mMvComment = findViewById(R.id.mine_mv_my_message_comment);
        mMvLike = findViewById(R.id.mine_mv_my_message_like);
        mMvFans = findViewById(R.id.mine_mv_my_message_fans);
        mMvSystem = findViewById(R.id.mine_mv_my_message_system);
        mMvComment.setTitle(getString(R.string.mine_my_message_comment));
        mMvLike.setTitle(getString(R.string.mine_my_message_like));
        mMvFans.setTitle(getString(R.string.mine_my_message_fans));
        mMvSystem.setTitle(getString(R.string.mine_my_message_system));
        // Comments and likes open the same list page, told apart by 0 for comments and 1 for
        // likes.
        mMvComment.setOnClickListener(v -> getAppConfig().getMineRouter().openCommentMessage(0));
        mMvLike.setOnClickListener(v -> getAppConfig().getMineRouter().openCommentMessage(1));
        // Fans open the follow list at index 0.
        mMvFans.setOnClickListener(v -> getAppConfig().getMineRouter().openFollows(0));
        // The system notices are type 6 (drawn with the system icon); 4 is the wallet's notices.
        mMvSystem.setOnClickListener(v -> getAppConfig().getMineRouter().openSystemMessage(6));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading a list clears its count, so the counts are asked again on each return.
        if (presenter != null) {
            presenter.loadUnreadMessage();
        }
    }

    @Override
    public void showUnreadMessage(UnreadMessage unreadMessage) {
        // A null result keeps every dot as it was; nothing is reset.
        if (unreadMessage == null) {
            return;
        }
        // Each kind is read on its own, so one missing kind does not stop the other three rows.
        mMvComment.setDotCount(count(unreadMessage.getComment()));
        mMvLike.setDotCount(count(unreadMessage.getLike()));
        mMvFans.setDotCount(count(unreadMessage.getFans()));
        mMvSystem.setDotCount(count(unreadMessage.getSystem()));
    }

    /**
     * Treats a missing kind as zero: if getLike() returns null, the like row's dot count is set to
     * 0.
     */
    private static int count(UnreadMsgCount msgCount) {
        return msgCount == null ? 0 : msgCount.getCount();
    }
}
