/*
 * Connects the fragment_second_splash layout, rooted in a ConstraintLayout, to four typed fields:
 * a LottieAnimationView, two FrameLayouts and a MaterialTextView. inflate builds the tree and may
 * attach it to a parent before calling bind. bind looks up animation, fl_banner, fl_native and
 * tv_title in that order. The first id with no view ends binding with a NullPointerException that
 * names that id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.example.gpstracker.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSecondSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so instances come only from bind, after all four views have been found.
   */
  private FragmentSecondSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull FrameLayout flBanner,
      @NonNull FrameLayout flNative, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.animation = animation;
    this.flBanner = flBanner;
    this.flNative = flNative;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attaching happens in the next
    // step, so the returned view is still the layout root.
    View root = inflater.inflate(R.layout.fragment_second_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also be called on a tree that was inflated elsewhere, as long as every id below is
   * present in its subtree.
   */
  @NonNull
  public static FragmentSecondSplashBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      // Example: with fl_banner present but fl_native absent, the block is left at this check and
      // the message names fl_native. tv_title is then never looked up.
      id = R.id.fl_native;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ConstraintLayout throws ClassCastException even
      // when every child was found.
      return new FragmentSecondSplashBinding((ConstraintLayout) rootView, animation, flBanner,
          flNative, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
