/*
 * Gives typed, non-null access to the views of the required_notification_permission layout, using
 * the same twelve view ids as the camera binding. The two inflate overloads build the view tree
 * and pass its root to bind, and callers that already hold a root can call bind themselves. bind
 * resolves the views in a fixed order and calls the private constructor only when every one is
 * present, so no public field can be null. A missing view aborts with an exception carrying that
 * view's resource name, and the root must be a ConstraintLayout.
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
 * Built only through bind, as the constructor is private; every field is final and set once.
 */
public final class RequiredNotificationPermissionBinding implements ViewBinding {
  /**
   * Exposed by getRoot for the ViewBinding interface; it is the root given to bind after the
   * ConstraintLayout cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields hold views found by id inside the root, for example tvPleaseAllowPermission
   * from R.id.tv_please_allow_permission.
   */
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialButton btnNotNow;

  @NonNull
  public final MaterialButton btnOpenSettings;

  @NonNull
  public final ShapeableImageView ivLocationPin;

  @NonNull
  public final SwitchMaterial switchBox;

  @NonNull
  public final MaterialTextView textLocation;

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
   * Stores the references it is given; validation has already happened in bind.
   */
  private RequiredNotificationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull MaterialButton btnNotNow,
      @NonNull MaterialButton btnOpenSettings, @NonNull ShapeableImageView ivLocationPin,
      @NonNull SwitchMaterial switchBox, @NonNull MaterialTextView textLocation,
      @NonNull MaterialTextView textPermission, @NonNull MaterialTextView tvHeading,
      @NonNull MaterialTextView tvOne, @NonNull MaterialTextView tvPleaseAllowPermission,
      @NonNull MaterialTextView tvThree, @NonNull MaterialTextView tvTwo) {
    this.rootView = rootView;
    this.animation = animation;
    this.btnNotNow = btnNotNow;
    this.btnOpenSettings = btnOpenSettings;
    this.ivLocationPin = ivLocationPin;
    this.switchBox = switchBox;
    this.textLocation = textLocation;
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
  public static RequiredNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequiredNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params derived from parent
    // while making LayoutInflater return the root rather than parent.
    View root = inflater.inflate(R.layout.required_notification_permission, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequiredNotificationPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters only for the report: if both tv_one and tv_two are missing, the break comes
      // at tv_one and that id is named.
      id = R.id.animation;
      // A null result means no view below rootView has this id; a view of another class under the
      // id throws ClassCastException at this assignment.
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

      id = R.id.switch_box;
      SwitchMaterial switchBox = ViewBindings.findChildViewById(rootView, id);
      if (switchBox == null) {
        break missingId;
      }

      id = R.id.text_location;
      MaterialTextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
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

      // Reached only when all twelve lookups returned views; the cast fails if the root is not a
      // ConstraintLayout.
      return new RequiredNotificationPermissionBinding((ConstraintLayout) rootView, animation,
          btnNotNow, btnOpenSettings, ivLocationPin, switchBox, textLocation, textPermission,
          tvHeading, tvOne, tvPleaseAllowPermission, tvThree, tvTwo);
    }
    // getResourceName maps the recorded id to a name of the form package:id/tv_one for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
