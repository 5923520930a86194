/*
 * Holds typed references to the views of the fragment_traffic_map layout: image buttons, image
 * views, a search text field, a card, a horizontal scroller, a fragment container, several plain
 * views and a nested top bar binding. inflate builds the view tree and routes its root into bind.
 * bind resolves eighteen ids one after another and stops at the first one it cannot find. Only
 * when all are present does it call the private constructor, so a returned binding never holds a
 * null field.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentTrafficMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnMapType;

  @NonNull
  public final AppCompatImageView btnMyCurrentLocation;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final MaterialCardView cvTrafficInfo;

  /**
   * Typed as a plain View, so callers get only View methods here; the four view*Traffic fields
   * below are the same.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText etSearchLocation;

  @NonNull
  public final ShapeableImageView ivHybridMap;

  @NonNull
  public final ShapeableImageView ivSatelliteMap;

  @NonNull
  public final ShapeableImageView ivSearch;

  @NonNull
  public final ShapeableImageView ivSearchLocationIcon;

  @NonNull
  public final ShapeableImageView ivStreetMap;

  @NonNull
  public final HorizontalScrollView llMapType;

  /**
   * Only the container view is bound here, so no fragment object is reachable through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView mapTraffic;

  /**
   * A nested binding built from the view under R.id.top_bar. This layout uses that id, while the
   * user-list layout uses topbar.
   */
  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final View viewBlockingTraffic;

  @NonNull
  public final View viewHighTraffic;

  @NonNull
  public final View viewNormalTraffic;

  @NonNull
  public final View viewVeryHighTraffic;

  /**
   * Private. bind has already confirmed that each argument is non-null, so the fields are assigned
   * without further checks.
   */
  private FragmentTrafficMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnMapType, @NonNull AppCompatImageView btnMyCurrentLocation,
      @NonNull ConstraintLayout clSearch, @NonNull MaterialCardView cvTrafficInfo,
      @NonNull View divider, @NonNull TextInputEditText etSearchLocation,
      @NonNull ShapeableImageView ivHybridMap, @NonNull ShapeableImageView ivSatelliteMap,
      @NonNull ShapeableImageView ivSearch, @NonNull ShapeableImageView ivSearchLocationIcon,
      @NonNull ShapeableImageView ivStreetMap, @NonNull HorizontalScrollView llMapType,
      @NonNull FragmentContainerView mapTraffic, @NonNull TopBarBinding topBar,
      @NonNull View viewBlockingTraffic, @NonNull View viewHighTraffic,
      @NonNull View viewNormalTraffic, @NonNull View viewVeryHighTraffic) {
    this.rootView = rootView;
    this.btnMapType = btnMapType;
    this.btnMyCurrentLocation = btnMyCurrentLocation;
    this.clSearch = clSearch;
    this.cvTrafficInfo = cvTrafficInfo;
    this.divider = divider;
    this.etSearchLocation = etSearchLocation;
    this.ivHybridMap = ivHybridMap;
    this.ivSatelliteMap = ivSatelliteMap;
    this.ivSearch = ivSearch;
    this.ivSearchLocationIcon = ivSearchLocationIcon;
    this.ivStreetMap = ivStreetMap;
    this.llMapType = llMapType;
    this.mapTraffic = mapTraffic;
    this.topBar = topBar;
    this.viewBlockingTraffic = viewBlockingTraffic;
    this.viewHighTraffic = viewHighTraffic;
    this.viewNormalTraffic = viewNormalTraffic;
    this.viewVeryHighTraffic = viewVeryHighTraffic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrafficMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither sized against a container nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrafficMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. If attachToParent is true, the addView below runs on
    // parent directly and needs it non-null.
    View root = inflater.inflate(R.layout.fragment_traffic_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrafficMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records id before looking it up. A null result breaks out of this block with id
    // still naming that view, which the code after the block turns into the error message.
    missingId: {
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

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cv_traffic_info;
      MaterialCardView cvTrafficInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvTrafficInfo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_search_location;
      TextInputEditText etSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (etSearchLocation == null) {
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

      id = R.id.iv_search;
      ShapeableImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_location_icon;
      ShapeableImageView ivSearchLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchLocationIcon == null) {
        break missingId;
      }

      id = R.id.iv_street_map;
      ShapeableImageView ivStreetMap = ViewBindings.findChildViewById(rootView, id);
      if (ivStreetMap == null) {
        break missingId;
      }

      id = R.id.ll_map_type;
      HorizontalScrollView llMapType = ViewBindings.findChildViewById(rootView, id);
      if (llMapType == null) {
        break missingId;
      }

      id = R.id.map_traffic;
      FragmentContainerView mapTraffic = ViewBindings.findChildViewById(rootView, id);
      if (mapTraffic == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Looked up as a plain View; the typed wrapper is created on the next line.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Exceptions from TopBarBinding.bind are not caught here, so they propagate instead of
      // producing the missing-id message below.
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      id = R.id.view_blocking_traffic;
      View viewBlockingTraffic = ViewBindings.findChildViewById(rootView, id);
      if (viewBlockingTraffic == null) {
        break missingId;
      }

      id = R.id.view_high_traffic;
      View viewHighTraffic = ViewBindings.findChildViewById(rootView, id);
      if (viewHighTraffic == null) {
        break missingId;
      }

      id = R.id.view_normal_traffic;
      View viewNormalTraffic = ViewBindings.findChildViewById(rootView, id);
      if (viewNormalTraffic == null) {
        break missingId;
      }

      id = R.id.view_very_high_traffic;
      View viewVeryHighTraffic = ViewBindings.findChildViewById(rootView, id);
      if (viewVeryHighTraffic == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even when
      // every child was found.
      return new FragmentTrafficMapBinding((ConstraintLayout) rootView, btnMapType,
          btnMyCurrentLocation, clSearch, cvTrafficInfo, divider, etSearchLocation, ivHybridMap,
          ivSatelliteMap, ivSearch, ivSearchLocationIcon, ivStreetMap, llMapType, mapTraffic,
          binding_topBar, viewBlockingTraffic, viewHighTraffic, viewNormalTraffic,
          viewVeryHighTraffic);
    }
    // Only reached through a break. For example, if every lookup succeeds up to view_high_traffic
    // and that one returns null, id equals R.id.view_high_traffic and its resource name, such as
    // com.example.gpstracker:id/view_high_traffic, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
