/*
 * Gives typed access to the fragment_my_location layout, whose children include three image views,
 * several image-based and Material buttons, a horizontal scroller, a fragment container and a
 * nested top bar. The inflate overloads build the tree and hand it to bind. bind looks up twelve
 * required IDs in a fixed order, wraps the top bar view in its own binding, and only then builds
 * the instance. If any ID is absent, it throws a NullPointerException naming the first one
 * missing, so callers never see a partly filled binding.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpstracker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentMyLocationBinding implements ViewBinding {
  /**
   * Exposed by getRoot; bind casts the root it is given to ConstraintLayout, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCopyAddress;

  /**
   * Typed as AppCompatImageView despite the btn prefix, as are btnMyCurrentLocation,
   * btnNearByPlaces and btnShareMyCode; only btnCopyAddress and btnShareAddress are
   * MaterialButton.
   */
  @NonNull
  public final AppCompatImageView btnMapType;

  @NonNull
  public final AppCompatImageView btnMyCurrentLocation;

  @NonNull
  public final AppCompatImageView btnNearByPlaces;

  @NonNull
  public final MaterialButton btnShareAddress;

  @NonNull
  public final AppCompatImageView btnShareMyCode;

  /**
   * Three map images are bound here: hybrid, satellite and street, with no terrain image as in the
   * map type layout.
   */
  @NonNull
  public final ShapeableImageView ivHybridMap;

  @NonNull
  public final ShapeableImageView ivSatelliteMap;

  @NonNull
  public final ShapeableImageView ivStreetMap;

  @NonNull
  public final HorizontalScrollView llMapType;

  @NonNull
  public final FragmentContainerView mapMyLocation;

  /**
   * Nested binding for the view under the top_bar ID; the top bar's children are reached through
   * it.
   */
  @NonNull
  public final TopBarBinding topBar;

  /**
   * Private, so only bind creates instances, after it has found all twelve views.
   */
  private FragmentMyLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCopyAddress, @NonNull AppCompatImageView btnMapType,
      @NonNull AppCompatImageView btnMyCurrentLocation, @NonNull AppCompatImageView btnNearByPlaces,
      @NonNull MaterialButton btnShareAddress, @NonNull AppCompatImageView btnShareMyCode,
      @NonNull ShapeableImageView ivHybridMap, @NonNull ShapeableImageView ivSatelliteMap,
      @NonNull ShapeableImageView ivStreetMap, @NonNull HorizontalScrollView llMapType,
      @NonNull FragmentContainerView mapMyLocation, @NonNull TopBarBinding topBar) {
    this.rootView = rootView;
    this.btnCopyAddress = btnCopyAddress;
    this.btnMapType = btnMapType;
    this.btnMyCurrentLocation = btnMyCurrentLocation;
    this.btnNearByPlaces = btnNearByPlaces;
    this.btnShareAddress = btnShareAddress;
    this.btnShareMyCode = btnShareMyCode;
    this.ivHybridMap = ivHybridMap;
    this.ivSatelliteMap = ivSatelliteMap;
    this.ivStreetMap = ivStreetMap;
    this.llMapType = llMapType;
    this.mapMyLocation = mapMyLocation;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached with no layout params from a parent, so the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only provides layout params; addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLocationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and reaching
    // the throw with id holding the missing ID.
    missingId: {
      id = R.id.btn_copy_address;
      // findChildViewById searches below the root and returns null on a miss; its generic result
      // is cast to the declared type here, so a child of another class throws ClassCastException.
      MaterialButton btnCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyAddress == null) {
        break missingId;
      }

      id = R.id.btn_map_type;
      AppCompatImageView btnMapType = ViewBindings.findChildViewById(rootView, id);
      if (btnMapType == null) {
        break missingId;
      }

      id = R.id.btn_my_current_location;
      AppCompatImageView btnMyCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyCurrentLocation == null) {
        break missingId;
      }

      id = R.id.btn_near_by_places;
      AppCompatImageView btnNearByPlaces = ViewBindings.findChildViewById(rootView, id);
      if (btnNearByPlaces == null) {
        break missingId;
      }

      id = R.id.btn_share_address;
      MaterialButton btnShareAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnShareAddress == null) {
        break missingId;
      }

      id = R.id.btn_share_my_code;
      AppCompatImageView btnShareMyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnShareMyCode == null) {
        break missingId;
      }

      id = R.id.iv_hybrid_map;
      ShapeableImageView ivHybridMap = ViewBindings.findChildViewById(rootView, id);
      if (ivHybridMap == null) {
        break missingId;
      }

      id = R.id.iv_satellite_map;
      ShapeableImageView ivSatelliteMap = ViewBindings.findChildViewById(rootView, id);
      if (ivSatelliteMap == null) {
        break missingId;
      }

      id = R.id.iv_street_map;
      ShapeableImageView ivStreetMap = ViewBindings.findChildViewById(rootView, id);
      if (ivStreetMap == null) {
        break missingId;
      }

      id = R.id.ll_map_type;
      // The declared type must match the layout: a child under ll_map_type that is not a
      // HorizontalScrollView fails the cast at this assignment.
      HorizontalScrollView llMapType = ViewBindings.findChildViewById(rootView, id);
      if (llMapType == null) {
        break missingId;
      }

      id = R.id.map_my_location;
      FragmentContainerView mapMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (mapMyLocation == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The top bar is the last ID checked, so it is wrapped only after the eleven direct lookups
      // have all succeeded.
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentMyLocationBinding((ConstraintLayout) rootView, btnCopyAddress, btnMapType,
          btnMyCurrentLocation, btnNearByPlaces, btnShareAddress, btnShareMyCode, ivHybridMap,
          ivSatelliteMap, ivStreetMap, llMapType, mapMyLocation, binding_topBar);
    }
    // Only the first missing ID in lookup order is named: with both btn_map_type and
    // map_my_location absent, the message names btn_map_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
