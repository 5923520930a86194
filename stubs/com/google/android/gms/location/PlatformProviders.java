// Part of the stand-in for com.google.android.gms.location (Google Play services location): the
// platform's GPS and network providers, through which this stand-in finds locations.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

final class PlatformProviders {
    private PlatformProviders() {
    }

    static LocationManager locationManager(Context context) {
        return (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The GPS and network providers the device has. */
    static List<String> of(LocationManager locationManager) {
        List<String> all = locationManager.getAllProviders();
        List<String> providers = new ArrayList<>();
        if (all.contains(LocationManager.GPS_PROVIDER)) providers.add(LocationManager.GPS_PROVIDER);
        if (all.contains(LocationManager.NETWORK_PROVIDER)) providers.add(LocationManager.NETWORK_PROVIDER);
        return providers;
    }

    static boolean anyEnabled(LocationManager locationManager) {
        for (String provider : of(locationManager)) {
            if (locationManager.isProviderEnabled(provider)) return true;
        }
        return false;
    }

    /** The newest last known location of the providers, or null. */
    static Location lastKnown(LocationManager locationManager) {
        Location newest = null;
        for (String provider : of(locationManager)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) newest = location;
        }
        return newest;
    }

    static void requestUpdates(LocationManager locationManager, long minTimeMillis, LocationListener listener, Looper looper) {
        for (String provider : of(locationManager)) {
            locationManager.requestLocationUpdates(provider, minTimeMillis, 0f, listener, looper);
        }
    }
}
