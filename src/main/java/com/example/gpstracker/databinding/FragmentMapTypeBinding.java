/*
 * Gives typed access to the fragment_map_type layout: four image views, four radio buttons, a
 * FrameLayout under native_ad and a nested top bar binding. The inflate overloads build the tree
 * and call bind. bind checks the ten IDs in a fixed order and builds the instance only when all
 * are present. Otherwise it throws a NullPointerException naming the first ID it could not find.
 * The radio buttons are bound as independent fields; nothing here links them or tracks which one
 * is checked.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class FragmentMapTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout, so the layout must have
   * that type at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHybridMap;

  @NonNull
  public final ShapeableImageView ivSatelliteMap;

  @NonNull
  public final ShapeableImageView ivStreetMap;

  @NonNull
  public final ShapeableImageView ivTerrainMap;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final MaterialRadioButton rbHybridMap;

  @NonNull
  public final MaterialRadioButton rbSatelliteMap;

  @NonNull
  public final MaterialRadioButton rbStreetMap;

  @NonNull
  public final MaterialRadioButton rbTerrainMap;

  /**
   * Nested binding created from the view under the topbar ID, so the top bar's children are
   * reached through it rather than through this class.
   */
  @NonNull
  public final TopBarBinding topbar;

  /**
   * Private, so bind is the only way to create an instance, and it passes every argument non-null.
   */
  private FragmentMapTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHybridMap, @NonNull ShapeableImageView ivSatelliteMap,
      @NonNull ShapeableImageView ivStreetMap, @NonNull ShapeableImageView ivTerrainMap,
      @NonNull FrameLayout nativeAd, @NonNull MaterialRadioButton rbHybridMap,
      @NonNull MaterialRadioButton rbSatelliteMap, @NonNull MaterialRadioButton rbStreetMap,
      @NonNull MaterialRadioButton rbTerrainMap, @NonNull TopBarBinding topbar) {
    this.rootView = rootView;
    this.ivHybridMap = ivHybridMap;
    this.ivSatelliteMap = ivSatelliteMap;
    this.ivStreetMap = ivStreetMap;
    this.ivTerrainMap = ivTerrainMap;
    this.nativeAd = nativeAd;
    this.rbHybridMap = rbHybridMap;
    this.rbSatelliteMap = rbSatelliteMap;
    this.rbStreetMap = rbStreetMap;
    this.rbTerrainMap = rbTerrainMap;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params; the caller is responsible for adding
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only shapes the root's layout params; attaching
    // happens through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_map_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported.
    int id;
    // Any miss breaks out of this labeled block past the constructor call, leaving id set to the
    // ID that was not found.
    missingId: {
      id = R.id.iv_hybrid_map;
      // findChildViewById looks only below the root and returns null on a miss; a child with this
      // ID but another class throws ClassCastException at this assignment.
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

      id = R.id.iv_terrain_map;
      ShapeableImageView ivTerrainMap = ViewBindings.findChildViewById(rootView, id);
      if (ivTerrainMap == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.rb_hybrid_map;
      MaterialRadioButton rbHybridMap = ViewBindings.findChildViewById(rootView, id);
      if (rbHybridMap == null) {
        break missingId;
      }

      id = R.id.rb_satellite_map;
      MaterialRadioButton rbSatelliteMap = ViewBindings.findChildViewById(rootView, id);
      if (rbSatelliteMap == null) {
        break missingId;
      }

      id = R.id.rb_street_map;
      MaterialRadioButton rbStreetMap = ViewBindings.findChildViewById(rootView, id);
      if (rbStreetMap == null) {
        break missingId;
      }

      id = R.id.rb_terrain_map;
      MaterialRadioButton rbTerrainMap = ViewBindings.findChildViewById(rootView, id);
      if (rbTerrainMap == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Wrapped last, after the nine direct lookups, since the top bar is the final ID checked.
      TopBarBinding binding_topbar = TopBarBinding.bind(topbar);

      // Reached only after all ten lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentMapTypeBinding((ConstraintLayout) rootView, ivHybridMap, ivSatelliteMap,
          ivStreetMap, ivTerrainMap, nativeAd, rbHybridMap, rbSatelliteMap, rbStreetMap,
          rbTerrainMap, binding_topbar);
    }
    // Lookups stop at the first miss: if rb_street_map and topbar are both absent, only
    // rb_street_map is named, and its name comes from the resource table as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
