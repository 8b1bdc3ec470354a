/*
 * Supplies the layout and the child view ids for the loading, failed and ended states of
 * BaseQuickAdapter's load-more footer.
 */
package com.bradabex.hongbao.adapter;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.bradabex.base.R;

public class BaseLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.base_load_more_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }
}
