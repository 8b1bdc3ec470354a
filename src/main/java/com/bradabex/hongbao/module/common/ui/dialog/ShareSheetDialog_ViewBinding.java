/*
 * ButterKnife binding for ShareSheetDialog. The constructor finds seven required views in the
 * dialog, throwing if any id is missing, and gives each a debouncing click listener that calls the
 * sheet's handler. The four share buttons all call onButtonClick with the clicked view, and the
 * sheet picks the platform from that view's id. Cancel, group send and QR code each have their own
 * method. Every view is kept in a field so unbind can detach its listener; unbind works once and
 * throws if called again.
 */
package com.bradabex.hongbao.module.common.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class ShareSheetDialog_ViewBinding implements Unbinder {
    /**
     * The listeners capture the constructor parameter, not this field, so clearing the field in
     * unbind does not disconnect them; removing the listeners does.
     */
    private ShareSheetDialog target;

    private View cancelView;

    private View groupSendView;

    private View qrCodeView;

    private View wxFriendView;

    private View wxCircleView;

    private View qqFriendView;

    private View qqZoneView;

    @UiThread
    public ShareSheetDialog_ViewBinding(ShareSheetDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.common_rtv_share_cancel, "method 'cancel'");
        cancelView = view;
        // Debouncing ignores a tap that comes too soon after another, so one quick double tap
        // cannot start two actions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.common_tv_share_group_send, "method 'onSendGroup'");
        groupSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSendGroup();
            }
        });
        view = Utils.findRequiredView(source, R.id.common_tv_share_qr_code, "method 'onQrCodeClick'");
        qrCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onQrCodeClick();
            }
        });
        // The clicked view is passed on so onButtonClick can tell the platform apart by its id.
        view = Utils.findRequiredView(source, R.id.common_tv_share_wx_friend, "method 'onButtonClick'");
        wxFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.common_tv_share_wx_circle, "method 'onButtonClick'");
        wxCircleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.common_tv_share_qq_friend, "method 'onButtonClick'");
        qqFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.common_tv_share_qq_zone, "method 'onButtonClick'");
        qqZoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unlike the SendGroupDialog binding, there is no field to clear on the target, because
        // ShareSheetDialog declares no bound view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each listener is removed so that a click after unbind no longer reaches the sheet.
        cancelView.setOnClickListener(null);
        cancelView = null;
        groupSendView.setOnClickListener(null);
        groupSendView = null;
        qrCodeView.setOnClickListener(null);
        qrCodeView = null;
        wxFriendView.setOnClickListener(null);
        wxFriendView = null;
        wxCircleView.setOnClickListener(null);
        wxCircleView = null;
        qqFriendView.setOnClickListener(null);
        qqFriendView = null;
        qqZoneView.setOnClickListener(null);
        qqZoneView = null;
    }
}
