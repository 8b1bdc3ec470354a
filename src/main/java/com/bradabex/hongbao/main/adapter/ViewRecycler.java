package com.bradabex.hongbao.main.adapter;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

/*
ViewRecycler
按类型和位置缓存废弃的子View，以便复用
 */
public class ViewRecycler {

    /** 活动中的 View 及其对应的类型 */
    private View[] activeViews = new View[0];
    /**
     * Runs parallel to activeViews at the same index. An entry becomes -1 once its view has been
     * scrapped.
     */
    private int[] activeViewTypes = new int[0];
    /** 保存的废弃 View，可直接重复使用，缓存池 */
    private SparseArray<View>[] scrapViews;
    /** item 类型数量 */
    private int viewTypeCount;
    /** 只有一种类型时使用的废弃池 */
    private SparseArray<View> currentScrap;

    /**
     * Makes sure that the number of scrap views does not exceed the size of the
     * list of active views by throwing away any extra scrap views.
     */
    private void pruneScrapViews() {
        // Each type's pile is capped at the number of active slots, and the highest positions are
        // dropped first. For example, 5 scraps with 3 slots removes the two largest keys.
        final int maxViews = activeViews.length;
        final int viewTypeCount = this.viewTypeCount;
        final SparseArray<View>[] scrapViews = this.scrapViews;
        for (int i = 0; i < viewTypeCount; ++i) {
            final SparseArray<View> scrapPile = scrapViews[i];
            final int size = scrapPile.size();
            final int extras = size - maxViews;
            int index = size - 1;
            for (int j = 0; j < extras; j++) {
                scrapPile.remove(scrapPile.keyAt(index--));
            }
        }
    }

    /**
     * 多个item时，记录item类型总数，更新缓存池的数据
     * Sets the number of view types involved in the scrapping process.
     *
     * @param viewTypeCount Number of types of views the adapter may return.
     */
    public void setViewTypeCount(int viewTypeCount) {
        if (viewTypeCount < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        }
        //noinspection unchecked
        SparseArray<View> scrapViews[] = new SparseArray[viewTypeCount];
        // This replaces every pile, so views already scrapped are dropped. It must run before any
        // add or get, because scrapViews starts out null.
        for (int i = 0; i < viewTypeCount; i++) {
            scrapViews[i] = new SparseArray<>();
        }
        this.viewTypeCount = viewTypeCount;
        // With one type, currentScrap is pile 0, so the single-type and multi-type paths reach the
        // same views.
        currentScrap = scrapViews[0];
        this.scrapViews = scrapViews;
    }

    /**
     * 类型小于 0 的 View 不回收
     */
    protected boolean shouldRecycleViewType(int viewType) {
        return viewType >= 0;
    }

    /**
     * 获取缓存视图
     *
     * @param position The position to look up in the scrap heap
     * @param type item视图的类型
     * @return A view that has previously been placed here, can
     * be null
     */
    View getScrapView(int position, int type) {
        // With a single type, the type argument is ignored. Otherwise an out-of-range type returns
        // null instead of throwing.
        if (viewTypeCount == 1) {
            return pollScrapView(currentScrap, position);
        } else {
            int whichScrap = type;
            if (whichScrap >= 0 && whichScrap < scrapViews.length) {
                return pollScrapView(scrapViews[whichScrap], position);
            }
        }
        return null;
    }

    /**
     * Prefers the view scrapped at the same position; otherwise takes the one with the highest
     * position. The returned view is always removed from the pile.
     */
    static View pollScrapView(SparseArray<View> scrapViews, int position) {
        int size = scrapViews.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {//返回与position匹配的view
                final int whichPosition = scrapViews.keyAt(i);
                final View view = scrapViews.get(whichPosition);
                if (whichPosition == position) {
                    scrapViews.remove(whichPosition);
                    return view;
                }
            }
            int index = size - 1;
            //没有position匹配的返回一个
            final View view = scrapViews.valueAt(index);
            scrapViews.remove(scrapViews.keyAt(index));
            return view;
        }
        return null;
    }

    /**
     * Puts a view into the list of scrap views.
     * 放入缓存池
     *
     * @param scrap The view to add
     * @param position 视图的基于屏幕的位置。
     * @param type item视图的类型
     */
    void addScrapView(View scrap, int position, int type) {
        if (viewTypeCount == 1) {
            currentScrap.put(position, scrap);
        } else {
            // Unlike getScrapView, type is not range-checked here, so it must lie in
            // 0..viewTypeCount-1. A second view at the same position replaces the first.
            scrapViews[type].put(position, scrap);
        }

        // Clears the accessibility delegate so a reused view does not carry over the previous
        // item's delegate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            scrap.setAccessibilityDelegate(null);
        }
    }

    /**
     * Move all views remaining in activeViews to scrapViews.
     */
    void scrapActiveViews() {
        final View[] activeViews = this.activeViews;
        final int[] activeViewTypes = this.activeViewTypes;
        final boolean multipleScraps = viewTypeCount > 1;

        SparseArray<View> scrapViews = currentScrap;

        final int count = activeViews.length;
        // Views are keyed by their slot index. Types below 0 are cleared from the active arrays
        // but not kept.
        for (int i = count - 1; i >= 0; i--) {
            final View victim = activeViews[i];
            if (victim != null) {
                final int whichType = activeViewTypes[i];
                activeViews[i] = null;
                activeViewTypes[i] = -1;

                if (!shouldRecycleViewType(whichType)) {
                    continue;
                }

                if (multipleScraps) {
                    scrapViews = this.scrapViews[whichType];
                }

                scrapViews.put(i, victim);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    victim.setAccessibilityDelegate(null);
                }
            }
        }
        // Scrapping may have pushed piles past the active slot count, so they are trimmed at once.
        pruneScrapViews();
    }

}
