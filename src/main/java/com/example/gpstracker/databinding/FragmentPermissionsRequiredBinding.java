/*
 * Binds the views of the fragment_permissions_required layout to typed public fields, so callers
 * reach each one without repeated lookups. Callers get an instance only through inflate, which
 * builds the view tree from that layout and hands it to bind, or through bind on a tree that
 * already exists. bind looks up twelve ids under the root in a fixed order and throws on the first
 * one absent, so a returned instance never holds a null view. getRoot returns the same root view
 * that bind received.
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

import com.example.gpstracker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentPermissionsRequiredBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, and it is reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once by the constructor. Because bind constructs only
   * after every lookup succeeds, none of them is null on a built instance.
   */
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialTextView btnSkip;

  @NonNull
  public final MaterialSwitch cameraSwitch;

  @NonNull
  public final ConstraintLayout clCameraPermission;

  @NonNull
  public final ConstraintLayout clLocationPermission;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ShapeableImageView ivCamera;

  @NonNull
  public final ShapeableImageView ivLocation;

  @NonNull
  public final MaterialSwitch locationSwitch;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final MaterialTextView tvHeading;

  @NonNull
  public final MaterialTextView tvInfoText;

  /**
   * The constructor is private, so bind, which checks every view first, is the only way to build
   * an instance.
   */
  private FragmentPermissionsRequiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull MaterialTextView btnSkip,
      @NonNull MaterialSwitch cameraSwitch, @NonNull ConstraintLayout clCameraPermission,
      @NonNull ConstraintLayout clLocationPermission, @NonNull ShapeableImageView imageView,
      @NonNull ShapeableImageView ivCamera, @NonNull ShapeableImageView ivLocation,
      @NonNull MaterialSwitch locationSwitch, @NonNull FrameLayout nativeAd,
      @NonNull MaterialTextView tvHeading, @NonNull MaterialTextView tvInfoText) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.cameraSwitch = cameraSwitch;
    this.clCameraPermission = clCameraPermission;
    this.clLocationPermission = clLocationPermission;
    this.imageView = imageView;
    this.ivCamera = ivCamera;
    this.ivLocation = ivLocation;
    this.locationSwitch = locationSwitch;
    this.nativeAd = nativeAd;
    this.tvHeading = tvHeading;
    this.tvInfoText = tvInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentPermissionsRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build the root's layout_ attributes
    // against, so the root comes back without layout params from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionsRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and any attaching is done by addView below, so the parent
    // only supplies layout params. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_permissions_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionsRequiredBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches below rootView, and its generic result is cast to the
      // variable's type on assignment. A view with this id but of another class therefore throws
      // ClassCastException instead of breaking out of the block.
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      MaterialTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.camera_switch;
      MaterialSwitch cameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitch == null) {
        break missingId;
      }

      id = R.id.cl_camera_permission;
      ConstraintLayout clCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (clCameraPermission == null) {
        break missingId;
      }

      id = R.id.cl_location_permission;
      ConstraintLayout clLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (clLocationPermission == null) {
        break missingId;
      }

      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ShapeableImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ShapeableImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.location_switch;
      MaterialSwitch locationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (locationSwitch == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_info_text;
      MaterialTextView tvInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root throws ClassCastException
      // here, even after all twelve lookups succeed.
      return new FragmentPermissionsRequiredBinding((ConstraintLayout) rootView, btnNext, btnSkip,
          cameraSwitch, clCameraPermission, clLocationPermission, imageView, ivCamera, ivLocation,
          locationSwitch, nativeAd, tvHeading, tvInfoText);
    }
    // This is reached only through a break, and id holds the first id not found. The ids are
    // checked in alphabetical order, so if both btn_skip and tv_heading are missing, id is
    // R.id.btn_skip, the message ends with a name of the form …:id/btn_skip, and tv_heading is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
