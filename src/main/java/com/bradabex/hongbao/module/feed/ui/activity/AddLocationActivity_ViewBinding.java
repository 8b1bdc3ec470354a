/*
 * Connects AddLocationActivity to its layout. The constructor looks up the map view, the anchor
 * image and the three range buttons and stores them in the activity's fields. It also attaches
 * click listeners that forward to onRightClick and onLocationSearch, keeping those views so the
 * listeners can be removed. unbind reverses all of this and can succeed only once per binding.
 */
package com.bradabex.hongbao.module.feed.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.bradabex.hongbao.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class AddLocationActivity_ViewBinding implements Unbinder {
    private AddLocationActivity target;

    private View toolbarRightView;
    private View searchView;

    @UiThread
    public AddLocationActivity_ViewBinding(AddLocationActivity target) {
        // With no explicit root, the whole window's decor view is searched, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddLocationActivity_ViewBinding(final AddLocationActivity target, View source) {
        this.target = target;

        View view;
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.feed_map_view_add, "field 'mMapView'", MapView.class);
        target.mIvAnchor = Utils.findRequiredViewAsType(source, R.id.feed_iv_add_location_anchor, "field 'mIvAnchor'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.base_toolbar_text_right, "method 'onRightClick'");
        toolbarRightView = view;
        // The listener is debounced, so rapid repeated taps trigger onRightClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRightClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.feed_rtv_add_location_search, "method 'onLocationSearch'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLocationSearch();
            }
        });
        // The array order km, county, city gives selectedIndex values 0, 1 and 2 in the activity.
        // Each lookup is required and throws if its id is missing from the layout.
        target.mRtvTypes = Utils.arrayFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.feed_rtv_add_location_km, "field 'mRtvTypes'", RadiusTextView.class),
                Utils.findRequiredViewAsType(source, R.id.feed_rtv_add_location_county, "field 'mRtvTypes'", RadiusTextView.class),
                Utils.findRequiredViewAsType(source, R.id.feed_rtv_add_location_city, "field 'mRtvTypes'", RadiusTextView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        AddLocationActivity target = this.target;
        // A second unbind throws, because the first unbind clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMapView = null;
        target.mIvAnchor = null;
        target.mRtvTypes = null;

        // Detaching the listeners drops the views' references to the activity.
        toolbarRightView.setOnClickListener(null);
        toolbarRightView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
