/*
 * Base pager adapter that reuses page views. A destroyed page's view goes into a recycler keyed by
 * view type, and the next instantiateItem for that type hands a scrapped view to createView as
 * convertView. Subclasses supply createView and may override getViewType and getCacheSize.
 * notifyDataSetChanged scraps the active views before the pager rebinds.
 */
package com.bradabex.hongbao.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class RecyclePagerAdapter extends PagerAdapter {

    private final ViewRecycler viewCache;

    /**
     * Returning this from getViewType skips both storing and fetching views for that position.
     */
    static final int NO_CACHE_TYPE = -1;

    public RecyclePagerAdapter() {
        this(new ViewRecycler());
    }

    RecyclePagerAdapter(ViewRecycler viewRecycler) {
        viewCache = viewRecycler;
        // getCacheSize runs inside the constructor, so a subclass override executes before the
        // subclass's own fields are initialised and must not rely on them.
        viewRecycler.setViewTypeCount(getCacheSize());
    }

    /**
     * 获取需要缓存的View的个数（默认为1）。
     *
     * @return 返回需要缓存的View的个数，默认为1.
     */
    public int getCacheSize() {
        return 1;
    }

    public int getViewType(int position) {
        return 0;
    }

    public abstract View createView(int position, View convertView, ViewGroup parent);

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);

        // The type is recomputed from the position at destroy time. getViewType must give the same
        // answer as when the page was created, or the view lands in the wrong bucket.
        int viewType = getViewType(position);
        if (viewType != NO_CACHE_TYPE) {
            viewCache.addScrapView(view, position, viewType);
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View convertView = null;
        int viewType = getViewType(position);
        if (viewType != NO_CACHE_TYPE) {
            View view = viewCache.getScrapView(position, viewType);
            // createView gets null when nothing is cached and must then build a fresh view.
            if (null != view) {
                convertView = view;
            }
        }

        View newView = createView(position, convertView, container);
        container.addView(newView);

        return newView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        viewCache.scrapActiveViews();
        super.notifyDataSetChanged();
    }
}
