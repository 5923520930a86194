// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Play services maps): the
// image a marker is drawn with, holding the bitmap it was made from.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * The public class exposes no bitmap.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
