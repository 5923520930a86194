/*
 * Binds the all_permission_main_screen layout, exposing eleven typed child views of a
 * ConstraintLayout root: a button, a card, four image views, two switches and three text views.
 * Inflation always goes through bind. bind looks up each child in a fixed order and builds the
 * binding only when every lookup succeeds. If any lookup returns null, it throws a
 * NullPointerException naming the first missing id, and no partial binding is ever returned.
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

public final class AllPermissionMainScreenBinding implements ViewBinding {
  /**
   * Root view handed out by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Declared as SwitchMaterial, so the lookup for this id casts to that class and throws
   * ClassCastException in bind if the layout holds another view type there.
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
  public final MaterialTextView tvPleaseAllowPermission;

  /**
   * Private, so the only way to get an instance is bind, which supplies all eleven views non-null;
   * the fields are final and never reassigned.
   */
  private AllPermissionMainScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOpenSettings, @NonNull MaterialCardView cvPermissions,
      @NonNull ShapeableImageView ivBackspace, @NonNull ShapeableImageView ivCameraIcon,
      @NonNull ShapeableImageView ivCross, @NonNull ShapeableImageView ivLocationIcon,
      @NonNull SwitchMaterial switchBoxCamera, @NonNull SwitchMaterial switchBoxLocation,
      @NonNull MaterialTextView tvAppPermissions, @NonNull MaterialTextView tvHeading,
      @NonNull MaterialTextView tvPleaseAllowPermission) {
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
    this.tvPleaseAllowPermission = tvPleaseAllowPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root has no container layout params.
   */
  @NonNull
  public static AllPermissionMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllPermissionMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attachToRoot false keeps the return value equal
    // to this layout's root instead of parent.
    View root = inflater.inflate(R.layout.all_permission_main_screen, parent, false);
    // Attaching happens here, after inflation, and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView should be the root of this layout; children are searched under it and it is cast to
   * ConstraintLayout at the end.
   */
  @NonNull
  public static AllPermissionMainScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first null breaks out with id still set to that view's id,
    // so later views are not checked and only the earliest missing one is reported.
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

      // Example: if the four image views are found but switch_box_camera is not, id becomes
      // R.id.switch_box_camera, the break skips the remaining four lookups, and the error names
      // switch_box_camera.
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

      id = R.id.tv_please_allow_permission;
      MaterialTextView tvPleaseAllowPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseAllowPermission == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root cast can still throw
      // ClassCastException if the root is not a ConstraintLayout.
      return new AllPermissionMainScreenBinding((ConstraintLayout) rootView, btnOpenSettings,
          cvPermissions, ivBackspace, ivCameraIcon, ivCross, ivLocationIcon, switchBoxCamera,
          switchBoxLocation, tvAppPermissions, tvHeading, tvPleaseAllowPermission);
    }
    // getResourceName gives the full package:type/entry name for the id kept from the failed
    // lookup, which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
