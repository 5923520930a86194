/*
 * Binds the views of the fragment_battery_parameters layout to typed, final fields, so callers can
 * reach each card, icon, label, bottom-navigation item, the ad container and the included top bar
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads or passes an already inflated root to bind. Both paths end in bind, which finds every
 * required child by id and hands them to the private constructor. If any required view is absent,
 * bind throws instead of returning a partly filled object, so every public field is non-null once
 * an instance exists.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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
 * Holds one reference per required view of the layout; instances come only from bind, because the
 * constructor is private.
 */
public final class FragmentBatteryParametersBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. bind casts the root to ConstraintLayout,
   * so the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomNav;

  @NonNull
  public final MaterialCardView cvBatteryCharging;

  @NonNull
  public final MaterialCardView cvBatteryHealth;

  @NonNull
  public final MaterialCardView cvBatteryStatus;

  @NonNull
  public final MaterialCardView cvBatteryTemperature;

  @NonNull
  public final ShapeableImageView ivBatteryCharging;

  @NonNull
  public final ShapeableImageView ivBatteryHealth;

  @NonNull
  public final ShapeableImageView ivBatteryStatus;

  @NonNull
  public final ShapeableImageView ivBatteryTemperature;

  @NonNull
  public final ShapeableImageView ivNotification;

  @NonNull
  public final ShapeableImageView ivParameters;

  @NonNull
  public final LinearLayout llNotifications;

  @NonNull
  public final LinearLayout llParameters;

  @NonNull
  public final FrameLayout nativeAd;

  /**
   * A nested binding for the included top bar rather than a raw View; bind finds the include by
   * its id and wraps it before this field is set.
   */
  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final MaterialTextView tvBatteryChargingPercentage;

  @NonNull
  public final MaterialTextView tvBatteryHealthNow;

  @NonNull
  public final MaterialTextView tvBatteryStatus;

  @NonNull
  public final MaterialTextView tvBatteryTemperatureValue;

  @NonNull
  public final MaterialTextView tvNotification;

  @NonNull
  public final MaterialTextView tvParameters;

  /**
   * Only stores the references it is given and does no lookups or checks. The non-null guarantee
   * on each field comes from bind, which reaches this constructor only after every lookup
   * succeeded.
   */
  private FragmentBatteryParametersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomNav, @NonNull MaterialCardView cvBatteryCharging,
      @NonNull MaterialCardView cvBatteryHealth, @NonNull MaterialCardView cvBatteryStatus,
      @NonNull MaterialCardView cvBatteryTemperature,
      @NonNull ShapeableImageView ivBatteryCharging,
      @NonNull ShapeableImageView ivBatteryHealth, @NonNull ShapeableImageView ivBatteryStatus,
      @NonNull ShapeableImageView ivBatteryTemperature,
      @NonNull ShapeableImageView ivNotification, @NonNull ShapeableImageView ivParameters,
      @NonNull LinearLayout llNotifications, @NonNull LinearLayout llParameters,
      @NonNull FrameLayout nativeAd, @NonNull TopBarBinding topBar,
      @NonNull MaterialTextView tvBatteryChargingPercentage,
      @NonNull MaterialTextView tvBatteryHealthNow, @NonNull MaterialTextView tvBatteryStatus,
      @NonNull MaterialTextView tvBatteryTemperatureValue,
      @NonNull MaterialTextView tvNotification, @NonNull MaterialTextView tvParameters) {
    this.rootView = rootView;
    this.clBottomNav = clBottomNav;
    this.cvBatteryCharging = cvBatteryCharging;
    this.cvBatteryHealth = cvBatteryHealth;
    this.cvBatteryStatus = cvBatteryStatus;
    this.cvBatteryTemperature = cvBatteryTemperature;
    this.ivBatteryCharging = ivBatteryCharging;
    this.ivBatteryHealth = ivBatteryHealth;
    this.ivBatteryStatus = ivBatteryStatus;
    this.ivBatteryTemperature = ivBatteryTemperature;
    this.ivNotification = ivNotification;
    this.ivParameters = ivParameters;
    this.llNotifications = llNotifications;
    this.llParameters = llParameters;
    this.nativeAd = nativeAd;
    this.topBar = topBar;
    this.tvBatteryChargingPercentage = tvBatteryChargingPercentage;
    this.tvBatteryHealthNow = tvBatteryHealthNow;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvBatteryTemperatureValue = tvBatteryTemperatureValue;
    this.tvNotification = tvNotification;
    this.tvParameters = tvParameters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The view to place in the hierarchy; every field of this binding was found under it.
    return rootView;
  }

  @NonNull
  public static FragmentBatteryParametersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; without a parent the inflater has no container
    // from which to build layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the returned view is the layout root itself rather
    // than the parent, while a non-null parent still supplies layout parameters; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_battery_parameters, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout that lacks any required id fails during
    // inflation rather than on later field access.
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryParametersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup a single exit: each break skips the constructor
    // call and jumps to the error code after the block, with id still holding the identifier last
    // looked up.
    missingId: {
      // id is set before each lookup so that, on failure, it names exactly the view that was not
      // found. Lookups run in field order, so only the first missing view is reported even if
      // several are absent.
      id = R.id.cl_bottom_nav;
      ConstraintLayout clBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (clBottomNav == null) {
        break missingId;
      }

      id = R.id.cv_battery_charging;
      MaterialCardView cvBatteryCharging = ViewBindings.findChildViewById(rootView, id);
      if (cvBatteryCharging == null) {
        break missingId;
      }

      id = R.id.cv_battery_health;
      MaterialCardView cvBatteryHealth = ViewBindings.findChildViewById(rootView, id);
      if (cvBatteryHealth == null) {
        break missingId;
      }

      id = R.id.cv_battery_status;
      MaterialCardView cvBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.cv_battery_temperature;
      MaterialCardView cvBatteryTemperature = ViewBindings.findChildViewById(rootView, id);
      if (cvBatteryTemperature == null) {
        break missingId;
      }

      id = R.id.iv_battery_charging;
      ShapeableImageView ivBatteryCharging = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryCharging == null) {
        break missingId;
      }

      id = R.id.iv_battery_health;
      ShapeableImageView ivBatteryHealth = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryHealth == null) {
        break missingId;
      }

      id = R.id.iv_battery_status;
      ShapeableImageView ivBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryStatus == null) {
        break missingId;
      }

      id = R.id.iv_battery_temperature;
      ShapeableImageView ivBatteryTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryTemperature == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ShapeableImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_parameters;
      ShapeableImageView ivParameters = ViewBindings.findChildViewById(rootView, id);
      if (ivParameters == null) {
        break missingId;
      }

      id = R.id.ll_notifications;
      LinearLayout llNotifications = ViewBindings.findChildViewById(rootView, id);
      if (llNotifications == null) {
        break missingId;
      }

      id = R.id.ll_parameters;
      LinearLayout llParameters = ViewBindings.findChildViewById(rootView, id);
      if (llParameters == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Fetched as a plain View because the include is represented by its own binding class; the
      // null check has to come before TopBarBinding.bind receives it.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      id = R.id.tv_battery_charging_percentage;
      MaterialTextView tvBatteryChargingPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryChargingPercentage == null) {
        break missingId;
      }

      id = R.id.tv_battery_health_now;
      MaterialTextView tvBatteryHealthNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryHealthNow == null) {
        break missingId;
      }

      id = R.id.tv_battery_status;
      MaterialTextView tvBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tv_battery_temperature_value;
      MaterialTextView tvBatteryTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryTemperatureValue == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      MaterialTextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_parameters;
      MaterialTextView tvParameters = ViewBindings.findChildViewById(rootView, id);
      if (tvParameters == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The cast assumes the root is a
      // ConstraintLayout; any other root type throws a ClassCastException here, after the children
      // were already found.
      return new FragmentBatteryParametersBinding((ConstraintLayout) rootView, clBottomNav,
          cvBatteryCharging, cvBatteryHealth, cvBatteryStatus, cvBatteryTemperature,
          ivBatteryCharging, ivBatteryHealth, ivBatteryStatus, ivBatteryTemperature,
          ivNotification, ivParameters, llNotifications, llParameters, nativeAd, binding_topBar,
          tvBatteryChargingPercentage, tvBatteryHealthNow, tvBatteryStatus,
          tvBatteryTemperatureValue, tvNotification, tvParameters);
    }
    // Converts the numeric id into its resource name, in the form package:id/entry. For example,
    // if tv_battery_status is absent, id still holds R.id.tv_battery_status and the message ends
    // with id/tv_battery_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind returns either a fully populated binding or nothing; callers that
    // catch the failure must match NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
