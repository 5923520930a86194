// Part of the stand-in for com.google.android.gms.location (Google Play services location): the
// process-wide geofences. Each location the platform's GPS or network provider reports is checked
// against every geofence's circle; a change between inside and outside (or, for a newly added
// geofence, the state its request's initial trigger names) is sent through the geofence's
// PendingIntent, which GeofencingEvent.fromIntent reads back.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

final class GeofenceMonitor {
    static final String EXTRA_TRANSITION = "com.google.android.gms.location.EXTRA_GEOFENCE_TRANSITION";
    static final String EXTRA_REQUEST_IDS = "com.google.android.gms.location.EXTRA_GEOFENCE_REQUEST_IDS";
    static final String EXTRA_LOCATION = "com.google.android.gms.location.EXTRA_GEOFENCE_LOCATION";

    private static final class Entry {
        final Geofence geofence;
        final PendingIntent pendingIntent;
        final int initialTrigger;
        final long expiresAt;
        // Null until the first location is checked.
        Boolean inside;

        Entry(Geofence geofence, PendingIntent pendingIntent, int initialTrigger) {
            this.geofence = geofence;
            this.pendingIntent = pendingIntent;
            this.initialTrigger = initialTrigger;
            long duration = geofence.getExpirationDuration();
            expiresAt = duration < 0 ? Long.MAX_VALUE : SystemClock.elapsedRealtime() + duration;
        }
    }

    private static final List<Entry> entries = new ArrayList<>();
    private static Context appContext;
    private static LocationListener listener;

    private GeofenceMonitor() {
    }

    /** Starts listening to the providers with the first geofence, and checks the last known location at once. */
    static void add(Context context, GeofencingRequest request, PendingIntent pendingIntent) {
        appContext = context.getApplicationContext();
        for (Geofence geofence : request.getGeofences()) {
            entries.removeIf(entry -> entry.geofence.getRequestId().equals(geofence.getRequestId()));
            // Any number of geofences is kept; the SDK fails adds beyond 100 active geofences per
            // app.
            entries.add(new Entry(geofence, pendingIntent, request.getInitialTrigger()));
        }
        LocationManager locationManager = PlatformProviders.locationManager(appContext);
        if (listener == null) {
            listener = GeofenceMonitor::check;
            PlatformProviders.requestUpdates(locationManager, 0L, listener, Looper.getMainLooper());
        }
        Location last = PlatformProviders.lastKnown(locationManager);
        if (last != null) check(last);
    }

    static Geofence find(String requestId) {
        for (Entry entry : entries) {
            if (entry.geofence.getRequestId().equals(requestId)) return entry.geofence;
        }
        return null;
    }

    private static void check(Location location) {
        entries.removeIf(entry -> SystemClock.elapsedRealtime() >= entry.expiresAt);
        for (Entry entry : new ArrayList<>(entries)) {
            Geofence geofence = entry.geofence;
            float[] distance = new float[1];
            Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                    geofence.getLatitude(), geofence.getLongitude(), distance);
            boolean inside = distance[0] <= geofence.getRadius();
            boolean report = entry.inside == null
                    ? (entry.initialTrigger & (inside ? GeofencingRequest.INITIAL_TRIGGER_ENTER : GeofencingRequest.INITIAL_TRIGGER_EXIT)) != 0
                    : entry.inside != inside;
            entry.inside = inside;
            int transition = inside ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT;
            if (report && (geofence.getTransitionTypes() & transition) != 0) send(entry, transition, location);
        }
    }

    private static void send(Entry entry, int transition, Location location) {
        Intent event = new Intent()
                .putExtra(EXTRA_TRANSITION, transition)
                .putExtra(EXTRA_REQUEST_IDS, new String[]{entry.geofence.getRequestId()})
                .putExtra(EXTRA_LOCATION, location);
        try {
            entry.pendingIntent.send(appContext, 0, event);
        } catch (PendingIntent.CanceledException e) {
            // A cancelled PendingIntent takes no events, as with the real service.
        }
    }
}
