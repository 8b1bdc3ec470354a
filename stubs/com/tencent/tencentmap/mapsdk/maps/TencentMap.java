/* Stand-in for the Tencent map SDK (not served): the map behind a MapView. It keeps the markers and the camera; nothing is rendered. */
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Only stores settings: the marker click listener is never called and animateCamera sets the
 * position at once, where the real map animates and reports taps.
 */
public class TencentMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinished(CameraPosition position);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private OnMarkerClickListener markerClickListener;
    private CameraPosition cameraPosition;
    private int mapStyle;
    private boolean buildingEnabled;

    public void setMapStyle(int style) {
        mapStyle = style;
    }

    public void setBuildingEnable(boolean enabled) {
        buildingEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker[] holder = new Marker[1];
        holder[0] = new Marker(options, () -> markers.remove(holder[0]));
        markers.add(holder[0]);
        return holder[0];
    }

    public void animateCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }
}
