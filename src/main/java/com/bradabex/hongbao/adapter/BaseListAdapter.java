/*
 * Adds page tracking and duplicate filtering to BaseQuickAdapter. setNewData starts at page one
 * and takes the length of that first list as pageSize, which addData and addItems then use as the
 * window of existing items that new data is compared against; each addData increments pageCount
 * and clearData zeroes it. Binds carrying payloads skip convert and go to convertWithPayloads,
 * which subclasses can override.
 */
package com.bradabex.hongbao.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.common.util.CollectionUtils;

import java.util.Collection;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseQuickAdapter<T, AdapterViewHolder> {

    private boolean removeDuplicates = true;
    private int pageCount;
    private int pageSize;

    public BaseListAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    public BaseListAdapter(@Nullable List<T> data) {
        super(data);
    }

    public BaseListAdapter() {
        super(0);
    }

    /**
     * The removeDuplicates parameter, not the field, decides filtering here. Type -1 compares
     * against the pageSize items just before adapterIndex; any other type compares against those
     * starting at adapterIndex. Example: pageSize 10, adapterIndex 25, type -1 checks items 15 to
     * 24. Matches are removed from the passed list itself, and any failure in subList or removal
     * is only logged, after which the data is inserted unfiltered.
     */
    public void addItems(int adapterIndex, @NonNull List<T> data, boolean removeDuplicates, int type) {
        if (removeDuplicates) {
            try {
                int from;
                int to;

                if (type == -1) {
                    from = Math.max(0, adapterIndex - pageSize);
                    to = adapterIndex;
                } else {
                    from = adapterIndex;
                    to = Math.min(getData().size(), adapterIndex + pageSize);
                }
                data.removeAll(getData().subList(from, to));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        super.addData(adapterIndex, data);
    }

    public int getDataCount() {
        return getData().size();
    }

    public void setRemoveDuplicates(boolean removeDuplicates) {
        this.removeDuplicates = removeDuplicates;
    }

    @Override
    public void setNewData(@Nullable List<T> newData) {
        // Read before super.setNewData, since setEnableLoadMore(false) follows only when it was false.
        boolean isUseEmpty = isLoadMoreEnable();

        super.setNewData(newData);

        if (!isUseEmpty) {
            setEnableLoadMore(false);
        }

        // A fresh list counts as page one and its length becomes the page size; with 10 items,
        // load more is requested 7 items before the end.
        this.pageCount = 1;
        pageSize = CollectionUtils.size(newData);
        setPreLoadNumber((int) (pageSize * 0.7f));
    }

    /**
     * position is a data index; header rows are added so the right adapter row is refreshed, and
     * msg arrives as the payload handled by convertWithPayloads.
     */
    public void refreshItem(int position, Object msg) {
        notifyItemChanged(position + getHeaderLayoutCount(), msg);
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    @Override
    public void addData(@NonNull Collection<? extends T> newData) {
        try {
            // Only the last pageSize existing items are compared: with 20 items and pageSize 10
            // that is indices 10 to 19. With fewer than pageSize items subList throws, the
            // exception is only logged, and nothing is removed.
            if (removeDuplicates) {
                int size = CollectionUtils.size(getData());
                newData.removeAll(getData().subList(size - pageSize, size));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.addData(newData);

        // Every append counts one more page; clearData resets the count to zero.
        pageCount++;
    }

    public void clearData() {
        getData().clear();
        notifyDataSetChanged();
        pageCount = 0;
    }

    public int getPageCount() {
        return pageCount;
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (CollectionUtils.isEmpty(payloads)) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // The adapter position includes headers, so they are subtracted to get the data index.
            T item = getItem(position - getHeaderLayoutCount());
            convertWithPayloads(holder, item, payloads);
        }
    }

    protected void convertWithPayloads(AdapterViewHolder helper, T item, List<Object> payloads) {

    }
}
