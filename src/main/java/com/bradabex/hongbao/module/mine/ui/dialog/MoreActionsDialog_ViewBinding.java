/*
 * Connects MoreActionsDialog's @BindView fields and its cancel click handler to views under a
 * root, and undoes that connection in unbind. ButterKnife.bind(dialog, view) reaches the
 * two-argument constructor, which finds each id under the source view, casts it where the field
 * has a specific view type, and attaches a debounced listener that calls onCancelClick. unbind
 * clears every field and detaches that listener, and it may run only once.
 */
package com.bradabex.hongbao.module.mine.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class MoreActionsDialog_ViewBinding implements Unbinder {
    private MoreActionsDialog target;

    private View cancelView;

    @UiThread
    public MoreActionsDialog_ViewBinding(MoreActionsDialog target) {
        // Finds the views under the dialog window's decor view instead of under a root passed in
        // by the caller.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreActionsDialog_ViewBinding(final MoreActionsDialog target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw IllegalStateException naming the field
        // when the id is missing, so a layout that drops any of these ids fails when binding
        // rather than later.
        target.mClTypeOne = Utils.findRequiredViewAsType(source, R.id.mine_cl_more_actions_one, "field 'mClTypeOne'", ConstraintLayout.class);
        target.mClTypeTwo = Utils.findRequiredViewAsType(source, R.id.mine_cl_more_actions_two, "field 'mClTypeTwo'", ConstraintLayout.class);
        target.mViewReport = Utils.findRequiredView(source, R.id.mine_view_more_actions_report, "field 'mViewReport'");
        target.mTvReport = Utils.findRequiredViewAsType(source, R.id.mine_tv_more_actions_report, "field 'mTvReport'", TextView.class);
        target.mViewFollow = Utils.findRequiredView(source, R.id.mine_view_more_actions_follow, "field 'mViewFollow'");
        target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.mine_tv_more_actions_follow, "field 'mTvFollow'", TextView.class);
        target.mViewBlacklist = Utils.findRequiredView(source, R.id.mine_view_more_actions_blacklist, "field 'mViewBlacklist'");
        target.mTvBlacklist = Utils.findRequiredViewAsType(source, R.id.mine_tv_more_actions_blacklist, "field 'mTvBlacklist'", TextView.class);
        target.mViewStick = Utils.findRequiredView(source, R.id.mine_view_more_actions_stick, "field 'mViewStick'");
        target.mTvStick = Utils.findRequiredViewAsType(source, R.id.mine_tv_more_actions_stick, "field 'mTvStick'", TextView.class);
        target.mViewDelete = Utils.findRequiredView(source, R.id.mine_view_more_actions_delete, "field 'mViewDelete'");
        target.mViewCancel = Utils.findRequiredView(source, R.id.mine_view_more_actions_cancel, "field 'mViewCancel'");
        // The cancel handler is looked up by the text view id, which differs from the id bound
        // into mViewCancel.
        cancelView = Utils.findRequiredView(source, R.id.mine_tv_more_actions_cancel, "method 'onCancelClick'");
        // DebouncingOnClickListener drops further taps until a reset posted to the view runs, so a
        // fast double tap calls onCancelClick once.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreActionsDialog target = this.target;
        // target is cleared on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClTypeOne = null;
        target.mClTypeTwo = null;
        target.mViewReport = null;
        target.mTvReport = null;
        target.mViewFollow = null;
        target.mTvFollow = null;
        target.mViewBlacklist = null;
        target.mTvBlacklist = null;
        target.mViewStick = null;
        target.mTvStick = null;
        target.mViewDelete = null;
        target.mViewCancel = null;

        // Removing the listener drops the anonymous class, which keeps a reference to the dialog
        // through target.
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
