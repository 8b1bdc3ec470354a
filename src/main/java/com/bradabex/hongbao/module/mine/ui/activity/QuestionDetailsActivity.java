/*
 * Shows one help question with its answer, both passed in as intent extras, and offers feedback
 * and join-group actions. initView injects the extras before returning the layout. initData then
 * writes them into the text views and pads the scroll view. The join action is delegated to the
 * presenter wired in setupActivityComponent.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.contract3.ActivityContract;
import com.bradabex.hongbao.di.component2.DaggerQuestionDetailsComponent;
import com.bradabex.hongbao.di.provider2.QuestionDetailsModule;
import com.bradabex.hongbao.module.mine.presenter.QuestionDetailsPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 问题详情
 */
@Route(path = "/mine/question_details")
public class QuestionDetailsActivity extends BaseActivity<QuestionDetailsPresenter> implements ActivityContract.View2 {

    /**
     * These must match the keys used by whoever builds the launching intent, because the injector
     * reads these exact strings.
     */
    private static final String EXTRA_QUESTION = "mine_question_details_question";
    private static final String EXTRA_ANSWER = "mine_question_details_answer";

    @BindView(R.id.mine_tv_question_details_question)
    TextView mTvQuestion;
    @BindView(R.id.mine_tv_question_details_answer)
    TextView mTvAnswer;
    @BindView(R.id.mine_sv_question_details_scroll)
    ScrollView mSvScroll;

    /**
     * Null when the extra is absent; initData then leaves the view's text as the layout set it.
     */
    @Autowired(name = EXTRA_QUESTION)
    String question;
    @Autowired(name = EXTRA_ANSWER)
    String answer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQuestionDetailsComponent.builder()
                .appComponent(appComponent)
                .questionDetailsModule(new QuestionDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Must run before initData reads question and answer, which stay null until injected.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return R.layout.mine_activity_question_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Null or empty text is skipped, so whatever the layout shows stays.
        if (mTvQuestion != null && !TextUtils.isEmpty(question)) {
            mTvQuestion.setText(question);
        }
        if (mTvAnswer != null && !TextUtils.isEmpty(answer)) {
            mTvAnswer.setText(answer);
        }
        // 80 dp of bottom padding with clipping turned off lets the last content scroll clear of
        // the bottom edge while still drawing in the padded strip; on a 3.0 density screen
        // dp2px(80) gives 240 px.
        mSvScroll.setPadding(0,0,0, com.blankj.utilcode.util.SizeUtils.dp2px(80.0F));
        mSvScroll.setClipChildren(false);
        mSvScroll.setClipToPadding(false);
    }

    @OnClick(R.id.mine_tv_question_details_feedback)
    public void onFeedBackClick() {
        getAppConfig().getMineNavigator().openFeedback(false);
    }

    @OnClick(R.id.mine_iv_question_details_join_qq)
    public void onJoinQQClick() {
        presenter.joinQqGroup();
    }


}
