/*
 * Extends BaseViewHolder with setters that return this so calls can be chained, image helpers
 * routed through ImageLoader, and a back reference to its BaseListAdapter that MultiTypeAdapter
 * fills in when it creates holders.
 */
package com.bradabex.hongbao.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.hongbao.common.util.ImageLoader;

public class AdapterViewHolder extends BaseViewHolder {

    private BaseListAdapter adapter;

    public AdapterViewHolder(View view) {
        super(view);
    }

    public BaseListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Each image helper casts the found view to ImageView, so the id must belong to an ImageView
     * or the cast throws.
     */
    public AdapterViewHolder setImageCircle(int viewId, String path) {
        ImageLoader.loadCircleImage((ImageView) getView(viewId), path);
        return this;
    }

    public AdapterViewHolder setImage(int viewId, String path) {
        ImageLoader.loadImage((ImageView) getView(viewId), path);
        return this;
    }

    public AdapterViewHolder loadImageWithPlaceholder(int viewId, String path, int placeholder) {
        ImageLoader.loadImage((ImageView) getView(viewId), path, placeholder);
        return this;
    }

    public AdapterViewHolder setRoundImage(int viewId, String imagePath, int radius) {
        ImageLoader.loadRoundImage((ImageView) getView(viewId), imagePath, radius);
        return this;
    }

    public AdapterViewHolder setEnabledAt(int viewId, boolean enabled) {
        getView(viewId).setEnabled(enabled);
        return this;
    }

    public AdapterViewHolder setSelectedAt(int viewId, boolean selected) {
        getView(viewId).setSelected(selected);
        return this;
    }

    public View findView(int viewId) {
        return getView(viewId);
    }

    /**
     * Hidden views use GONE, so they give up their layout space instead of keeping it as INVISIBLE
     * would.
     */
    public AdapterViewHolder setVisibleAt(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Registers the id with the adapter's child-click handling rather than attaching a listener to
     * the view directly.
     */
    public AdapterViewHolder setClickAt(int viewId) {
        addOnClickListener(viewId);
        return this;
    }

    /**
     * Overridden only to narrow the return type so chained calls keep this holder type.
     */
    @Override
    public AdapterViewHolder setText(int viewId, CharSequence value) {
        super.setText(viewId, value);
        return this;
    }
}
