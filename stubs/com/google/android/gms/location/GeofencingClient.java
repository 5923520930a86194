// Stand-in for com.google.android.gms.location.GeofencingClient (Google Play services location):
// adds geofences to the process-wide GeofenceMonitor.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Lacks the SDK's removeGeofences; geofences stay until expired or replaced.
 */
public class GeofencingClient {
    private final Context context;

    GeofencingClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** A geofence replaces the one of the same request id; events are sent through pendingIntent. */
    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        GeofenceMonitor.add(context, request, pendingIntent);
        return Tasks.forResult(null);
    }
}
