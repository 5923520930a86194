/*
 * View binding for the nearby place row. Both inflate overloads inflate the row layout and pass it
 * to bind. bind looks up the icon and title and returns a holder that keeps the root and both
 * views. It throws NullPointerException naming the first missing view rather than returning a
 * partial binding.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds one nearby place row: the place icon and its title, under a ConstraintLayout root.
 */
public final class NearbyPlacesItemViewBinding implements ViewBinding {
  /**
   * The row's root as bound; getRoot returns it for callers to attach or display.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so instances only come from bind, which checks every view first.
   */
  private NearbyPlacesItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivIcon, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyPlacesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyPlacesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done afterwards when requested.
    View root = inflater.inflate(R.layout.nearby_places_item_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyPlacesItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view, whose id names the exception.
    missingId: {
      id = R.id.iv_icon;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches.
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new NearbyPlacesItemViewBinding((ConstraintLayout) rootView, ivIcon, tvTitle);
    }
    // getResourceName gives the full name, in the form package:id/tv_title, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
