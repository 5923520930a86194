// Stand-in for com.google.android.gms.location.LocationSettingsResponse (Google Play services
// location): the answer of a location settings check that found the settings on.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
