/*
 * Binds a QuestionDetailsActivity to its layout. Three required views are stored in the activity's
 * fields, and the feedback and join-group views get click listeners that forward to
 * onFeedBackClick and onJoinQQClick. unbind clears the fields and both listeners, and it throws if
 * called twice.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

/**
 * 问题详情
 */
public class QuestionDetailsActivity_ViewBinding implements Unbinder {

    private QuestionDetailsActivity target;

    private View feedbackView;
    /**
     * Both click views are kept only so unbind can remove their listeners.
     */
    private View joinQqView;


    @UiThread
    public QuestionDetailsActivity_ViewBinding(QuestionDetailsActivity target) {
        // Searches the whole window, so the ids must belong to the activity's content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionDetailsActivity_ViewBinding(final QuestionDetailsActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type stops binding with an error naming the field.
        target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.mine_tv_question_details_question,"field 'mTvQuestion'", TextView.class);
        target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.mine_tv_question_details_answer,"field 'mTvAnswer'", TextView.class);
        target.mSvScroll = Utils.findRequiredViewAsType(source, R.id.mine_sv_question_details_scroll,"field 'mSvScroll'", ScrollView.class);
        View view = Utils.findRequiredView(source, R.id.mine_tv_question_details_feedback, "method 'onFeedBackClick'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFeedBackClick();
            }
        });
        // The local view is reused; its previous value is already saved in feedbackView, so
        // reassigning it loses nothing.
        view = Utils.findRequiredView(source, R.id.mine_iv_question_details_join_qq, "method 'onJoinQQClick'");
        joinQqView = view;
        // Debounced, so a double tap opens the join flow once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onJoinQQClick();
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        QuestionDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a repeated call hits the check above.
        this.target = null;

        target.mTvQuestion = null;
        target.mTvAnswer = null;
        target.mSvScroll = null;

        feedbackView.setOnClickListener(null);
        feedbackView = null;
        joinQqView.setOnClickListener(null);
        joinQqView = null;

    }
}
