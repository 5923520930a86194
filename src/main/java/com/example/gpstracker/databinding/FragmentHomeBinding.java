/*
 * Holds typed references to the views of the fragment_home layout, so callers can reach them
 * without repeated id lookups. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up every required child by id in a fixed order and either builds an instance or
 * throws, naming the first absent id. Every field is final and set once by the private
 * constructor, so a binding always reflects the view tree it was bound to. The root must be a
 * ConstraintLayout, since bind casts it.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top of the bound tree, reached through getRoot; every public field below is a view found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView btnHowToUse;

  @NonNull
  public final ShapeableImageView btnLanguages;

  @NonNull
  public final LottieAnimationView btnPremium;

  @NonNull
  public final MaterialButton btnTrackNow;

  @NonNull
  public final ConstraintLayout clPremiumBanner;

  /**
   * Typed as a MaterialCardView even though its id starts with cl, so code using it gets card
   * methods, not ConstraintLayout ones.
   */
  @NonNull
  public final MaterialCardView clRealTimeTracker;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final MaterialCardView cvFamilyLocator;

  @NonNull
  public final MaterialCardView cvHowToUse;

  @NonNull
  public final MaterialCardView cvShareLocation;

  @NonNull
  public final MaterialCardView cvTrackingUserList;

  @NonNull
  public final ShapeableImageView icFamilyLocator;

  @NonNull
  public final ShapeableImageView icGpsTracker;

  @NonNull
  public final ShapeableImageView icMyLocation;

  @NonNull
  public final ShapeableImageView icTrackingUserList;

  @NonNull
  public final ShapeableImageView ivMapView;

  @NonNull
  public final ShapeableImageView ivSettings;

  @NonNull
  public final ShapeableImageView ivToBlur;

  /**
   * Plain FrameLayout container; the binding only locates it and puts nothing inside it.
   */
  @NonNull
  public final FrameLayout nativeAd;

  /**
   * Separate from tvGpsTracker below: the ids text_gps_tracker and tv_gps_tracker are distinct,
   * and both must exist.
   */
  @NonNull
  public final MaterialTextView textGpsTracker;

  @NonNull
  public final MaterialTextView tvGpsTracker;

  /**
   * Bound as a ShapeableImageView despite the tv prefix, so treat it as an image, not a text view.
   */
  @NonNull
  public final ShapeableImageView tvPinIcon;

  @NonNull
  public final MaterialTextView tvTitleRealTimeTracker;

  @NonNull
  public final MaterialTextView tvTrackCurrentLocation;

  /**
   * Private, so instances come only from bind, and only after every argument was found non-null.
   * The parameter order must match the argument list in bind exactly: many neighbouring parameters
   * share a type, so a swap would still compile and silently wire the wrong view to a field.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView btnHowToUse, @NonNull ShapeableImageView btnLanguages,
      @NonNull LottieAnimationView btnPremium, @NonNull MaterialButton btnTrackNow,
      @NonNull ConstraintLayout clPremiumBanner, @NonNull MaterialCardView clRealTimeTracker,
      @NonNull ConstraintLayout clTopBar, @NonNull MaterialCardView cvFamilyLocator,
      @NonNull MaterialCardView cvHowToUse, @NonNull MaterialCardView cvShareLocation,
      @NonNull MaterialCardView cvTrackingUserList,
      @NonNull ShapeableImageView icFamilyLocator, @NonNull ShapeableImageView icGpsTracker,
      @NonNull ShapeableImageView icMyLocation, @NonNull ShapeableImageView icTrackingUserList,
      @NonNull ShapeableImageView ivMapView, @NonNull ShapeableImageView ivSettings,
      @NonNull ShapeableImageView ivToBlur, @NonNull FrameLayout nativeAd,
      @NonNull MaterialTextView textGpsTracker, @NonNull MaterialTextView tvGpsTracker,
      @NonNull ShapeableImageView tvPinIcon, @NonNull MaterialTextView tvTitleRealTimeTracker,
      @NonNull MaterialTextView tvTrackCurrentLocation) {
    this.rootView = rootView;
    this.btnHowToUse = btnHowToUse;
    this.btnLanguages = btnLanguages;
    this.btnPremium = btnPremium;
    this.btnTrackNow = btnTrackNow;
    this.clPremiumBanner = clPremiumBanner;
    this.clRealTimeTracker = clRealTimeTracker;
    this.clTopBar = clTopBar;
    this.cvFamilyLocator = cvFamilyLocator;
    this.cvHowToUse = cvHowToUse;
    this.cvShareLocation = cvShareLocation;
    this.cvTrackingUserList = cvTrackingUserList;
    this.icFamilyLocator = icFamilyLocator;
    this.icGpsTracker = icGpsTracker;
    this.icMyLocation = icMyLocation;
    this.icTrackingUserList = icTrackingUserList;
    this.ivMapView = ivMapView;
    this.ivSettings = ivSettings;
    this.ivToBlur = ivToBlur;
    this.nativeAd = nativeAd;
    this.textGpsTracker = textGpsTracker;
    this.tvGpsTracker = tvGpsTracker;
    this.tvPinIcon = tvPinIcon;
    this.tvTitleRealTimeTracker = tvTitleRealTimeTracker;
    this.tvTrackCurrentLocation = tvTrackCurrentLocation;
  }

  /**
   * Returns the same view that was passed to bind; after an inflate call this is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so it can supply layout params; attachment is left to
   * the explicit addView below. Passing true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Adding the view here rather than through the inflater keeps the returned view as the
      // layout root; inflating with attachToRoot true would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches beneath rootView and casts to the field's declared type. A view that is
   * present but of another class throws ClassCastException, which bypasses the missing-id path.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every failed check breaks out past the return, leaving id set to the identifier just tried.
    // Lookups run in alphabetical id order, so if both btn_premium and iv_settings are absent,
    // btn_premium is the one reported.
    missingId: {
      id = R.id.btn_how_to_use;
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

      id = R.id.btn_track_now;
      MaterialButton btnTrackNow = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackNow == null) {
        break missingId;
      }

      id = R.id.cl_premium_banner;
      ConstraintLayout clPremiumBanner = ViewBindings.findChildViewById(rootView, id);
      if (clPremiumBanner == null) {
        break missingId;
      }

      id = R.id.cl_real_time_tracker;
      MaterialCardView clRealTimeTracker = ViewBindings.findChildViewById(rootView, id);
      if (clRealTimeTracker == null) {
        break missingId;
      }

      id = R.id.cl_top_bar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.cv_family_locator;
      MaterialCardView cvFamilyLocator = ViewBindings.findChildViewById(rootView, id);
      if (cvFamilyLocator == null) {
        break missingId;
      }

      id = R.id.cv_how_to_use;
      MaterialCardView cvHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (cvHowToUse == null) {
        break missingId;
      }

      id = R.id.cv_share_location;
      MaterialCardView cvShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvShareLocation == null) {
        break missingId;
      }

      id = R.id.cv_tracking_user_list;
      MaterialCardView cvTrackingUserList = ViewBindings.findChildViewById(rootView, id);
      if (cvTrackingUserList == null) {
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

      id = R.id.ic_tracking_user_list;
      ShapeableImageView icTrackingUserList = ViewBindings.findChildViewById(rootView, id);
      if (icTrackingUserList == null) {
        break missingId;
      }

      id = R.id.iv_map_view;
      ShapeableImageView ivMapView = ViewBindings.findChildViewById(rootView, id);
      if (ivMapView == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ShapeableImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.iv_to_blur;
      ShapeableImageView ivToBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivToBlur == null) {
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

      // Reached only when all 24 lookups succeeded; the cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnHowToUse, btnLanguages,
          btnPremium, btnTrackNow, clPremiumBanner, clRealTimeTracker, clTopBar, cvFamilyLocator,
          cvHowToUse, cvShareLocation, cvTrackingUserList, icFamilyLocator, icGpsTracker,
          icMyLocation, icTrackingUserList, ivMapView, ivSettings, ivToBlur, nativeAd,
          textGpsTracker, tvGpsTracker, tvPinIcon, tvTitleRealTimeTracker, tvTrackCurrentLocation);
    }
    // Turns the integer id into its full package:id/entry resource name. For example, when the
    // native_ad container is absent, the message ends in id/native_ad rather than showing a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is returned on this path, so callers never receive one with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
