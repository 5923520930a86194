// Stand-in for com.google.android.gms.maps.model.Circle (Google Play services maps): a circle kept
// on a map.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {
    private final List<Circle> mapCircles;
    private final CircleOptions options;

    /** mapCircles is the list of the map the circle is on. */
    public Circle(CircleOptions options, List<Circle> mapCircles) {
        this.options = options;
        this.mapCircles = mapCircles;
    }

    public LatLng getCenter() {
        return options.getCenter();
    }

    public double getRadius() {
        return options.getRadius();
    }

    public int getStrokeColor() {
        return options.getStrokeColor();
    }

    public float getStrokeWidth() {
        return options.getStrokeWidth();
    }

    public void remove() {
        mapCircles.remove(this);
    }
}
