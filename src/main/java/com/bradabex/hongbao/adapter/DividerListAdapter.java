/*
 * List adapter that shows a divider view in each row except the last. After the subclass binds a
 * row in convertItem, convert hides that row's divider only when its adapter position is the final
 * data row; remove and addData rebind the neighbouring row whose last-row status changed.
 */
package com.bradabex.hongbao.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradabex.base.R;

import java.util.Collection;
import java.util.List;

public abstract class DividerListAdapter<T> extends BaseListAdapter<T> {

    public DividerListAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public DividerListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public DividerListAdapter(@Nullable List<T> data) {
        super(data);
    }

    /**
     * A layout without the divider id is tolerated. INVISIBLE keeps the divider's space, so the
     * last row keeps the same height as the others.
     */
    private void updateDivider(AdapterViewHolder helper, int lastPosition) {
        int position = helper.getAdapterPosition();
        int visibility = position == lastPosition ? View.INVISIBLE : View.VISIBLE;
        View dividerView = helper.getView(R.id.base_recycler_item_divider);
        if (dividerView != null) {
            dividerView.setVisibility(visibility);
        }
    }

    /**
     * Adapter position of the last data row: with 5 items and 1 header it is 5.
     */
    private int getLastPosition() {
        return mData.size() - 1 + getHeaderLayoutCount();
    }

    @Override
    protected void convert(AdapterViewHolder helper, T item) {
        convertItem(helper, item);

        updateDivider(helper, getLastPosition());
    }

    protected abstract void convertItem(AdapterViewHolder helper, T item);

    @Override
    public void remove(int position) {
        int lastDataPosition = mData.size() - 1;
        super.remove(position);
        // When the removed position was the last position, the row before is rebound so its
        // divider is re-evaluated.
        if (position == lastDataPosition && position > 0) {
            this.notifyItemChanged(position - 1 + getHeaderLayoutCount());
        }
    }

    @Override
    public void addData(@NonNull Collection<? extends T> newData) {
        // Captured before appending: that row was last and hid its divider, so it is rebound to
        // show it.
        int position = this.getLastPosition();
        super.addData(newData);
        this.notifyItemChanged(position);
    }
}
