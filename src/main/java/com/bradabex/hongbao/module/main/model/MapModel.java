/*
 * Searches places through MapApi and wraps the Tencent location SDK in a one-shot RxJava stream.
 * loadCurrentLocation first requests the location permission group. Once permission is granted, it
 * registers a listener that handles the first callback: a success is saved to UserManager, the
 * listener unregisters, and the stream ends with either the location or an error. Disposal also
 * unregisters the listener, so updates stop once the subscriber leaves.
 */
package com.bradabex.hongbao.module.main.model;

import android.Manifest;
import android.app.Application;

import com.bradabex.hongbao.app.PermissionHelper;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.http.ServicesException;
import com.bradabex.hongbao.bean.Location;
import com.bradabex.hongbao.bean.Place;
import com.bradabex.hongbao.contract2.LocationContract;
import com.bradabex.hongbao.module.feed.model.api.MapApi;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Cancellable;

import java.util.List;

import javax.inject.Inject;

public class MapModel extends BaseModel implements LocationContract.Model {

    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public MapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Coordinates go to getPoiList as strings, with radius and key forwarded unchanged as the
     * search distance and keyword.
     */
    @Override
    public Observable<List<Place>> searchPlacesByKeyword(String latitude, String longitude, int radius, String key) {
        return mRepositoryManager.obtainRetrofitService(MapApi.class)
                .getPoiList(latitude, longitude, radius, key)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<Place>> searchPlaces(String latitude, String longitude, int radius) {
        return null;
    }

    /**
     * Nothing runs until subscription, and each subscriber triggers its own permission request and
     * listener registration. subscribeOn(mainThread) makes that work start on the Android main
     * thread.
     */
    @Override
    public Observable<TencentLocation> loadCurrentLocation() {
        return Observable.create(new ObservableOnSubscribe<TencentLocation>() {
            @Override
            public void subscribe(final ObservableEmitter<TencentLocation> emitter) throws Exception {
                // Only onGranted is overridden here, so this code adds no emission for other
                // permission outcomes.
                PermissionHelper
                        .getInstance()
                        .requestPermission(Manifest.permission_group.LOCATION, new PermissionHelper.EmptyPermissionCallback() {
                            @Override
                            public void onGranted() {
                                TencentLocationRequest request = TencentLocationRequest.create();
                                // The interval is 5 * 1000 = 5000 ms between updates, although the
                                // listener removes itself on its first callback either way.
                                request.setInterval(5 * 1000);
                                request.setRequestLevel(3);
                                // Uses the injected Application as context, so this must run
                                // before onDestroy clears it.
                                final TencentLocationManager manager = TencentLocationManager.getInstance(application);
                                final TencentLocationListener listener = new TencentLocationListener() {
                                    @Override
                                    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
                                        // The city is stored as the address and the coordinates as
                                        // strings before emitting, so a subscriber that reads
                                        // UserManager in onNext already sees the new location.
                                        if (error == TencentLocation.ERROR_OK) {
                                            Location location = new Location();
                                            location.setAddress(tencentLocation.getCity());
                                            location.setLat(String.valueOf(tencentLocation.getLatitude()));
                                            location.setLng(String.valueOf(tencentLocation.getLongitude()));
                                            UserManager.saveLocation(location);
                                            // Unregistering before emitting means this listener
                                            // handles at most one callback per subscription.
                                            manager.removeUpdates(this);
                                            emitter.onNext(tencentLocation);
                                            emitter.onComplete();
                                        } else {
                                            manager.removeUpdates(this);
                                            // tryOnError is used instead of onError: if the
                                            // subscriber has already disposed, RxJava drops the
                                            // error rather than sending it to the global error
                                            // handler.
                                            emitter.tryOnError(new ServicesException(error, reason));
                                        }
                                    }

                                    @Override
                                    public void onStatusUpdate(String name, int status, String desc) {}
                                };
                                // Set before requestLocationUpdates, so disposal at any point
                                // after registration removes the listener.
                                emitter.setCancellable(new Cancellable() {
                                    @Override
                                    public void cancel() throws Exception {
                                        manager.removeUpdates(listener);
                                    }
                                });
                                manager.requestLocationUpdates(request, listener);
                            }
                        });

            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Clears the injected references after the base cleanup; loadCurrentLocation must not be
     * subscribed after this because it needs application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
