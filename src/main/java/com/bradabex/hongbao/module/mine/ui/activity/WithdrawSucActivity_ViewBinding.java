package com.bradabex.hongbao.module.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

/**
 * Binds WithdrawSucActivity's three text views and its button click to the layout through
 * ButterKnife, and undoes that on unbind. The button view is stored so unbind can detach its
 * listener, which captures the activity. Unbind may run only once.
 */
public class WithdrawSucActivity_ViewBinding implements Unbinder {

    private WithdrawSucActivity target;

    private View btnView;

    @UiThread
    public WithdrawSucActivity_ViewBinding(WithdrawSucActivity target) {
        // Uses the decor view as the search root, so any id within the window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawSucActivity_ViewBinding(final WithdrawSucActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTip1 = Utils.findRequiredViewAsType(source, R.id.mine_tv_withdraw_tip1, "field 'mTvTip1'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mine_tv_withdraw_suc_time, "field 'mTvTime'", TextView.class);
        target.mTvFee = Utils.findRequiredViewAsType(source, R.id.mine_tv_withdraw_suc_fee, "field 'mTvFee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mine_tv_withdraw_suc_btn, "method 'onBtnClick'");
        btnView = view;
        // The debounced listener keeps a quick double tap from calling onBtnClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawSucActivity target = this.target;
        // A cleared target means unbind already ran, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTip1 = null;
        target.mTvTime = null;
        target.mTvFee = null;

        // Detaching the listener breaks the path from the view back to the activity through the
        // anonymous class.
        btnView.setOnClickListener(null);
        btnView = null;
    }
}
