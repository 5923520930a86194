/*
 * Binds the fragment_g_p_s_tracker layout to three image views, a FragmentContainerView and a
 * nested TopBarBinding built from the included top_bar view. inflate hands off to bind, which
 * resolves the five ids in order, wraps the top bar view in its own binding, and only then builds
 * this one. The first missing id is reported in a NullPointerException.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpstracker.R;

public final class FragmentGPSTrackerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnFamilyTracking;

  @NonNull
  public final AppCompatImageView btnMapType;

  @NonNull
  public final AppCompatImageView btnMyCurrentLocation;

  /**
   * Holds only the container view; this binding gives no access to any fragment placed inside it.
   */
  @NonNull
  public final FragmentContainerView mapGpsTracker;

  /**
   * Unlike the other fields, this is a binding rather than a view: its inner views are reached as
   * topBar's fields, and its root through topBar.getRoot().
   */
  @NonNull
  public final TopBarBinding topBar;

  private FragmentGPSTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnFamilyTracking, @NonNull AppCompatImageView btnMapType,
      @NonNull AppCompatImageView btnMyCurrentLocation,
      @NonNull FragmentContainerView mapGpsTracker, @NonNull TopBarBinding topBar) {
    this.rootView = rootView;
    this.btnFamilyTracking = btnFamilyTracking;
    this.btnMapType = btnMapType;
    this.btnMyCurrentLocation = btnMyCurrentLocation;
    this.mapGpsTracker = mapGpsTracker;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGPSTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGPSTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_g_p_s_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGPSTrackerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_family_tracking;
      AppCompatImageView btnFamilyTracking = ViewBindings.findChildViewById(rootView, id);
      if (btnFamilyTracking == null) {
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

      id = R.id.map_gps_tracker;
      FragmentContainerView mapGpsTracker = ViewBindings.findChildViewById(rootView, id);
      if (mapGpsTracker == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Found as a plain View because it is passed to TopBarBinding.bind rather than stored
      // directly; this null check covers only the top_bar id itself.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Any checks on the views inside top_bar belong to TopBarBinding.bind; this line runs only
      // after the three image views, the map container and top_bar have all been found.
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      return new FragmentGPSTrackerBinding((ConstraintLayout) rootView, btnFamilyTracking,
          btnMapType, btnMyCurrentLocation, mapGpsTracker, binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
