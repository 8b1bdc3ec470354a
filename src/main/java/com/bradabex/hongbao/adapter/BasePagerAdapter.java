/*
 * ViewPager adapter that inflates one layout per page, adds it to the container and lets
 * subclasses fill it through bindView. The page view itself is the key object that ViewPager
 * tracks, which isViewFromObject and destroyItem rely on.
 */
package com.bradabex.hongbao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class BasePagerAdapter<T> extends PagerAdapter {

    private List<T> items;
    private final int layoutId;

    public BasePagerAdapter(int layoutId, List<T> items) {
        this.items = items;
        this.layoutId = layoutId;
    }

    /**
     * Only swaps the list; pages change after notifyDataSetChanged is called.
     */
    public void setItems(List<T> items) {
        this.items = items;
    }

    protected abstract void bindView(View view, int position, T item);

    /**
     * Overridable when a page needs a view other than the shared layout.
     */
    protected View createItemView(@NonNull ViewGroup container, int position) {
        return LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = createItemView(container, position);
        container.addView(view);
        bindView(view, position, getItem(position));
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Returning POSITION_NONE makes ViewPager destroy and recreate every page on
     * notifyDataSetChanged, so swapped items are always rebound.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /**
     * An out-of-range position or a null list gives null instead of throwing.
     */
    public T getItem(int position) {
        return position >= 0 && position < getCount() ? items.get(position) : null;
    }
}
