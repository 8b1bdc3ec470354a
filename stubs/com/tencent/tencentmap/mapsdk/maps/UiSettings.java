/* Stand-in for the Tencent map SDK (not served): gesture and control settings. */
package com.tencent.tencentmap.mapsdk.maps;

public class UiSettings {

    private boolean zoomGesturesEnabled = true;
    private boolean zoomControlsEnabled = true;

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
