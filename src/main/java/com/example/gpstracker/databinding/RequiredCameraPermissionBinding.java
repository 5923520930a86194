/*
 * Gives typed, non-null access to the views of the required_camera_permission layout. Both inflate
 * overloads end in bind, and callers holding an already inflated root can call bind directly. bind
 * looks up twelve child views by id in a fixed order and calls the private constructor only once
 * every lookup succeeds, so each public field is set for the life of the object. The first missing
 * view stops the lookup and raises an exception naming its id, and a root that is not a
 * ConstraintLayout fails at the cast.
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
 * Instances come only from bind because the constructor is private, and every field is final, so
 * the view references never change after construction.
 */
public final class RequiredCameraPermissionBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as the ViewBinding interface requires; it is the same
   * object passed to bind, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching id, for example btnNotNow
   * from R.id.btn_not_now.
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
   * Only stores references; the null and type checks all happen in bind before this runs.
   */
  private RequiredCameraPermissionBinding(@NonNull ConstraintLayout rootView,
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
  public static RequiredCameraPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequiredCameraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets LayoutInflater build layout params
    // from parent while still returning the layout's own root rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.required_camera_permission, parent, false);
    // Attaching by hand keeps the returned view the layout root; when attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequiredCameraPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the
      // earliest; with animation present and btn_not_now absent, id holds R.id.btn_not_now at the
      // break.
      id = R.id.animation;
      // findChildViewById searches below rootView and returns null when no view carries the id;
      // assigning the result to a typed local throws ClassCastException if a view of another class
      // uses that id.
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

      // Reached only after all twelve lookups succeed, and the cast requires the root itself to be
      // a ConstraintLayout.
      return new RequiredCameraPermissionBinding((ConstraintLayout) rootView, animation, btnNotNow,
          btnOpenSettings, ivLocationPin, switchBox, textLocation, textPermission, tvHeading,
          tvOne, tvPleaseAllowPermission, tvThree, tvTwo);
    }
    // getResourceName turns the numeric id into a readable name of the form
    // package:id/btn_not_now, so the message points at the layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
