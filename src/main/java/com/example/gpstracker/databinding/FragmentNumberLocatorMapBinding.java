/*
 * Wraps the fragment_number_locator_map layout, exposing a FragmentContainerView and a nested
 * binding for the view with id top_bar. inflate inflates the layout, optionally attaches it and
 * calls bind. bind looks up both children and throws naming the first missing id.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpstracker.R;

public final class FragmentNumberLocatorMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView mapPhoneNumberLocation;

  @NonNull
  public final TopBarBinding topBar;

  /**
   * Private; bind calls it only after both children were found, so neither field is null.
   */
  private FragmentNumberLocatorMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView mapPhoneNumberLocation, @NonNull TopBarBinding topBar) {
    this.rootView = rootView;
    this.mapPhoneNumberLocation = mapPhoneNumberLocation;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNumberLocatorMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no container layout params and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumberLocatorMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_number_locator_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNumberLocatorMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.map_phone_number_location;
      // Checked first, so when both views are absent the message names map_phone_number_location.
      FragmentContainerView mapPhoneNumberLocation = ViewBindings.findChildViewById(rootView, id);
      if (mapPhoneNumberLocation == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // If the nested bind throws, the root cast and construction below are skipped.
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      return new FragmentNumberLocatorMapBinding((ConstraintLayout) rootView,
          mapPhoneNumberLocation, binding_topBar);
    }
    // id holds the failed lookup; if only top_bar is missing, the message ends with its name in
    // package:id/top_bar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
