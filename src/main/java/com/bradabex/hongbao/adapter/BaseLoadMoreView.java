package com.bradabex.hongbao.adapter;

import com.bradabex.hongbao.adapter.LoadMoreView;
import com.bradabex.base.R;

/**
 * Supplies the layout and the view ids for the end, fail and loading states.
 */
public class BaseLoadMoreView extends LoadMoreView {
    @Override
    public int a() {
        return R.layout.base_load_more_view;
    }

    @Override
    protected int b() {
        return R.id.load_more_load_end_view;
    }

    @Override
    protected int c() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int e() {
        return R.id.load_more_loading_view;
    }
}
