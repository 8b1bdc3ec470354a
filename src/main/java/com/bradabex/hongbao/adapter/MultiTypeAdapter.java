/*
 * Dispatches each row to an ItemDelegate chosen by the item's runtime class. addDelegate keys
 * delegates by the hash of their type argument and records a layout per view type;
 * getDefItemViewType, convert and convertWithPayloads look a delegate up by
 * item.getClass().hashCode(), so a delegate is found when its type argument is the item's class
 * itself. A MultiItemDelegate supplies its own view types per item, which are mapped back to it by
 * scanning for detach callbacks. Items without a delegate use DEFAULT_VIEW_TYPE with the default
 * or empty layout.
 */
package com.bradabex.hongbao.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.bradabex.base.R;

import java.util.List;

public class MultiTypeAdapter<T> extends BaseListAdapter<T> {

    /**
     * View type for items that have no delegate; setDefaultLayout binds a layout to it.
     */
    private static final int DEFAULT_VIEW_TYPE = -255;

    /**
     * Each key is a delegate's getViewType; registering a second delegate for the same type
     * replaces the first.
     */
    private SparseArray<ItemDelegate<T>> delegates = new SparseArray<>();
    /**
     * Created lazily by putLayoutId; maps a view type to its layout resource.
     */
    private SparseArray<Integer> layoutIds;

    public MultiTypeAdapter(ItemDelegate<T>... delegates) {
        // Stable ids come from getItemId, which uses each item's hashCode.
        setHasStableIds(true);
        for (ItemDelegate<T> delegate : delegates) {
            addDelegate(delegate);
        }
    }

    public MultiTypeAdapter(List<T> data, ItemDelegate<T>... delegates) {
        super(data);
        setHasStableIds(true);
        for (ItemDelegate<T> delegate : delegates) {
            addDelegate(delegate);
        }
    }

    public void removeAt(int pos) {
        if (pos >= 0 && pos < getData().size()) {
            remove(pos);
        }
    }

    /**
     * Unlike the base clearData, pageCount is left unchanged.
     */
    @Override
    public void clearData() {
        getData().clear();
        notifyDataSetChanged();
    }

    public void removeItem(T item) {
        int i = indexOfItem(item);
        if (i != -1) {
            remove(i);
        }
    }

    public int indexOfItem(T item) {
        return getData().indexOf(item);
    }

    @Override
    public long getItemId(int position) {
        // -1 stands for no id when the position is out of range or the item is null.
        if (position == -1 || position >= mData.size()
                || getItem(position) == null) {
            return -1;
        }
        return getItem(position).hashCode();
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);

        ItemDelegate<T> delegate = null;
        if (item != null) {
            delegate = delegates.get(item.getClass().hashCode());
        }

        if (delegate != null) {
            if (delegate instanceof MultiItemDelegate) {
                // A multi delegate decides the view type per item, so one class can show several
                // layouts.
                return ((MultiItemDelegate<T>) delegate).getTypeOf(item);
            }
            return delegate.getViewType();
        }
        return DEFAULT_VIEW_TYPE;
    }

    protected void setDefaultLayout(@LayoutRes int defaultLayout) {
        putLayoutId(DEFAULT_VIEW_TYPE, defaultLayout);
    }

    /**
     * Items without a delegate bind nothing, and exceptions from a delegate are only logged, so
     * one failing row does not stop binding.
     */
    @Override
    protected void convert(AdapterViewHolder helper, T item) {
        ItemDelegate<T> delegate = null;
        if (item != null) {
            delegate = delegates.get(item.getClass().hashCode());
        }
        if (delegate != null) {
            try {
                delegate.convert(helper, item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void convertWithPayloads(AdapterViewHolder helper, T item, List<Object> payloads) {
        ItemDelegate<T> delegate = null;
        if (item != null) {
            delegate = delegates.get(item.getClass().hashCode());
        }
        if (delegate != null) {
            try {
                delegate.convertWithPayloads(helper, item, payloads);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Links every holder to this adapter so delegates can reach it through getAdapter.
     */
    @Override
    protected AdapterViewHolder createBaseViewHolder(View view) {
        AdapterViewHolder holder = new AdapterViewHolder(view);
        holder.setAdapter(this);
        return holder;
    }

    @Override
    protected AdapterViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return (AdapterViewHolder) createBaseViewHolder(parent, getLayoutId(viewType));
    }

    /**
     * Falls back to base_item_empty when no layout was registered for the view type.
     */
    private int getLayoutId(int viewType) {
        return layoutIds == null || layoutIds.get(viewType) == null ? R.layout.base_item_empty : layoutIds.get(viewType);
    }

    private void putLayoutId(int viewType, @LayoutRes int layoutId) {
        if (layoutIds == null) {
            layoutIds = new SparseArray<>();
        }
        layoutIds.put(viewType, layoutId);
    }

    public void addDelegate(ItemDelegate<T> delegate) {
        // A multi delegate is stored under its class-derived view type so item lookups find it,
        // while layouts are stored under each of its own view types; the class-derived type itself
        // gets no layout here.
        if (delegate instanceof MultiItemDelegate) {
            MultiItemDelegate<T> multiItemDelegate = (MultiItemDelegate<T>) delegate;
            int[] viewTypes = multiItemDelegate.getViewTypes();
            delegates.put(delegate.getViewType(), delegate);
            for (int type : viewTypes) {
                putLayoutId(type, multiItemDelegate.getLayoutIdByType(type));
            }
        } else {
            int viewType = delegate.getViewType();
            delegates.put(viewType, delegate);
            putLayoutId(viewType, delegate.getLayoutId());
        }

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull AdapterViewHolder holder) {
        ItemDelegate<T> delegate = getDelegateForViewType(holder.getItemViewType());
        if (delegate != null) {
            delegate.onViewDetached(holder);
        }
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Plain delegates are found directly because their view type is their key; a
     * MultiItemDelegate's view types are not keys, so they are matched by scanning each delegate's
     * getViewTypes.
     */
    private ItemDelegate<T> getDelegateForViewType(int viewType) {
        ItemDelegate<T> delegate = delegates.get(viewType);
        if (delegate != null) {
            return delegate;
        }
        for (int i = 0; i < delegates.size(); i++) {
            ItemDelegate<T> candidate = delegates.valueAt(i);
            if (candidate instanceof MultiItemDelegate) {
                for (int type : ((MultiItemDelegate<T>) candidate).getViewTypes()) {
                    if (type == viewType) {
                        return candidate;
                    }
                }
            }
        }
        return null;
    }
}
