// Stand-in for com.google.android.gms.maps.GoogleMap (Google Play services maps, which can't run
// here): keeps the markers, circles, lines, camera and settings the app gives it and returns them.
// On the map's view a drag pans the camera and a tap on a marker clicks it, both placed by a
// simple projection around the camera target: 360 / (256 * 2^zoom) degrees per dp. Once that view
// is destroyed, the map reports no more camera idle, as a real map goes quiet with its view.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapColorScheme;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Calls from any thread are accepted here; the public map throws IllegalStateException when used
 * off the main thread.
 */
public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    /** Size in dp taken for a marker that has no icon. */
    private static final int DEFAULT_MARKER_DP = 48;

    public interface OnMarkerClickListener {
        /** Returns true when it handled the click, false to let the map centre on the marker. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    // A view of the whole world until the app moves the camera.
    private CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(0.0, 0.0)).zoom(2f).build();
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private int mapColorScheme = MapColorScheme.LIGHT;
    private OnMarkerClickListener onMarkerClickListener;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private OnCameraIdleListener onCameraIdleListener;
    private View view;
    private boolean dragging;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        // A marker with no position is still added here; the public map throws
        // IllegalArgumentException instead.
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, circles);
        circles.add(circle);
        return circle;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    public void clear() {
        markers.clear();
        circles.clear();
        polylines.clear();
    }

    /** What the map shows, for a run to read (not in the real API). */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Circle> getCircles() {
        return new ArrayList<>(circles);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public void moveCamera(CameraUpdate update) {
        moveTo(update.position, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    /**
     * Jumps at once with no animation, where the public map moves the camera over time and reports
     * idle when done.
     */
    public void animateCamera(CameraUpdate update) {
        moveTo(update.position, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * Needs no location permission and draws no location layer; the public map throws
     * SecurityException without the permission.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public int getMapColorScheme() {
        return mapColorScheme;
    }

    public void setMapColorScheme(int scheme) {
        mapColorScheme = scheme;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    /** The camera moves at once; the idle report follows on the main looper. */
    private void moveTo(CameraPosition position, int reason) {
        if (onCameraMoveStartedListener != null) onCameraMoveStartedListener.onCameraMoveStarted(reason);
        // Any zoom is kept as given; the public map clamps zoom to its minimum and maximum.
        cameraPosition = position;
        postIdle();
    }

    private void postIdle() {
        mainHandler.post(() -> {
            if (view != null && onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
        });
    }

    /** Takes the touches of the view the map is shown in. */
    void attachTo(View mapView) {
        view = mapView;
        // Pans only: the pinch and double-tap zoom, rotation and tilt of the public map are
        // absent.
        GestureDetector detector = new GestureDetector(mapView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!dragging) {
                    dragging = true;
                    if (onCameraMoveStartedListener != null) {
                        onCameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_GESTURE);
                    }
                }
                // The content follows the finger, so the target goes the other way.
                double degrees = degreesPerPixel();
                LatLng target = cameraPosition.target;
                cameraPosition = new CameraPosition.Builder()
                        .target(new LatLng(target.latitude - distanceY * degrees, target.longitude + distanceX * degrees))
                        .zoom(cameraPosition.zoom).build();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Marker marker = markerAt(e.getX(), e.getY());
                if (marker != null) clickMarker(marker);
                return true;
            }
        });
        // Only drags and single taps: a press held or a second tap still pans.
        detector.setOnDoubleTapListener(null);
        detector.setIsLongpressEnabled(false);
        mapView.setOnTouchListener((v, event) -> {
            detector.onTouchEvent(event);
            int action = event.getActionMasked();
            if (dragging && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                dragging = false;
                postIdle();
            }
            return true;
        });
    }

    void detach() {
        view = null;
    }

    /**
     * Latitude is scaled linearly like longitude, where the public map's Web Mercator projection
     * stretches it away from the equator.
     */
    private double degreesPerPixel() {
        float density = view.getResources().getDisplayMetrics().density;
        return 360.0 / (256.0 * Math.pow(2.0, cameraPosition.zoom)) / density;
    }

    /** The topmost marker whose icon, standing with its bottom centre on the point, covers (x, y). */
    private Marker markerAt(float x, float y) {
        double degrees = degreesPerPixel();
        LatLng target = cameraPosition.target;
        float density = view.getResources().getDisplayMetrics().density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            double pointX = view.getWidth() / 2.0 + (marker.getPosition().longitude - target.longitude) / degrees;
            double pointY = view.getHeight() / 2.0 - (marker.getPosition().latitude - target.latitude) / degrees;
            BitmapDescriptor icon = marker.getIcon();
            double width = icon != null ? icon.getBitmap().getWidth() : DEFAULT_MARKER_DP * density;
            double height = icon != null ? icon.getBitmap().getHeight() : DEFAULT_MARKER_DP * density;
            if (Math.abs(x - pointX) <= width / 2 && y <= pointY && y >= pointY - height) return marker;
        }
        return null;
    }

    /** Unless the listener handles it, the camera centres on the marker and its info window opens. */
    private void clickMarker(Marker marker) {
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) return;
        moveTo(new CameraPosition.Builder().target(marker.getPosition()).zoom(cameraPosition.zoom).build(),
                OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        if (marker.getTitle() != null) marker.showInfoWindow();
    }
}
