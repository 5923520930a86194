// Stand-in for com.google.android.gms.maps.model.MapColorScheme (Google Play services maps): the
// colour scheme values a map takes.
package com.google.android.gms.maps.model;

public final class MapColorScheme {
    public static final int LIGHT = 0;

    private MapColorScheme() {
    }
}
