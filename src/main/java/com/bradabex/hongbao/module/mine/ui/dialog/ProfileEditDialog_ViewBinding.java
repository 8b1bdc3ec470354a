/*
 * Fills ProfileEditDialog's bound view fields from the inflated layout and wires the negative
 * button to onNegativeClick; ButterKnife.bind(this, view) in the dialog reaches the constructor
 * that takes a source view. The positive button is only looked up here, since configureDialog sets
 * its listener. unbind clears the fields, detaches the negative listener and throws if called
 * twice.
 */
package com.bradabex.hongbao.module.mine.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class ProfileEditDialog_ViewBinding implements Unbinder {
    private ProfileEditDialog target;

    private View negativeView;

    @UiThread
    public ProfileEditDialog_ViewBinding(final ProfileEditDialog target, View source) {
        this.target = target;

        target.mLlContent = Utils.findRequiredViewAsType(source, R.id.mine_dialog_ll_profile_content, "field 'mLlContent'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mine_dialog_tv_profile_title, "field 'mTvTitle'", TextView.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.mine_dialog_et_profile_content, "field 'mEtContent'", EditText.class);
        // One lookup serves both the typed field and the click binding: the view is cast into
        // mTvNegative and also given the debounced listener.
        negativeView = Utils.findRequiredView(source, R.id.mine_dialog_tv_profile_negative, "field 'mTvNegative' and method 'onNegativeClick'");
        target.mTvNegative = Utils.castView(negativeView, R.id.mine_dialog_tv_profile_negative, "field 'mTvNegative'", TextView.class);
        negativeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNegativeClick();
            }
        });
        target.mTvPositive = Utils.findRequiredViewAsType(source, R.id.mine_dialog_tv_profile_positive, "field 'mTvPositive'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileEditDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlContent = null;
        target.mTvTitle = null;
        target.mEtContent = null;
        target.mTvNegative = null;
        target.mTvPositive = null;

        // Detaching the listener drops the anonymous class's reference to the dialog fragment.
        negativeView.setOnClickListener(null);
        negativeView = null;
    }
}
