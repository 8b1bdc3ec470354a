/*
 * Connects the red packet list dialog to its background image, coupon list and close button, and
 * releases them in unbind. The constructor fills mIvBg and mRvRedPacket from source, throwing if
 * either id is missing or of the wrong type. It hooks the close view to onViewClicked through a
 * debouncing listener that drops rapid repeat taps. unbind nulls those fields and removes the
 * listener, and fails if called again.
 */
package com.bradabex.hongbao.module.blindbox.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class BlindBoxRedPacketListDialog_ViewBinding implements Unbinder {

    private BlindBoxRedPacketListDialog target;
    private View closeView;

    @UiThread
    public BlindBoxRedPacketListDialog_ViewBinding(BlindBoxRedPacketListDialog target, View source) {
        this.target = target;

        View view;
        target.mIvBg = Utils.findRequiredViewAsType(source, R.id.blind_box_iv_dialog_red_packet_list_bg, "field 'mIvBg'", ImageView.class);
        target.mRvRedPacket = Utils.findRequiredViewAsType(source, R.id.blind_box_rv_dialog_red_packet_list, "field 'mRvRedPacket'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.blind_box_iv_dialog_red_packet_list_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BlindBoxRedPacketListDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target is what makes a second unbind call throw.
        this.target = null;

        target.mIvBg = null;
        target.mRvRedPacket = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
