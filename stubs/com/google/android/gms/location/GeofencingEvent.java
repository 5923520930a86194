// Stand-in for com.google.android.gms.location.GeofencingEvent (Google Play services location):
// the geofence transition that GeofenceMonitor put into an intent.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

public final class GeofencingEvent {
    private final int geofenceTransition;
    private final List<Geofence> triggeringGeofences;
    private final Location triggeringLocation;

    private GeofencingEvent(int geofenceTransition, List<Geofence> triggeringGeofences, Location triggeringLocation) {
        this.geofenceTransition = geofenceTransition;
        this.triggeringGeofences = triggeringGeofences;
        this.triggeringLocation = triggeringLocation;
    }

    /** Null when the intent holds no geofence transition. */
    @SuppressWarnings("deprecation")
    public static GeofencingEvent fromIntent(Intent intent) {
        if (!intent.hasExtra(GeofenceMonitor.EXTRA_TRANSITION)) return null;
        List<Geofence> geofences = new ArrayList<>();
        for (String requestId : intent.getStringArrayExtra(GeofenceMonitor.EXTRA_REQUEST_IDS)) {
            // Looked up by id when read, so a geofence replaced since comes in its new form and
            // one dropped is left out; the SDK's intent carries the geofences themselves.
            Geofence geofence = GeofenceMonitor.find(requestId);
            if (geofence != null) geofences.add(geofence);
        }
        return new GeofencingEvent(intent.getIntExtra(GeofenceMonitor.EXTRA_TRANSITION, -1), geofences,
                intent.getParcelableExtra(GeofenceMonitor.EXTRA_LOCATION));
    }

    /** The monitoring here reports no errors. */
    public boolean hasError() {
        return false;
    }

    public int getErrorCode() {
        return -1;
    }

    public int getGeofenceTransition() {
        return geofenceTransition;
    }

    public List<Geofence> getTriggeringGeofences() {
        return triggeringGeofences;
    }

    public Location getTriggeringLocation() {
        return triggeringLocation;
    }
}
