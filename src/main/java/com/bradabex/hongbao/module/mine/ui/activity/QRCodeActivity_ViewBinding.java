/*
 * Connects a QRCodeActivity to its inflated layout. The constructor looks up five views by id and
 * stores them in the activity's fields, then attaches a click listener to the share view that
 * forwards to onShareClick. unbind reverses this by clearing those fields and that listener, and
 * it may be called only once per binding.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.radius.RadiusImageView;

/**
 * 二维码
 */
public class QRCodeActivity_ViewBinding implements Unbinder {

    /**
     * Held until unbind so the activity fields can be cleared; null afterwards marks the binding
     * as released.
     */
    private QRCodeActivity target;

    /**
     * Kept only so unbind can detach its click listener.
     */
    private View shareView;


    @UiThread
    public QRCodeActivity_ViewBinding(QRCodeActivity target) {
        // The window's decor view is the search root, so every id must be inside the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QRCodeActivity_ViewBinding(final QRCodeActivity target, View source) {
        this.target = target;

        // Each required lookup fails if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.mRivAvatar = Utils.findRequiredViewAsType(source, R.id.mine_riv_qr_code_avatar, "field 'mRivAvatar'", RadiusImageView.class);
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.mine_tv_qr_code_nickname, "field 'mTvNickname'", TextView.class);
        target.mIvPrCode = Utils.findRequiredViewAsType(source, R.id.mine_iv_qr_code_img, "field 'mIvPrCode'", ImageView.class);
        target.mClCode = Utils.findRequiredViewAsType(source, R.id.mine_cl_qr_code_info,"field 'mClCode'",ConstraintLayout.class);
        target.mTvMine = Utils.findRequiredViewAsType(source, R.id.mine_tv_qr_code_mine, "field 'mTvMine'",TextView.class);
        View view = Utils.findRequiredView(source, R.id.mine_rtv_invite_share, "method 'onShareClick'");
        shareView = view;
        // The debouncing listener drops rapid repeat taps, so a burst of taps triggers one share.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShareClick();
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        QRCodeActivity target = this.target;
        // A second call throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRivAvatar = null;
        target.mTvNickname = null;
        target.mIvPrCode = null;
        target.mClCode = null;
        target.mTvMine = null;


        shareView.setOnClickListener(null);
        shareView = null;
    }
}
