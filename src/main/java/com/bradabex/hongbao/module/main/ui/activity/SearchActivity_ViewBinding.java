/*
 * Connects the views of a SearchActivity layout to its fields and sends taps on six views to
 * SearchActivity.onViewClicked. The constructor resolves each id under the root view, casting
 * where a field needs a specific type, and keeps every click target in a field of its own. unbind
 * clears all twelve view fields, detaches the six listeners and marks the binding as spent, so a
 * second call throws IllegalStateException.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class SearchActivity_ViewBinding implements Unbinder{
    /**
     * Nulled by unbind; a null value marks the binding as already cleared.
     */
    private SearchActivity target;
    /**
     * Held only so unbind can remove the listeners; the search, back and clear views are
     * click-only and have no activity field.
     */
    private View viewHistoryOne;
    private View viewHistoryTwo;
    private View viewHistory;
    private View viewSearch;
    private View viewBack;
    private View viewHistoryClear;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // The decor view is the lookup root, so the activity's content view must already be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        target.mNsvSearch = Utils.findRequiredViewAsType(source, R.id.main_nsv_search, "field 'mNsvSearch'", NestedScrollView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.main_et_search, "field 'mEtSearch'", EditText.class);
        // The first and second recommend words are both fields and click targets; onViewClicked
        // reads recommendWords rather than their text.
        view = Utils.findRequiredView(source, R.id.main_tv_search_history_one, "field 'mTvHistoryOne' and method 'onViewClicked'");
        target.mTvHistoryOne = Utils.castView(view, R.id.main_tv_search_history_one, "field 'mTvHistoryOne'", TextView.class);
        viewHistoryOne = view;
        // Each debouncing listener forwards the tapped view so onViewClicked can branch on its id;
        // a repeat tap arriving before the previous click is handled is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Kept as a plain View with no cast, since the activity only toggles its visibility.
        target.mViewHistoryRecommendLine = Utils.findRequiredView(source, R.id.main_view_search_history_recommend_line, "field 'mViewHistoryRecommendLine'");
        view = Utils.findRequiredView(source, R.id.main_tv_search_history_two, "field 'mTvHistoryTwo' and method 'onViewClicked'");
        target.mTvHistoryTwo = Utils.castView(view, R.id.main_tv_search_history_two, "field 'mTvHistoryTwo'", TextView.class);
        viewHistoryTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mClHistoryRecommend = Utils.findRequiredViewAsType(source, R.id.main_cl_search_history_recommend, "field 'mClHistoryRecommend'", ConstraintLayout.class);
        // The history title is also clickable, which is how onViewClicked toggles expanding the
        // history list.
        view = Utils.findRequiredView(source, R.id.main_tv_search_history, "field 'mTvHistory' and method 'onViewClicked'");
        target.mTvHistory = Utils.castView(view, R.id.main_tv_search_history, "field 'mTvHistory'", TextView.class);
        viewHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The grids, the group and the empty background are looked up but get no listeners; item
        // taps in the grids reach the activity through its adapter listener instead.
        target.mRvHistory = Utils.findRequiredViewAsType(source, R.id.main_rv_search_history, "field 'mRvHistory'", RecyclerView.class);
        target.mGroupHistory = Utils.findRequiredViewAsType(source, R.id.main_group_search_history, "field 'mGroupHistory'", Group.class);
        target.mTvGuessSearch = Utils.findRequiredViewAsType(source, R.id.main_tv_search_guess, "field 'mTvGuessSearch'", TextView.class);
        target.mRvGuessSearch = Utils.findRequiredViewAsType(source, R.id.main_rv_search_guess, "field 'mRvGuessSearch'", RecyclerView.class);
        target.mTvEmptyBg = Utils.findRequiredViewAsType(source, R.id.main_tv_search_empty_bg, "field 'mTvEmptyBg'", TextView.class);
        // Bound to click handling only; the text of the search box is read through the separate
        // mEtSearch field.
        view = Utils.findRequiredView(source, R.id.main_rtv_search, "method 'onViewClicked'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_iv_search_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_tv_search_history_clear, "method 'onViewClicked'");
        viewHistoryClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // target is checked and cleared before anything else, so a repeated unbind throws instead
        // of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these fields are nulled, the activity's own checks, such as the null check on
        // mTvEmptyBg in showHotSearchEmpty, see null.
        target.mNsvSearch = null;
        target.mEtSearch = null;
        target.mTvHistoryOne = null;
        target.mViewHistoryRecommendLine = null;
        target.mTvHistoryTwo = null;
        target.mClHistoryRecommend = null;
        target.mTvHistory = null;
        target.mRvHistory = null;
        target.mGroupHistory = null;
        target.mTvGuessSearch = null;
        target.mRvGuessSearch = null;
        target.mTvEmptyBg = null;

        // The anonymous listeners capture the activity, so detaching them stops the views from
        // keeping it reachable.
        viewHistoryOne.setOnClickListener(null);
        viewHistoryOne = null;
        viewHistoryTwo.setOnClickListener(null);
        viewHistoryTwo = null;
        viewHistory.setOnClickListener(null);
        viewHistory = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewHistoryClear.setOnClickListener(null);
        viewHistoryClear = null;
    }
}
