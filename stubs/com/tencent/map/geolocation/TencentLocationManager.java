/* Stand-in for the Tencent location SDK (not served): there is no positioning here. A request is
   answered once, on the main thread, with the fix given by the system property
   "tencent.location" ("lat,lng[,province,city,district]"), or with error 404 "no location" when
   it is not set or unreadable. */
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps each requesting listener in one list and posts it a single answer on the main looper,
 * skipped if removeUpdates came first; the request's interval and level and the context are
 * ignored, while the real SDK goes on reporting fixes until updates are removed.
 */
public final class TencentLocationManager {

    /** The setting that fixes the reported location. */
    public static final String LOCATION_PROPERTY = "tencent.location";
    private static final int ERROR_NO_LOCATION = 404;

    private static TencentLocationManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<TencentLocationListener> listeners = new ArrayList<>();

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) instance = new TencentLocationManager();
        return instance;
    }

    /** Returns 0: the request is accepted. */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
        main.post(() -> {
            synchronized (listeners) {
                if (!listeners.contains(listener)) return;
            }
            TencentLocation fix = FixedLocation.fromSetting(System.getProperty(LOCATION_PROPERTY));
            if (fix != null) {
                listener.onLocationChanged(fix, TencentLocation.ERROR_OK, "OK");
            } else {
                listener.onLocationChanged(null, ERROR_NO_LOCATION, "no location");
            }
        });
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    private static final class FixedLocation implements TencentLocation {

        private final double latitude;
        private final double longitude;
        private final String province;
        private final String city;
        private final String district;

        private FixedLocation(double latitude, double longitude, String province, String city, String district) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.province = province;
            this.city = city;
            this.district = district;
        }

        static FixedLocation fromSetting(String setting) {
            if (setting == null || setting.trim().isEmpty()) return null;
            String[] parts = setting.split(",", -1);
            try {
                return new FixedLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                        part(parts, 2), part(parts, 3), part(parts, 4));
            } catch (RuntimeException e) {
                return null;
            }
        }

        private static String part(String[] parts, int index) {
            return index < parts.length ? parts[index].trim() : "";
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public String getProvince() {
            return province;
        }

        @Override
        public String getCity() {
            return city;
        }

        @Override
        public String getDistrict() {
            return district;
        }
    }
}
