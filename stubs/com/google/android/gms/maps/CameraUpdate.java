// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Play services maps): the camera
// position a map moves to when given this update.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
