// Stand-in for com.google.android.gms.location.LocationCallback (Google Play services location):
// receives the locations of a location update request.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

public abstract class LocationCallback {
    public void onLocationResult(@NonNull LocationResult result) {
    }
}
