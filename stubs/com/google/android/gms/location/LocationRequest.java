// Stand-in for com.google.android.gms.location.LocationRequest (Google Play services location):
// the priority and intervals of a request for location updates.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = Priority.PRIORITY_HIGH_ACCURACY;

    private int priority;
    private long intervalMillis;
    private long minUpdateIntervalMillis;

    private LocationRequest(int priority, long intervalMillis, long minUpdateIntervalMillis) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
        this.minUpdateIntervalMillis = minUpdateIntervalMillis;
    }

    /** Balanced priority, one update an hour, at most one each ten minutes. */
    public static LocationRequest create() {
        return new LocationRequest(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 60 * 60 * 1000L, 10 * 60 * 1000L);
    }

    /**
     * Setters here keep any value; the SDK throws IllegalArgumentException for an unknown priority
     * or a negative interval.
     */
    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        intervalMillis = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        minUpdateIntervalMillis = millis;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public long getMinUpdateIntervalMillis() {
        return minUpdateIntervalMillis;
    }

    public static final class Builder {
        private final int priority;
        private final long intervalMillis;

        public Builder(int priority, long intervalMillis) {
            this.priority = priority;
            this.intervalMillis = intervalMillis;
        }

        /** Updates come at most once an interval. */
        public LocationRequest build() {
            return new LocationRequest(priority, intervalMillis, intervalMillis);
        }
    }
}
