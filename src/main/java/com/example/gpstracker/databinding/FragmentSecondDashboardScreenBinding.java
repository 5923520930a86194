/*
 * Connects the fragment_second_dashboard_screen layout to typed fields. inflate turns the layout
 * into a view tree and passes its root to bind. bind finds each of the twenty-one required child
 * views by id and gives them, with the root, to the private constructor. bind can also be called
 * on a tree that was inflated elsewhere. Because a binding is created only through bind, every
 * public field is set once and never changes. Binding fails with a NullPointerException that names
 * the first id, in lookup order, with no matching view. A root that is not a ConstraintLayout
 * fails its cast.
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

import com.airbnb.lottie.LottieAnimationView;
import com.example.gpstracker.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSecondDashboardScreenBinding implements ViewBinding {
  /**
   * Holds the view given to bind, typed as the layout's root class. getRoot returns it, while the
   * public fields give direct access to its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields are final and non-null. bind creates the binding only after it has found every
   * one of them, so an existing binding never holds a null field.
   */
  @NonNull
  public final LottieAnimationView btnHowToUse;

  @NonNull
  public final ShapeableImageView btnLanguages;

  @NonNull
  public final LottieAnimationView btnPremium;

  @NonNull
  public final ConstraintLayout clPremiumBanner;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final MaterialCardView cvBatteryAlert;

  @NonNull
  public final MaterialCardView cvLocationBaseReminder;

  @NonNull
  public final MaterialCardView cvMyLocation;

  @NonNull
  public final MaterialCardView cvNearbyPlaces;

  @NonNull
  public final MaterialCardView cvPanicAlert;

  @NonNull
  public final MaterialCardView cvTrafficMap;

  @NonNull
  public final ShapeableImageView icBatteryAlert;

  @NonNull
  public final ShapeableImageView icBlankOne;

  @NonNull
  public final ShapeableImageView icBlankTwo;

  @NonNull
  public final ShapeableImageView icEmergencyButton;

  @NonNull
  public final ShapeableImageView icNearbyPlaces;

  @NonNull
  public final ShapeableImageView ivSettings;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final MaterialTextView textGpsTracker;

  @NonNull
  public final MaterialTextView tvMoreTools;

  @NonNull
  public final ShapeableImageView tvPinIcon;

  /**
   * Private, so bind is the only way to create an instance. The constructor only stores the
   * references and does no lookups or checks of its own.
   */
  private FragmentSecondDashboardScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView btnHowToUse, @NonNull ShapeableImageView btnLanguages,
      @NonNull LottieAnimationView btnPremium, @NonNull ConstraintLayout clPremiumBanner,
      @NonNull ConstraintLayout clTopBar, @NonNull MaterialCardView cvBatteryAlert,
      @NonNull MaterialCardView cvLocationBaseReminder, @NonNull MaterialCardView cvMyLocation,
      @NonNull MaterialCardView cvNearbyPlaces, @NonNull MaterialCardView cvPanicAlert,
      @NonNull MaterialCardView cvTrafficMap, @NonNull ShapeableImageView icBatteryAlert,
      @NonNull ShapeableImageView icBlankOne, @NonNull ShapeableImageView icBlankTwo,
      @NonNull ShapeableImageView icEmergencyButton, @NonNull ShapeableImageView icNearbyPlaces,
      @NonNull ShapeableImageView ivSettings, @NonNull FrameLayout nativeAd,
      @NonNull MaterialTextView textGpsTracker, @NonNull MaterialTextView tvMoreTools,
      @NonNull ShapeableImageView tvPinIcon) {
    this.rootView = rootView;
    this.btnHowToUse = btnHowToUse;
    this.btnLanguages = btnLanguages;
    this.btnPremium = btnPremium;
    this.clPremiumBanner = clPremiumBanner;
    this.clTopBar = clTopBar;
    this.cvBatteryAlert = cvBatteryAlert;
    this.cvLocationBaseReminder = cvLocationBaseReminder;
    this.cvMyLocation = cvMyLocation;
    this.cvNearbyPlaces = cvNearbyPlaces;
    this.cvPanicAlert = cvPanicAlert;
    this.cvTrafficMap = cvTrafficMap;
    this.icBatteryAlert = icBatteryAlert;
    this.icBlankOne = icBlankOne;
    this.icBlankTwo = icBlankTwo;
    this.icEmergencyButton = icEmergencyButton;
    this.icNearbyPlaces = icNearbyPlaces;
    this.ivSettings = ivSettings;
    this.nativeAd = nativeAd;
    this.textGpsTracker = textGpsTracker;
    this.tvMoreTools = tvMoreTools;
    this.tvPinIcon = tvPinIcon;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout parameters come from
   * no container, and the tree is not attached to anything.
   */
  @NonNull
  public static FragmentSecondDashboardScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondDashboardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent, if given, only supplies layout
    // parameters for the root. Inflating with attach set to true would return the parent instead
    // of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_second_dashboard_screen, parent, false);
    // parent must not be null when attachToParent is true, or this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the tree has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Needs only a view whose subtree holds the required ids; it never inflates anything itself.
   */
  @NonNull
  public static FragmentSecondDashboardScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    // id is overwritten just before each lookup, so when a break leaves the block it still holds
    // the id that failed. Reaching the return inside the block means every lookup succeeded, and
    // the code after the block does not run.
    missingId: {
      id = R.id.btn_how_to_use;
      // findChildViewById returns the view already typed as the local's class. A null result means
      // no view with this id was found under rootView.
      LottieAnimationView btnHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (btnHowToUse == null) {
        break missingId;
      }

      id = R.id.btn_languages;
      ShapeableImageView btnLanguages = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguages == null) {
        break missingId;
      }

      id = R.id.btn_premium;
      LottieAnimationView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.cl_premium_banner;
      ConstraintLayout clPremiumBanner = ViewBindings.findChildViewById(rootView, id);
      if (clPremiumBanner == null) {
        break missingId;
      }

      id = R.id.cl_top_bar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.cv_battery_alert;
      MaterialCardView cvBatteryAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvBatteryAlert == null) {
        break missingId;
      }

      id = R.id.cv_location_base_reminder;
      MaterialCardView cvLocationBaseReminder = ViewBindings.findChildViewById(rootView, id);
      if (cvLocationBaseReminder == null) {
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

      // Example: if both cv_panic_alert and native_ad are absent, this break fires first. Only
      // cv_panic_alert is reported, and native_ad is never searched for.
      id = R.id.cv_panic_alert;
      MaterialCardView cvPanicAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvPanicAlert == null) {
        break missingId;
      }

      id = R.id.cv_traffic_map;
      MaterialCardView cvTrafficMap = ViewBindings.findChildViewById(rootView, id);
      if (cvTrafficMap == null) {
        break missingId;
      }

      id = R.id.ic_battery_alert;
      ShapeableImageView icBatteryAlert = ViewBindings.findChildViewById(rootView, id);
      if (icBatteryAlert == null) {
        break missingId;
      }

      id = R.id.ic_blank_one;
      ShapeableImageView icBlankOne = ViewBindings.findChildViewById(rootView, id);
      if (icBlankOne == null) {
        break missingId;
      }

      id = R.id.ic_blank_two;
      ShapeableImageView icBlankTwo = ViewBindings.findChildViewById(rootView, id);
      if (icBlankTwo == null) {
        break missingId;
      }

      id = R.id.ic_emergency_button;
      ShapeableImageView icEmergencyButton = ViewBindings.findChildViewById(rootView, id);
      if (icEmergencyButton == null) {
        break missingId;
      }

      id = R.id.ic_nearby_places;
      ShapeableImageView icNearbyPlaces = ViewBindings.findChildViewById(rootView, id);
      if (icNearbyPlaces == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ShapeableImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.text_gps_tracker;
      MaterialTextView textGpsTracker = ViewBindings.findChildViewById(rootView, id);
      if (textGpsTracker == null) {
        break missingId;
      }

      id = R.id.tv_more_tools;
      MaterialTextView tvMoreTools = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTools == null) {
        break missingId;
      }

      id = R.id.tv_pin_icon;
      ShapeableImageView tvPinIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPinIcon == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of another type throws ClassCastException here
      // even when every child was found.
      return new FragmentSecondDashboardScreenBinding((ConstraintLayout) rootView, btnHowToUse,
          btnLanguages, btnPremium, clPremiumBanner, clTopBar, cvBatteryAlert,
          cvLocationBaseReminder, cvMyLocation, cvNearbyPlaces, cvPanicAlert, cvTrafficMap,
          icBatteryAlert, icBlankOne, icBlankTwo, icEmergencyButton, icNearbyPlaces, ivSettings,
          nativeAd, textGpsTracker, tvMoreTools, tvPinIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws rather than producing a binding with null fields, which keeps the
    // @NonNull return and field contracts.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
