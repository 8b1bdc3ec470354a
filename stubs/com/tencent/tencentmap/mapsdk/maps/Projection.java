/* Stand-in for the Tencent map SDK (not served): screen/map coordinate conversion (none is done here). */
package com.tencent.tencentmap.mapsdk.maps;

public class Projection {
}
