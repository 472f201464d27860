// Stand-in for the vendor location SDK (com.tencent.map.geolocation): the position a location
// request reports. The app's code reads no member of it.
package com.tencent.map.geolocation;

public interface TencentLocation {
}
