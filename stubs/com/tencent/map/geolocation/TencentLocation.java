/* Stand-in for the Tencent location SDK (not served): one location fix. */
package com.tencent.map.geolocation;

public interface TencentLocation {

    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    String getProvince();

    String getCity();

    String getDistrict();
}
