/*
 * Binds the require_all_permission layout, the largest of these bindings. It keeps a
 * ConstraintLayout root and fourteen child views: a button, a card, four images, two switches and
 * six text views. Either inflate overload inflates without attaching, attaches only on request,
 * and passes the root to bind. bind runs fourteen typed lookups in alphabetical order of id name
 * and constructs the instance only if every one finds a view. At the first view it cannot find, it
 * throws with that view's resource name, so a partly bound object never exists.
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

import com.example.gpstracker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class RequireAllPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once in the constructor, and bind never passes it null.
   */
  @NonNull
  public final MaterialButton btnOpenSettings;

  @NonNull
  public final MaterialCardView cvPermissions;

  @NonNull
  public final ShapeableImageView ivBackspace;

  @NonNull
  public final ShapeableImageView ivCameraIcon;

  @NonNull
  public final ShapeableImageView ivCross;

  @NonNull
  public final ShapeableImageView ivLocationIcon;

  /**
   * The two switches share a type and differ only by id, so each must be looked up under its own
   * id for the fields to map correctly.
   */
  @NonNull
  public final SwitchMaterial switchBoxCamera;

  @NonNull
  public final SwitchMaterial switchBoxLocation;

  @NonNull
  public final MaterialTextView tvAppPermissions;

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
   * Several parameters share a type, such as the six MaterialTextViews and four
   * ShapeableImageViews. Swapping two of them would still compile, so the argument order in bind
   * must match this list exactly.
   */
  private RequireAllPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOpenSettings, @NonNull MaterialCardView cvPermissions,
      @NonNull ShapeableImageView ivBackspace, @NonNull ShapeableImageView ivCameraIcon,
      @NonNull ShapeableImageView ivCross, @NonNull ShapeableImageView ivLocationIcon,
      @NonNull SwitchMaterial switchBoxCamera, @NonNull SwitchMaterial switchBoxLocation,
      @NonNull MaterialTextView tvAppPermissions, @NonNull MaterialTextView tvHeading,
      @NonNull MaterialTextView tvOne, @NonNull MaterialTextView tvPleaseAllowPermission,
      @NonNull MaterialTextView tvThree, @NonNull MaterialTextView tvTwo) {
    this.rootView = rootView;
    this.btnOpenSettings = btnOpenSettings;
    this.cvPermissions = cvPermissions;
    this.ivBackspace = ivBackspace;
    this.ivCameraIcon = ivCameraIcon;
    this.ivCross = ivCross;
    this.ivLocationIcon = ivLocationIcon;
    this.switchBoxCamera = switchBoxCamera;
    this.switchBoxLocation = switchBoxLocation;
    this.tvAppPermissions = tvAppPermissions;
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
  public static RequireAllPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, as the three-argument form does with null and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequireAllPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When a parent is given, it only provides layout params.
    View root = inflater.inflate(R.layout.require_all_permission, parent, false);
    // Needs a non-null parent when true. Otherwise addView throws a NullPointerException before
    // any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequireAllPermissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // The lookups follow alphabetical id order, so tv_three is checked before tv_two. If both are
    // missing, the exception names tv_three.
    missingId: {
      id = R.id.btn_open_settings;
      MaterialButton btnOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSettings == null) {
        break missingId;
      }

      id = R.id.cv_permissions;
      MaterialCardView cvPermissions = ViewBindings.findChildViewById(rootView, id);
      if (cvPermissions == null) {
        break missingId;
      }

      id = R.id.iv_backspace;
      // The four image lookups must each find a ShapeableImageView. A view of another type under
      // one of these ids fails at its assignment with a ClassCastException rather than at the null
      // check.
      ShapeableImageView ivBackspace = ViewBindings.findChildViewById(rootView, id);
      if (ivBackspace == null) {
        break missingId;
      }

      id = R.id.iv_camera_icon;
      ShapeableImageView ivCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraIcon == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ShapeableImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_location_icon;
      ShapeableImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = R.id.switch_box_camera;
      SwitchMaterial switchBoxCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchBoxCamera == null) {
        break missingId;
      }

      id = R.id.switch_box_location;
      SwitchMaterial switchBoxLocation = ViewBindings.findChildViewById(rootView, id);
      if (switchBoxLocation == null) {
        break missingId;
      }

      id = R.id.tv_app_permissions;
      MaterialTextView tvAppPermissions = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPermissions == null) {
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

      // If this id is missing while the earlier eleven were found, id holds
      // R.id.tv_please_allow_permission when the break exits the block.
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

      // The arguments follow the constructor's parameter order. The root cast requires the
      // layout's top element to be a ConstraintLayout.
      return new RequireAllPermissionBinding((ConstraintLayout) rootView, btnOpenSettings,
          cvPermissions, ivBackspace, ivCameraIcon, ivCross, ivLocationIcon, switchBoxCamera,
          switchBoxLocation, tvAppPermissions, tvHeading, tvOne, tvPleaseAllowPermission, tvThree,
          tvTwo);
    }
    // Only the first missing id is reported, so a layout missing several views needs more than one
    // run to reveal all of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
