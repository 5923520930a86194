// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (Google Play services
// location): locations from the platform's GPS and network providers.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    // The platform listener of each callback, for all clients of the process.
    private static final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = PlatformProviders.locationManager(context);
    }

    /** The newest last known location of the providers, or null. */
    public Task<Location> getLastLocation() {
        return Tasks.forResult(PlatformProviders.lastKnown(locationManager));
    }

    /** The last known location, else the next one a provider reports; null when every provider is off. */
    public Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken) {
        // Any last known location is returned however old, and priority is ignored; the SDK gives
        // a cached fix only when recent, else computes one at that priority.
        Location last = PlatformProviders.lastKnown(locationManager);
        if (last != null || !PlatformProviders.anyEnabled(locationManager)) return Tasks.forResult(last);
        TaskCompletionSource<Location> source = new TaskCompletionSource<>(cancellationToken);
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                locationManager.removeUpdates(this);
                source.trySetResult(location);
            }
        };
        PlatformProviders.requestUpdates(locationManager, 0L, listener, Looper.getMainLooper());
        cancellationToken.onCanceledRequested(() -> locationManager.removeUpdates(listener));
        return source.getTask();
    }

    /** Each location a provider reports goes to the callback on the looper; a callback asked again replaces its request. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        LocationListener previous = listeners.put(callback, listener);
        if (previous != null) locationManager.removeUpdates(previous);
        // Only the fastest interval reaches the platform; the request's priority and interval are
        // ignored, unlike the SDK.
        PlatformProviders.requestUpdates(locationManager, request.getMinUpdateIntervalMillis(), listener, looper);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) locationManager.removeUpdates(listener);
        return Tasks.forResult(null);
    }
}
