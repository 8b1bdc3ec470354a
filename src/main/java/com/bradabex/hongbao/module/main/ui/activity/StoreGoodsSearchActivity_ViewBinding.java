/*
 * Connects StoreGoodsSearchActivity to its layout. The constructor looks up each required view by
 * id and stores it in the activity's fields. It points the search, keyword-clear, synthetical,
 * like, price, back and history-clear views at onViewClicked through debouncing click listeners.
 * Each clickable view is also kept in a field here so unbind() can detach its listener. unbind()
 * clears the activity's view fields and may run only once per binding.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class StoreGoodsSearchActivity_ViewBinding implements Unbinder {
    private StoreGoodsSearchActivity target;

    /**
     * Views that received click listeners, kept only so unbind() can remove them. The back,
     * history-clear and price-frame views have no field on the activity itself.
     */
    private View searchButtonView;
    private View keywordClearView;
    private View synthesisView;
    private View likeView;
    private View backView;
    private View historyClearView;
    private View priceView;

    /**
     * Uses the window's decor view as the root for every lookup, so the activity's layout must
     * already be set when this runs.
     */
    @UiThread
    public StoreGoodsSearchActivity_ViewBinding(StoreGoodsSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails with an exception if the id is missing or the view has the wrong type. The
     * quoted text names the field or method for that message.
     */
    @UiThread
    public StoreGoodsSearchActivity_ViewBinding(final StoreGoodsSearchActivity target, View source) {
        this.target = target;

        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.main_et_store_goods_search, "field 'mEtSearch'", EditText.class);
        target.mRvSearchHistory = Utils.findRequiredViewAsType(source, R.id.main_rv_store_goods_search_history, "field 'mRvSearchHistory'", RecyclerView.class);
        target.mRvSearchHot = Utils.findRequiredViewAsType(source, R.id.main_rv_store_goods_search_hot, "field 'mRvSearchHot'", RecyclerView.class);
        target.mTvHistoryEmpty = Utils.findRequiredViewAsType(source, R.id.main_tv_store_goods_search_history_empty, "field 'mTvHistoryEmpty'", TextView.class);
        // The search button is both a field and a click target, so it is found once, cast to
        // TextView for the field, and reused for the listener.
        View view = Utils.findRequiredView(source, R.id.main_rtv_store_goods_search, "field 'mTvSearch' and method 'onViewClicked'");
        target.mTvSearch = Utils.castView(view, R.id.main_rtv_store_goods_search, "field 'mTvSearch'", TextView.class);
        searchButtonView = view;
        // Every listener forwards the clicked view to the same onViewClicked, which switches on
        // its id. The debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_iv_store_goods_search_keyword_clear, "field 'mIvKeywordClear' and method 'onViewClicked'");
        target.mIvKeywordClear = Utils.castView(view, R.id.main_iv_store_goods_search_keyword_clear, "field 'mIvKeywordClear'", ImageView.class);
        keywordClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCLSearchResult = Utils.findRequiredViewAsType(source, R.id.main_cl_store_goods_search_result, "field 'mCLSearchResult'", ConstraintLayout.class);
        target.mCLNoData = Utils.findRequiredViewAsType(source, R.id.main_cl_store_goods_search_no_data, "field 'mCLNoData'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.main_tv_store_goods_search_synthetical, "field 'mTvSynthetical' and method 'onViewClicked'");
        target.mTvSynthetical = Utils.castView(view, R.id.main_tv_store_goods_search_synthetical, "field 'mTvSynthetical'", TextView.class);
        synthesisView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_tv_store_goods_search_like, "field 'mTvLike' and method 'onViewClicked'");
        target.mTvLike = Utils.castView(view, R.id.main_tv_store_goods_search_like, "field 'mTvLike'", TextView.class);
        likeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mTvPrice gets no listener. Price taps are caught by the separate
        // main_fl_store_goods_search_price view bound below, so onViewClicked sees that id rather
        // than the text view's.
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.main_tv_store_goods_search_price, "field 'mTvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.main_iv_store_goods_search_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_iv_store_goods_search_history_clear, "method 'onViewClicked'");
        historyClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_fl_store_goods_search_price, "method 'onViewClicked'");
        priceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * target is read and nulled first, so a second call fails the check above instead of touching
     * views that were already released. It then clears every view field and removes each listener,
     * so the views no longer reference the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        StoreGoodsSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearch = null;
        target.mRvSearchHistory = null;
        target.mRvSearchHot = null;
        target.mTvHistoryEmpty = null;
        target.mTvSearch = null;
        target.mIvKeywordClear = null;
        target.mCLSearchResult = null;
        target.mCLNoData = null;
        target.mTvSynthetical = null;
        target.mTvLike = null;
        target.mTvPrice = null;

        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
        keywordClearView.setOnClickListener(null);
        keywordClearView = null;
        synthesisView.setOnClickListener(null);
        synthesisView = null;
        likeView.setOnClickListener(null);
        likeView = null;
        backView.setOnClickListener(null);
        backView = null;
        historyClearView.setOnClickListener(null);
        historyClearView = null;
        priceView.setOnClickListener(null);
        priceView = null;
    }
}
