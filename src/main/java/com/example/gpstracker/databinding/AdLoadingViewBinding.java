/*
 * Gives typed references to the ad_loading_view layout: three plain View dots and a loading text
 * view under a ConstraintLayout root. inflate builds the tree and hands the root to bind, which
 * requires all four children and throws naming the first missing ID.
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
import com.google.android.material.textview.MaterialTextView;

public final class AdLoadingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View dotOne;

  @NonNull
  public final View dotThree;

  @NonNull
  public final View dotTwo;

  @NonNull
  public final MaterialTextView tvLoadingAd;

  private AdLoadingViewBinding(@NonNull ConstraintLayout rootView, @NonNull View dotOne,
      @NonNull View dotThree, @NonNull View dotTwo, @NonNull MaterialTextView tvLoadingAd) {
    this.rootView = rootView;
    this.dotOne = dotOne;
    this.dotThree = dotThree;
    this.dotTwo = dotTwo;
    this.tvLoadingAd = tvLoadingAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; a given parent only supplies layout params, and
    // addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run dot_one, dot_three, dot_two, then tv_loading_ad, and id is set before each, so
    // if dot_three and dot_two are both absent the message names dot_three.
    missingId: {
      id = R.id.dot_one;
      View dotOne = ViewBindings.findChildViewById(rootView, id);
      if (dotOne == null) {
        break missingId;
      }

      id = R.id.dot_three;
      View dotThree = ViewBindings.findChildViewById(rootView, id);
      if (dotThree == null) {
        break missingId;
      }

      id = R.id.dot_two;
      View dotTwo = ViewBindings.findChildViewById(rootView, id);
      if (dotTwo == null) {
        break missingId;
      }

      id = R.id.tv_loading_ad;
      MaterialTextView tvLoadingAd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingAd == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new AdLoadingViewBinding((ConstraintLayout) rootView, dotOne, dotThree, dotTwo,
          tvLoadingAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
