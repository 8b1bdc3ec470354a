package com.bradabex.hongbao.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.hongbao.base.util.ImageLoader;

public class AdapterViewHolder extends BaseViewHolder {

    /**
     * Set by MultiTypeAdapter for holders it creates; null elsewhere unless setAdapter is called.
     */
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
     * The view under viewId must be an ImageView or the cast throws; these setters return this for
     * chaining.
     */
    public AdapterViewHolder setImageCircle(int viewId, String path) {
        ImageLoader.loadCircleImage((ImageView) c(viewId), path);
        return this;
    }

    public AdapterViewHolder setImage(int viewId, String path) {
        ImageLoader.loadImage((ImageView) c(viewId), path);
        return this;
    }

    public AdapterViewHolder setRoundImage(int viewId, String imagePath, int radius) {
        ImageLoader.loadRoundImage((ImageView) c(viewId), imagePath, radius);
        return this;
    }

    public AdapterViewHolder setEnabledAt(int viewId, boolean enabled) {
        c(viewId).setEnabled(enabled);
        return this;
    }

    public AdapterViewHolder setSelectedAt(int viewId, boolean selected) {
        c(viewId).setSelected(selected);
        return this;
    }
}
