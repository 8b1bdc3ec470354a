/*
 * Delegate for one item class with several layouts, one per view type chosen by getTypeOf.
 */
package com.bradabex.hongbao.adapter;

public abstract class MultiItemDelegate<T> extends ItemDelegate<T> {

    public abstract int getTypeOf(T model);

    public abstract int[] getViewTypes();

    public abstract int getLayoutIdByType(int viewType);

    /**
     * The adapter takes layouts from getLayoutIdByType instead of this value.
     */
    @Override
    public final int getLayoutId() {
        return 0;
    }
}
