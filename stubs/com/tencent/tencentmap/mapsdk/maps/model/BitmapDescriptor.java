/* Stand-in for the Tencent map SDK (not served): a marker icon. */
package com.tencent.tencentmap.mapsdk.maps.model;

import android.view.View;

public class BitmapDescriptor {

    private final View view;

    BitmapDescriptor(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
