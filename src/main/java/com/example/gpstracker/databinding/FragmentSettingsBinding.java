/*
 * Binds the settings screen layout to typed, non-null view references, so callers can reach its
 * buttons, switches, text views and header without looking up ids themselves. Callers either
 * inflate the layout through one of the inflate methods, which both end in bind, or hand an
 * already inflated root to bind directly. bind resolves every id in a fixed order and stops at the
 * first one it cannot find, throwing an exception with that id's resource name. Only when all
 * lookups succeed does the private constructor run. The resulting object holds final references
 * and never changes afterwards.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.gpstracker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every field is final and assigned once by the private constructor, so an instance always points
 * at the same view objects it was bound to.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts the
   * root it receives to ConstraintLayout, so a root of any other type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuyNow;

  @NonNull
  public final ConstraintLayout clHowToUse;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final ConstraintLayout clPremiumBanner;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final ConstraintLayout clRateUs;

  @NonNull
  public final ConstraintLayout clShareApp;

  @NonNull
  public final ConstraintLayout clVersion;

  @NonNull
  public final MaterialCardView cvPermissions;

  @NonNull
  public final LottieAnimationView icPremiumBanner;

  @NonNull
  public final SwitchMaterial switchAllowTracking;

  @NonNull
  public final SwitchMaterial switchBoxLocation;

  @NonNull
  public final SwitchMaterial switchBoxNotification;

  /**
   * Holds a nested binding object built from the view found under R.id.topbar, not the raw view,
   * so the header's children are reached through it.
   */
  @NonNull
  public final TopBarBinding topbar;

  @NonNull
  public final MaterialTextView tvAllowTracking;

  @NonNull
  public final MaterialTextView tvAppVerion;

  @NonNull
  public final MaterialTextView tvEnableTracking;

  @NonNull
  public final MaterialTextView tvGeneral;

  @NonNull
  public final MaterialTextView tvGetNotifications;

  @NonNull
  public final MaterialTextView tvGetPremiumAccess;

  @NonNull
  public final MaterialTextView tvLocation;

  @NonNull
  public final MaterialTextView tvNotification;

  @NonNull
  public final MaterialTextView tvPermissions;

  @NonNull
  public final MaterialTextView tvToAccuratelyMap;

  @NonNull
  public final MaterialTextView tvUnlockAdFreeExperience;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuyNow, @NonNull ConstraintLayout clHowToUse,
      @NonNull ConstraintLayout clLanguage, @NonNull ConstraintLayout clPremiumBanner,
      @NonNull ConstraintLayout clPrivacyPolicy, @NonNull ConstraintLayout clRateUs,
      @NonNull ConstraintLayout clShareApp, @NonNull ConstraintLayout clVersion,
      @NonNull MaterialCardView cvPermissions, @NonNull LottieAnimationView icPremiumBanner,
      @NonNull SwitchMaterial switchAllowTracking, @NonNull SwitchMaterial switchBoxLocation,
      @NonNull SwitchMaterial switchBoxNotification, @NonNull TopBarBinding topbar,
      @NonNull MaterialTextView tvAllowTracking, @NonNull MaterialTextView tvAppVerion,
      @NonNull MaterialTextView tvEnableTracking, @NonNull MaterialTextView tvGeneral,
      @NonNull MaterialTextView tvGetNotifications, @NonNull MaterialTextView tvGetPremiumAccess,
      @NonNull MaterialTextView tvLocation, @NonNull MaterialTextView tvNotification,
      @NonNull MaterialTextView tvPermissions, @NonNull MaterialTextView tvToAccuratelyMap,
      @NonNull MaterialTextView tvUnlockAdFreeExperience) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.clHowToUse = clHowToUse;
    this.clLanguage = clLanguage;
    this.clPremiumBanner = clPremiumBanner;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clRateUs = clRateUs;
    this.clShareApp = clShareApp;
    this.clVersion = clVersion;
    this.cvPermissions = cvPermissions;
    this.icPremiumBanner = icPremiumBanner;
    this.switchAllowTracking = switchAllowTracking;
    this.switchBoxLocation = switchBoxLocation;
    this.switchBoxNotification = switchBoxNotification;
    this.topbar = topbar;
    this.tvAllowTracking = tvAllowTracking;
    this.tvAppVerion = tvAppVerion;
    this.tvEnableTracking = tvEnableTracking;
    this.tvGeneral = tvGeneral;
    this.tvGetNotifications = tvGetNotifications;
    this.tvGetPremiumAccess = tvGetPremiumAccess;
    this.tvLocation = tvLocation;
    this.tvNotification = tvNotification;
    this.tvPermissions = tvPermissions;
    this.tvToAccuratelyMap = tvToAccuratelyMap;
    this.tvUnlockAdFreeExperience = tvUnlockAdFreeExperience;
  }

  /**
   * Returns the exact view that bind received, narrowed to ConstraintLayout, which satisfies the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a container and is not attached
   * anywhere, leaving that to the caller.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the settings layout and binds it. parent may be null only while attachToParent is
   * false, because attaching calls parent.addView directly.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the inflater build layout params
    // from parent. It still returns the layout's own root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing or wrongly typed view surfaces from here as an exception thrown by bind. When
    // attachToParent was true, the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id and builds the binding. It throws
   * NullPointerException naming the first id not found, and ClassCastException if a found view or
   * the root does not match the type its field expects.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that failed.
      // The order of these blocks decides which id is reported when several are missing.
      id = R.id.btn_buy_now;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of the wrong class under this id therefore fails here rather than at first use.
      MaterialButton btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.cl_how_to_use;
      ConstraintLayout clHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (clHowToUse == null) {
        break missingId;
      }

      id = R.id.cl_language;
      ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clLanguage == null) {
        break missingId;
      }

      id = R.id.cl_premium_banner;
      ConstraintLayout clPremiumBanner = ViewBindings.findChildViewById(rootView, id);
      if (clPremiumBanner == null) {
        break missingId;
      }

      id = R.id.cl_privacy_policy;
      ConstraintLayout clPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.cl_rate_us;
      ConstraintLayout clRateUs = ViewBindings.findChildViewById(rootView, id);
      if (clRateUs == null) {
        break missingId;
      }

      id = R.id.cl_share_app;
      ConstraintLayout clShareApp = ViewBindings.findChildViewById(rootView, id);
      if (clShareApp == null) {
        break missingId;
      }

      id = R.id.cl_version;
      ConstraintLayout clVersion = ViewBindings.findChildViewById(rootView, id);
      if (clVersion == null) {
        break missingId;
      }

      id = R.id.cv_permissions;
      MaterialCardView cvPermissions = ViewBindings.findChildViewById(rootView, id);
      if (cvPermissions == null) {
        break missingId;
      }

      id = R.id.ic_premium_banner;
      LottieAnimationView icPremiumBanner = ViewBindings.findChildViewById(rootView, id);
      if (icPremiumBanner == null) {
        break missingId;
      }

      id = R.id.switch_allow_tracking;
      SwitchMaterial switchAllowTracking = ViewBindings.findChildViewById(rootView, id);
      if (switchAllowTracking == null) {
        break missingId;
      }

      id = R.id.switch_box_location;
      SwitchMaterial switchBoxLocation = ViewBindings.findChildViewById(rootView, id);
      if (switchBoxLocation == null) {
        break missingId;
      }

      id = R.id.switch_box_notification;
      SwitchMaterial switchBoxNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchBoxNotification == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Looked up as a plain View because the header is wrapped in its own binding just below
      // instead of being stored directly.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so TopBarBinding.bind never receives a null root.
      TopBarBinding binding_topbar = TopBarBinding.bind(topbar);

      id = R.id.tv_allow_tracking;
      MaterialTextView tvAllowTracking = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowTracking == null) {
        break missingId;
      }

      id = R.id.tv_app_verion;
      MaterialTextView tvAppVerion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVerion == null) {
        break missingId;
      }

      id = R.id.tv_enable_tracking;
      MaterialTextView tvEnableTracking = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableTracking == null) {
        break missingId;
      }

      id = R.id.tv_general;
      MaterialTextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tv_get_notifications;
      MaterialTextView tvGetNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNotifications == null) {
        break missingId;
      }

      id = R.id.tv_get_premium_access;
      MaterialTextView tvGetPremiumAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPremiumAccess == null) {
        break missingId;
      }

      id = R.id.tv_location;
      MaterialTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      MaterialTextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_permissions;
      MaterialTextView tvPermissions = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissions == null) {
        break missingId;
      }

      id = R.id.tv_to_accurately_map;
      MaterialTextView tvToAccuratelyMap = ViewBindings.findChildViewById(rootView, id);
      if (tvToAccuratelyMap == null) {
        break missingId;
      }

      id = R.id.tv_unlock_ad_free_experience;
      MaterialTextView tvUnlockAdFreeExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockAdFreeExperience == null) {
        break missingId;
      }

      // The cast runs only after every child lookup has succeeded. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, btnBuyNow, clHowToUse,
          clLanguage, clPremiumBanner, clPrivacyPolicy, clRateUs, clShareApp, clVersion,
          cvPermissions, icPremiumBanner, switchAllowTracking, switchBoxLocation,
          switchBoxNotification, binding_topbar, tvAllowTracking, tvAppVerion, tvEnableTracking,
          tvGeneral, tvGetNotifications, tvGetPremiumAccess, tvLocation, tvNotification,
          tvPermissions, tvToAccuratelyMap, tvUnlockAdFreeExperience);
    }
    // Example: if btn_buy_now and cl_how_to_use are found but cl_language is not, id still holds
    // R.id.cl_language. The message then reads "Missing required view with ID: " followed by the
    // app's package and ":id/cl_language", since getResourceName returns the package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported at bind time instead of surfacing later as a null field, so a
    // layout that drops or renames an id fails as soon as this screen is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
