/*
 * Binds the order screen's count and confirm TextViews by id into the activity and sends clicks on
 * the confirm view to onAffirmClick through a debouncing listener. unbind clears both fields and
 * the listener, and a second call throws IllegalStateException.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class BlindBoxOrderActivity_ViewBinding implements Unbinder {

    private BlindBoxOrderActivity activity;

    private View affirmView;

    @UiThread
    public BlindBoxOrderActivity_ViewBinding(BlindBoxOrderActivity target) {
        // Uses the window's decor view as the root to search for the views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BlindBoxOrderActivity_ViewBinding(BlindBoxOrderActivity target, View source) {
        this.activity = target;
        target.mTvOrderCount = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_order_count, "field 'mTvOrderCount'", TextView.class);
        // findRequiredView fails when the id is absent, naming both the field and the click method
        // in its message.
        View view = Utils.findRequiredView(source, R.id.blind_box_tv_order_affirm, "field 'mTvAffirm' and method 'onAffirmClick'");
        target.mTvAffirm = Utils.castView(view, R.id.blind_box_tv_order_affirm, "field 'mTvAffirm'", TextView.class);
        this.affirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAffirmClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        BlindBoxOrderActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing activity first is what makes a repeated unbind throw.
        this.activity = null;

        target.mTvOrderCount = null;
        target.mTvAffirm = null;

        this.affirmView.setOnClickListener(null);
        this.affirmView = null;
    }
}
