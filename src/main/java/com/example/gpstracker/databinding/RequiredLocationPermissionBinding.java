/*
 * Gives typed, non-null access to the views of the required_location_permission layout, which adds
 * a notification row (image, switch and text) to the views found in the camera variant. Both
 * inflate overloads funnel into bind, which resolves fifteen child views by id in a fixed order
 * before calling the private constructor. Because construction happens only after every lookup
 * succeeds, callers can use any public field without null checks. A missing view ends the search
 * with an exception naming its resource id, and a root of any type other than ConstraintLayout
 * fails at the cast.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * The private constructor leaves bind as the only way to create an instance, and all fields are
 * final.
 */
public final class RequiredLocationPermissionBinding implements ViewBinding {
  /**
   * Returned through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialButton btnNotNow;

  @NonNull
  public final MaterialButton btnOpenSettings;

  @NonNull
  public final ShapeableImageView ivLocationPin;

  /**
   * ivNotification, switchBoxNotification and textNotification are found here but are not checked
   * by the camera or notification bindings, so only this layout has to contain them.
   */
  @NonNull
  public final ShapeableImageView ivNotification;

  @NonNull
  public final SwitchMaterial switchBox;

  @NonNull
  public final SwitchMaterial switchBoxNotification;

  @NonNull
  public final MaterialTextView textLocation;

  @NonNull
  public final MaterialTextView textNotification;

  @NonNull
  public final MaterialTextView textPermission;

  @NonNull
  public final MaterialTextView tvHeading;

  @NonNull
  public final MaterialTextView tvOne;

  @NonNull
  public final MaterialTextView tvPleaseAllowPermission;

  @NonNull
  public final MaterialTextView tvThree;

  @NonNull
  public final MaterialTextView tvTwo;

  /**
   * Parameters follow the same order as the lookups in bind; the constructor stores them without
   * checking.
   */
  private RequiredLocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull MaterialButton btnNotNow,
      @NonNull MaterialButton btnOpenSettings, @NonNull ShapeableImageView ivLocationPin,
      @NonNull ShapeableImageView ivNotification, @NonNull SwitchMaterial switchBox,
      @NonNull SwitchMaterial switchBoxNotification, @NonNull MaterialTextView textLocation,
      @NonNull MaterialTextView textNotification, @NonNull MaterialTextView textPermission,
      @NonNull MaterialTextView tvHeading, @NonNull MaterialTextView tvOne,
      @NonNull MaterialTextView tvPleaseAllowPermission, @NonNull MaterialTextView tvThree,
      @NonNull MaterialTextView tvTwo) {
    this.rootView = rootView;
    this.animation = animation;
    this.btnNotNow = btnNotNow;
    this.btnOpenSettings = btnOpenSettings;
    this.ivLocationPin = ivLocationPin;
    this.ivNotification = ivNotification;
    this.switchBox = switchBox;
    this.switchBoxNotification = switchBoxNotification;
    this.textLocation = textLocation;
    this.textNotification = textNotification;
    this.textPermission = textPermission;
    this.tvHeading = tvHeading;
    this.tvOne = tvOne;
    this.tvPleaseAllowPermission = tvPleaseAllowPermission;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequiredLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a container if it should be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequiredLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given: the parent still supplies
    // layout params, yet LayoutInflater returns the layout root instead of parent.
    View root = inflater.inflate(R.layout.required_location_permission, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException, so callers
    // attaching must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequiredLocationPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step first records the id in id so the code after the block can report it; for
      // example, if iv_notification is absent, id is R.id.iv_notification when the break happens
      // and no later view is searched.
      id = R.id.animation;
      // Returns null when no descendant of rootView has the id; a view of a different class under
      // that id throws ClassCastException on this assignment instead.
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.btn_not_now;
      MaterialButton btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btn_open_settings;
      MaterialButton btnOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSettings == null) {
        break missingId;
      }

      id = R.id.iv_location_pin;
      ShapeableImageView ivLocationPin = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationPin == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ShapeableImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.switch_box;
      SwitchMaterial switchBox = ViewBindings.findChildViewById(rootView, id);
      if (switchBox == null) {
        break missingId;
      }

      // Checked after switch_box, so a layout missing both switches reports switch_box.
      id = R.id.switch_box_notification;
      SwitchMaterial switchBoxNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchBoxNotification == null) {
        break missingId;
      }

      id = R.id.text_location;
      MaterialTextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_notification;
      MaterialTextView textNotification = ViewBindings.findChildViewById(rootView, id);
      if (textNotification == null) {
        break missingId;
      }

      id = R.id.text_permission;
      MaterialTextView textPermission = ViewBindings.findChildViewById(rootView, id);
      if (textPermission == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_one;
      MaterialTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_please_allow_permission;
      MaterialTextView tvPleaseAllowPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseAllowPermission == null) {
        break missingId;
      }

      id = R.id.tv_three;
      MaterialTextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      MaterialTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Runs only when all fifteen views were found; the root must itself be a ConstraintLayout or
      // the cast throws.
      return new RequiredLocationPermissionBinding((ConstraintLayout) rootView, animation,
          btnNotNow, btnOpenSettings, ivLocationPin, ivNotification, switchBox,
          switchBoxNotification, textLocation, textNotification, textPermission, tvHeading, tvOne,
          tvPleaseAllowPermission, tvThree, tvTwo);
    }
    // Converts the recorded id to its full resource name, such as package:id/iv_notification, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
