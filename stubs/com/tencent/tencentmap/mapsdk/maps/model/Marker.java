/* Stand-in for the Tencent map SDK (not served): a marker on the map; remove takes it off. */
package com.tencent.tencentmap.mapsdk.maps.model;

public class Marker {

    private final MarkerOptions options;
    private final Runnable onRemove;

    public Marker(MarkerOptions options, Runnable onRemove) {
        this.options = options;
        this.onRemove = onRemove;
    }

    public Object getTag() {
        return options.getTag();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void remove() {
        onRemove.run();
    }
}
