/*
 * Turns the fragment_first_dashboard_screen layout into a typed holder of its root
 * ConstraintLayout and twenty-two required child views. Callers either inflate the layout through
 * one of the two inflate methods, which both end in bind, or pass an already inflated view
 * straight to bind. bind looks up each id in a fixed order and calls the private constructor only
 * after every lookup has returned a view, so a finished binding never holds a null field. The
 * first id that cannot be found stops the lookups and is named in a NullPointerException.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpstracker.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every field is final and set once in the constructor, and the static factories below are the
 * only way to get an instance.
 */
public final class FragmentFirstDashboardScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
   * same view object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPremiumBanner;

  @NonNull
  public final MaterialCardView clRealTimeTracker;

  @NonNull
  public final MaterialCardView cvFamilyLocator;

  @NonNull
  public final MaterialCardView cvGpsTracker;

  @NonNull
  public final MaterialCardView cvMyLocation;

  @NonNull
  public final MaterialCardView cvNearbyPlaces;

  @NonNull
  public final MaterialCardView cvTrackingUserList;

  @NonNull
  public final MaterialCardView cvTrafficMap;

  @NonNull
  public final MaterialCardView cvZoneAlert;

  @NonNull
  public final ShapeableImageView icAlertHistory;

  @NonNull
  public final ShapeableImageView icFamilyLocator;

  @NonNull
  public final ShapeableImageView icGpsTracker;

  @NonNull
  public final ShapeableImageView icMyLocation;

  @NonNull
  public final ShapeableImageView icNearbyPlaces;

  @NonNull
  public final ShapeableImageView icTrackingUserList;

  @NonNull
  public final ShapeableImageView icTrafficLight;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final MaterialTextView tvAlertHistory;

  @NonNull
  public final MaterialTextView tvGpsTracker;

  @NonNull
  public final ShapeableImageView tvPinIcon;

  @NonNull
  public final MaterialTextView tvTitleRealTimeTracker;

  @NonNull
  public final MaterialTextView tvTrackCurrentLocation;

  /**
   * Private so that bind is the single entry point; it stores its arguments as given and does no
   * checks of its own, because bind has already rejected every null lookup.
   */
  private FragmentFirstDashboardScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPremiumBanner, @NonNull MaterialCardView clRealTimeTracker,
      @NonNull MaterialCardView cvFamilyLocator, @NonNull MaterialCardView cvGpsTracker,
      @NonNull MaterialCardView cvMyLocation, @NonNull MaterialCardView cvNearbyPlaces,
      @NonNull MaterialCardView cvTrackingUserList, @NonNull MaterialCardView cvTrafficMap,
      @NonNull MaterialCardView cvZoneAlert, @NonNull ShapeableImageView icAlertHistory,
      @NonNull ShapeableImageView icFamilyLocator, @NonNull ShapeableImageView icGpsTracker,
      @NonNull ShapeableImageView icMyLocation, @NonNull ShapeableImageView icNearbyPlaces,
      @NonNull ShapeableImageView icTrackingUserList, @NonNull ShapeableImageView icTrafficLight,
      @NonNull FrameLayout nativeAd, @NonNull MaterialTextView tvAlertHistory,
      @NonNull MaterialTextView tvGpsTracker, @NonNull ShapeableImageView tvPinIcon,
      @NonNull MaterialTextView tvTitleRealTimeTracker,
      @NonNull MaterialTextView tvTrackCurrentLocation) {
    this.rootView = rootView;
    this.clPremiumBanner = clPremiumBanner;
    this.clRealTimeTracker = clRealTimeTracker;
    this.cvFamilyLocator = cvFamilyLocator;
    this.cvGpsTracker = cvGpsTracker;
    this.cvMyLocation = cvMyLocation;
    this.cvNearbyPlaces = cvNearbyPlaces;
    this.cvTrackingUserList = cvTrackingUserList;
    this.cvTrafficMap = cvTrafficMap;
    this.cvZoneAlert = cvZoneAlert;
    this.icAlertHistory = icAlertHistory;
    this.icFamilyLocator = icFamilyLocator;
    this.icGpsTracker = icGpsTracker;
    this.icMyLocation = icMyLocation;
    this.icNearbyPlaces = icNearbyPlaces;
    this.icTrackingUserList = icTrackingUserList;
    this.icTrafficLight = icTrafficLight;
    this.nativeAd = nativeAd;
    this.tvAlertHistory = tvAlertHistory;
    this.tvGpsTracker = tvGpsTracker;
    this.tvPinIcon = tvPinIcon;
    this.tvTitleRealTimeTracker = tvTitleRealTimeTracker;
    this.tvTrackCurrentLocation = tvTrackCurrentLocation;
  }

  /**
   * Returns the root held since construction, typed as ConstraintLayout rather than the plain View
   * the interface declares, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentFirstDashboardScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstDashboardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets it build layout params for the root, and the attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.fragment_first_dashboard_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException; parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view is reported only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose children carry the expected ids, for example one inflated elsewhere.
   * Each step writes its id into id before searching, so when a search returns null, the break
   * leaves id holding exactly the id that failed.
   */
  @NonNull
  public static FragmentFirstDashboardScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is an early exit: a break from any lookup skips the constructor call and
    // falls through to the error path after the block.
    missingId: {
      // Lookups run in the order written, so if both cl_premium_banner and cv_zone_alert were
      // absent, only cl_premium_banner would be reported. Reordering these steps changes which id
      // the error names, not whether it is thrown.
      id = R.id.cl_premium_banner;
      // findChildViewById searches beneath rootView and returns null when no view has that id; the
      // result is assigned to the declared type, so a view of another class under this id fails
      // here with a ClassCastException rather than a null.
      ConstraintLayout clPremiumBanner = ViewBindings.findChildViewById(rootView, id);
      if (clPremiumBanner == null) {
        break missingId;
      }

      id = R.id.cl_real_time_tracker;
      MaterialCardView clRealTimeTracker = ViewBindings.findChildViewById(rootView, id);
      if (clRealTimeTracker == null) {
        break missingId;
      }

      id = R.id.cv_family_locator;
      MaterialCardView cvFamilyLocator = ViewBindings.findChildViewById(rootView, id);
      if (cvFamilyLocator == null) {
        break missingId;
      }

      id = R.id.cv_gps_tracker;
      MaterialCardView cvGpsTracker = ViewBindings.findChildViewById(rootView, id);
      if (cvGpsTracker == null) {
        break missingId;
      }

      id = R.id.cv_my_location;
      MaterialCardView cvMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvMyLocation == null) {
        break missingId;
      }

      id = R.id.cv_nearby_places;
      MaterialCardView cvNearbyPlaces = ViewBindings.findChildViewById(rootView, id);
      if (cvNearbyPlaces == null) {
        break missingId;
      }

      id = R.id.cv_tracking_user_list;
      MaterialCardView cvTrackingUserList = ViewBindings.findChildViewById(rootView, id);
      if (cvTrackingUserList == null) {
        break missingId;
      }

      id = R.id.cv_traffic_map;
      MaterialCardView cvTrafficMap = ViewBindings.findChildViewById(rootView, id);
      if (cvTrafficMap == null) {
        break missingId;
      }

      id = R.id.cv_zone_alert;
      MaterialCardView cvZoneAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvZoneAlert == null) {
        break missingId;
      }

      id = R.id.ic_alert_history;
      ShapeableImageView icAlertHistory = ViewBindings.findChildViewById(rootView, id);
      if (icAlertHistory == null) {
        break missingId;
      }

      id = R.id.ic_family_locator;
      ShapeableImageView icFamilyLocator = ViewBindings.findChildViewById(rootView, id);
      if (icFamilyLocator == null) {
        break missingId;
      }

      id = R.id.ic_gps_tracker;
      ShapeableImageView icGpsTracker = ViewBindings.findChildViewById(rootView, id);
      if (icGpsTracker == null) {
        break missingId;
      }

      id = R.id.ic_my_location;
      ShapeableImageView icMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (icMyLocation == null) {
        break missingId;
      }

      id = R.id.ic_nearby_places;
      ShapeableImageView icNearbyPlaces = ViewBindings.findChildViewById(rootView, id);
      if (icNearbyPlaces == null) {
        break missingId;
      }

      id = R.id.ic_tracking_user_list;
      ShapeableImageView icTrackingUserList = ViewBindings.findChildViewById(rootView, id);
      if (icTrackingUserList == null) {
        break missingId;
      }

      id = R.id.ic_traffic_light;
      ShapeableImageView icTrafficLight = ViewBindings.findChildViewById(rootView, id);
      if (icTrafficLight == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.tv_alert_history;
      MaterialTextView tvAlertHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertHistory == null) {
        break missingId;
      }

      id = R.id.tv_gps_tracker;
      MaterialTextView tvGpsTracker = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsTracker == null) {
        break missingId;
      }

      id = R.id.tv_pin_icon;
      ShapeableImageView tvPinIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPinIcon == null) {
        break missingId;
      }

      id = R.id.tv_title_real_time_tracker;
      MaterialTextView tvTitleRealTimeTracker = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRealTimeTracker == null) {
        break missingId;
      }

      id = R.id.tv_track_current_location;
      MaterialTextView tvTrackCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackCurrentLocation == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast assumes the layout's root is
      // a ConstraintLayout; a root of any other class throws a ClassCastException even though
      // every child was found.
      return new FragmentFirstDashboardScreenBinding((ConstraintLayout) rootView, clPremiumBanner,
          clRealTimeTracker, cvFamilyLocator, cvGpsTracker, cvMyLocation, cvNearbyPlaces,
          cvTrackingUserList, cvTrafficMap, cvZoneAlert, icAlertHistory, icFamilyLocator,
          icGpsTracker, icMyLocation, icNearbyPlaces, icTrackingUserList, icTrafficLight, nativeAd,
          tvAlertHistory, tvGpsTracker, tvPinIcon, tvTitleRealTimeTracker, tvTrackCurrentLocation);
    }
    // getResourceName turns the failing numeric id back into a name of the form
    // package:type/entry; for example, a missing cv_gps_tracker yields a name ending in
    // id/cv_gps_tracker. If the id cannot be resolved, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // handling a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
