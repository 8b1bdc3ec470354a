/*
 * Map screen for choosing a place and a range type to attach to a feed item. initData wires the
 * three range buttons, gets the map and asks MapPresenter to locate. showLocation stores the
 * coordinates as strings, exposes them through getLatitude and getLongitude, and triggers a list
 * refresh. Tapping a row selects it and pans the map there. The toolbar's right button, or a place
 * returned from the search screen, is sent back to the caller with the chosen range type, and the
 * screen closes. MapView lifecycle calls are forwarded from the matching activity callbacks.
 */
package com.bradabex.hongbao.module.feed.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ViewCollections;
import butterknife.Action;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aries.ui.view.radius.RadiusTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListFragment;
import com.bradabex.hongbao.bean.Place;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.contract.AddLocationContract;
import com.bradabex.hongbao.component.DaggerAddLocationComponent;
import com.bradabex.hongbao.di.feed.AddLocationModule;
import com.bradabex.hongbao.module.feed.presenter.AddLocationPresenter;
import com.bradabex.hongbao.feed.adapter.LocationAdapter;
import com.bradabex.hongbao.contract2.LocationContract;
import com.bradabex.hongbao.di.provider.MapModule;
import com.bradabex.hongbao.module.main.presenter.MapPresenter;
import com.bradabex.hongbao.module.main.ui.activity.HomeMapFragment;
import com.jess.arms.di.component.AppComponent;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.Projection;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/feed/map")
public class AddLocationActivity extends ListFragment<Place, AddLocationPresenter> implements
        AddLocationContract.View2, LocationContract.View2, TencentMap.OnCameraChangeListener {

    @BindView(R.id.feed_map_view_add)
    MapView mMapView;
    @BindView(R.id.feed_iv_add_location_anchor)
    ImageView mIvAnchor;
    @BindViews({R.id.feed_rtv_add_location_km, R.id.feed_rtv_add_location_county,
            R.id.feed_rtv_add_location_city})
    RadiusTextView[] mRtvTypes;

    /**
     * Set only in showLocation, so both stay null until a location arrives and the getters return
     * null before that.
     */
    private String latitude, longitude;
    private Projection projection;
    /**
     * Set to true when a row is tapped and to false when a search result is applied.
     */
    private boolean locationPicked;

    @Inject
    MapPresenter mapPresenter;
    private TencentMap tencentMap;

    /**
     * Index into mRtvTypes of the last tapped range button. It starts at 0 if no button is tapped,
     * and returnPlace sends it as index + 1.
     */
    private int selectedIndex;
    /**
     * Becomes true on the first setData call and is never reset.
     */
    private boolean dataLoaded;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.feed_activity_map_add;
    }

    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig()
                .setHideNavigationBar(true)
                .setTitle("确定");
    }



    @Override
    public BaseQuickAdapter<Place, AdapterViewHolder> getAdapter() {
        return new LocationAdapter();
    }



    /**
     * The first load is deferred until showLocation calls onRefresh with coordinates in hand.
     */
    @Override
    public boolean shouldLoadOnStart() {
        return false;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddLocationComponent
                .builder()
                .appComponent(appComponent)
                .addLocationModule(new AddLocationModule(this))
                .mapModule(new MapModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void begin() {
        setEmptyEnabled(false);
        // A tap records the position in the adapter, flags that the user picked a place, then pans
        // the map to it.
        adapter.setOnItemClickListener((adapter, view, pos) -> {
            if (this.adapter instanceof LocationAdapter) {
                ((LocationAdapter) this.adapter).setSelectedPosition(pos);
                Place location = (Place) adapter.getItem(pos);
                locationPicked = true;
                parseLocation(location);
            }
        });
    }

    private void parseLocation(Place location) {
        if (location != null) {
            // An empty coordinate string falls back to 0. For example, a place with an empty lat
            // but a valid lng pans to latitude 0. A non-numeric string makes Double.valueOf throw
            // NumberFormatException.
            double lat = 0;
            double lon = 0;
            if (!TextUtils.isEmpty(location.getLocation().getLat())) {
                lat = Double.valueOf(location.getLocation().getLat());
            }
            if (!TextUtils.isEmpty(location.getLocation().getLng())) {
                lon = Double.valueOf(location.getLocation().getLng());
            }
            // Panning is skipped while the map has not been obtained in initData.
            if (tencentMap != null) {
                // Uses the home map's shared zoom level with zero tilt and zero bearing, and
                // animates rather than jumps.
                tencentMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                        new LatLng(lat, lon), (float) HomeMapFragment.zoomLevel, 0.0f, 0.0f)));
            }
        }
    }

    @Override
    public String getLatitude() {
        return latitude;
    }

    @Override
    public String getLongitude() {
        return longitude;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 4097 is handled; any other result only reaches the
        // super call.
        if (resultCode == Activity.RESULT_OK && requestCode == 4097) {
            Place location = data.getParcelableExtra("feed_place");
            // A place from the search screen is applied and returned straight away: the map pans,
            // then returnPlace closes this screen.
            locationPicked = false;
            parseLocation(location);
            if (location != null) {
                returnPlace(location);
            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        if (dataLoaded && !locationPicked) {
            locationPicked = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @OnClick(R.id.feed_rtv_add_location_search)
    public void onLocationSearch() {
        // Passes the city from the selected row's ad_info to the feed navigator's search screen.
        Place place = ((LocationAdapter) adapter).getSelectedPlace();
        getAppConfig().getFeedNavigator().openSearchLocation(this, place.getAd_info().getCity());
    }

    /**
     * This and the other lifecycle forwards call mMapView without a null check, so they rely on
     * the view being bound.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mMapView.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @OnClick(R.id.base_toolbar_text_right)
    public void onRightClick() {
        // If no row is selected, the tap does nothing; otherwise the selected place is returned.
        if (adapter instanceof LocationAdapter) {
            Place place = ((LocationAdapter) adapter).getSelectedPlace();
            if (place != null) {
                returnPlace(place);
            }
        }
    }

    /**
     * Hands the place back with the chosen range type and closes this screen.
     */
    private void returnPlace(Place place) {
        // The range type is stored 1-based. For example, with the second button (county, index 1)
        // tapped, the place gets type 2.
        place.setFeed_location_type(selectedIndex + 1);
        Intent intent = new Intent();
        intent.putExtra("feed_place", place);
        setResult(Activity.RESULT_OK, intent);
        killMyself();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mMapView.onStop();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Each range button clears the selection on all three and then selects itself, so after
        // any tap exactly one is selected and selectedIndex matches it.
        ViewCollections.run(mRtvTypes, new Action<RadiusTextView>() {
            @Override
            public void apply(@NonNull RadiusTextView view, int index) {
                view.setOnClickListener(v -> {
                    for (RadiusTextView rtv : mRtvTypes) {
                        rtv.setSelected(false);
                    }
                    mRtvTypes[index].setSelected(true);
                    selectedIndex = index;
                });
            }
        });
        // The map is fetched before locating, because parseLocation skips panning while tencentMap
        // is null.
        tencentMap = mMapView.getMap();
        // The location result is handled in showLocation, which starts the list load.
        mapPresenter.locateForActivity();
    }

    @Override
    public void showLocation(TencentLocation location) {
        if (location != null) {
            // Coordinates are kept as strings for the contract getters. A null location is ignored
            // and leaves the list unloaded.
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
            LatLng cameraLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            onRefresh();
        }
    }

    // 设置无数据界面
    @Override
    public void setEmptyView(EmptyView emptyView) {

    }

    @Override
    public void setData(@Nullable List<Place> data, boolean isLoadMore) {
        // Marks that at least one batch of places has arrived, after the base class has applied
        // the data.
        super.setData(data, isLoadMore);
        dataLoaded = true;
    }

}
