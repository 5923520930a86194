/*
 * Binds the background-usage information layout, whose root is a MaterialCardView, to typed
 * references for its animation, allow button, three icons and five text views. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated root straight to bind. bind looks up every required child by id and throws if
 * any is absent, so a returned binding always holds all ten non-null views.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.gpstracker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class BackgroundUsageInformationDailogBinding implements ViewBinding {
  /**
   * Root card of the layout, kept private and reached through getRoot rather than as a public
   * field like the child views.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialButton btnAllow;

  @NonNull
  public final ShapeableImageView ivLocationIc;

  @NonNull
  public final ShapeableImageView ivNotificationIc;

  @NonNull
  public final ShapeableImageView ivWarningIc;

  @NonNull
  public final MaterialTextView tvAllowAlwasy;

  @NonNull
  public final MaterialTextView tvBackgroundLocationText;

  @NonNull
  public final MaterialTextView tvHeading;

  @NonNull
  public final MaterialTextView tvInternetWarning;

  @NonNull
  public final MaterialTextView tvNotificationPermission;

  private BackgroundUsageInformationDailogBinding(@NonNull MaterialCardView rootView,
      @NonNull LottieAnimationView animation, @NonNull MaterialButton btnAllow,
      @NonNull ShapeableImageView ivLocationIc, @NonNull ShapeableImageView ivNotificationIc,
      @NonNull ShapeableImageView ivWarningIc, @NonNull MaterialTextView tvAllowAlwasy,
      @NonNull MaterialTextView tvBackgroundLocationText, @NonNull MaterialTextView tvHeading,
      @NonNull MaterialTextView tvInternetWarning,
      @NonNull MaterialTextView tvNotificationPermission) {
    // Only bind calls this private constructor, after checking that every argument is non-null, so
    // the final fields need no further checks.
    this.rootView = rootView;
    this.animation = animation;
    this.btnAllow = btnAllow;
    this.ivLocationIc = ivLocationIc;
    this.ivNotificationIc = ivNotificationIc;
    this.ivWarningIc = ivWarningIc;
    this.tvAllowAlwasy = tvAllowAlwasy;
    this.tvBackgroundLocationText = tvBackgroundLocationText;
    this.tvHeading = tvHeading;
    this.tvInternetWarning = tvInternetWarning;
    this.tvNotificationPermission = tvNotificationPermission;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Narrowing the ViewBinding return type to MaterialCardView lets callers use card methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static BackgroundUsageInformationDailogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundUsageInformationDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a non-null parent only supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.background_usage_information_dailog, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this branch, so a null parent is accepted as long as
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundUsageInformationDailogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming the view that came
    // back null. For example, if animation and btn_allow are found but iv_location_ic is not, id
    // still holds R.id.iv_location_ic at the break and the remaining seven lookups are skipped.
    missingId: {
      id = R.id.animation;
      // The result is cast to the declared type on assignment, so a view with this id but another
      // class throws ClassCastException.
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.btn_allow;
      MaterialButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.iv_location_ic;
      ShapeableImageView ivLocationIc = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIc == null) {
        break missingId;
      }

      id = R.id.iv_notification_ic;
      ShapeableImageView ivNotificationIc = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationIc == null) {
        break missingId;
      }

      id = R.id.iv_warning_ic;
      ShapeableImageView ivWarningIc = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningIc == null) {
        break missingId;
      }

      id = R.id.tv_allow_alwasy;
      MaterialTextView tvAllowAlwasy = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowAlwasy == null) {
        break missingId;
      }

      id = R.id.tv_background_location_text;
      MaterialTextView tvBackgroundLocationText = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundLocationText == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_internet_warning;
      MaterialTextView tvInternetWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvInternetWarning == null) {
        break missingId;
      }

      id = R.id.tv_notification_permission;
      MaterialTextView tvNotificationPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationPermission == null) {
        break missingId;
      }

      // The cast assumes the root passed in is the MaterialCardView at the top of this layout; any
      // other root type throws ClassCastException here.
      return new BackgroundUsageInformationDailogBinding((MaterialCardView) rootView, animation,
          btnAllow, ivLocationIc, ivNotificationIc, ivWarningIc, tvAllowAlwasy,
          tvBackgroundLocationText, tvHeading, tvInternetWarning, tvNotificationPermission);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a raw number, and callers never receive a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
