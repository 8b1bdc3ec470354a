/*
 * Wires a PublishGambitActivity's view fields and its search-button click to views found under a
 * root view, and undoes that wiring on unbind. The one-argument constructor uses the activity
 * window's decor view as that root. The two-argument constructor looks up each required view by id
 * and casts it to the field's type, then attaches a debouncing listener that calls onSearchClick.
 * unbind may run only once per binding: it drops the target, nulls the four fields and detaches
 * the listener, and a second call throws.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PublishGambitActivity_ViewBinding implements Unbinder {

    private PublishGambitActivity target;

    /**
     * Holds the search button so unbind can remove its click listener; the activity has no field
     * for that view.
     */
    private View viewSearch;

    @UiThread
    public PublishGambitActivity_ViewBinding(PublishGambitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishGambitActivity_ViewBinding(final PublishGambitActivity target, View source) {
        this.target = target;

        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.main_et_publish_gambit_search, "field 'mEtSearch'", EditText.class);
        target.mRvGambit = Utils.findRequiredViewAsType(source, R.id.main_rv_publish_gambit, "field 'mRvGambit'", RecyclerView.class);
        target.mTvEmptyBg = Utils.findRequiredViewAsType(source, R.id.main_tv_publish_gambit_empty_bg, "field 'mTvEmptyBg'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.main_srl_recycler_publish_gambit, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.main_rtv_publish_gambit_search, "method 'onSearchClick'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishGambitActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first is what makes a repeated unbind hit the exception above
        // instead of touching the fields again.
        this.target = null;

        target.mEtSearch = null;
        target.mRvGambit = null;
        target.mTvEmptyBg = null;
        target.mRefreshLayout = null;

        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
