/*
 * Gives typed references to twelve child views of the activity_splash layout and to its root,
 * which is exposed both through getRoot and as main. Inflating passes the root to bind, which
 * looks up each child by ID in a fixed order and builds the binding only if all are present. The
 * first missing view ends the search and is reported by resource name in a NullPointerException.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.gpstracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ShapeableImageView ivIconView;

  @NonNull
  public final LottieAnimationView lavDotLoading;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final ShapeableImageView nextIcon;

  @NonNull
  public final FrameLayout splashNativeAd;

  @NonNull
  public final MaterialTextView tvGetStarted;

  @NonNull
  public final MaterialTextView tvHeading;

  @NonNull
  public final MaterialTextView tvSearchYourFamilyAndFriends;

  @NonNull
  public final MaterialTextView tvThisActionMayContainAd;

  /**
   * Typed as a plain TextView, unlike the other text fields, so only TextView members are
   * available through it.
   */
  @NonNull
  public final TextView tvUID;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null once built.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull FrameLayout flBanner,
      @NonNull ShapeableImageView ivIconView, @NonNull LottieAnimationView lavDotLoading,
      @NonNull ConstraintLayout main, @NonNull FrameLayout nativeAd,
      @NonNull ShapeableImageView nextIcon, @NonNull FrameLayout splashNativeAd,
      @NonNull MaterialTextView tvGetStarted, @NonNull MaterialTextView tvHeading,
      @NonNull MaterialTextView tvSearchYourFamilyAndFriends,
      @NonNull MaterialTextView tvThisActionMayContainAd, @NonNull TextView tvUID) {
    this.rootView = rootView;
    this.animation = animation;
    this.flBanner = flBanner;
    this.ivIconView = ivIconView;
    this.lavDotLoading = lavDotLoading;
    this.main = main;
    this.nativeAd = nativeAd;
    this.nextIcon = nextIcon;
    this.splashNativeAd = splashNativeAd;
    this.tvGetStarted = tvGetStarted;
    this.tvHeading = tvHeading;
    this.tvSearchYourFamilyAndFriends = tvSearchYourFamilyAndFriends;
    this.tvThisActionMayContainAd = tvThisActionMayContainAd;
    this.tvUID = tvUID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here; a given parent only supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out leaves it holding the ID of the first view
    // not found; with both fl_banner and native_ad missing, fl_banner is reported because it is
    // checked first.
    missingId: {
      id = R.id.animation;
      // findChildViewById returns its result typed by the variable it is assigned to, so a view of
      // another class under this ID throws ClassCastException here.
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.iv_icon_view;
      ShapeableImageView ivIconView = ViewBindings.findChildViewById(rootView, id);
      if (ivIconView == null) {
        break missingId;
      }

      id = R.id.lav_dot_loading;
      LottieAnimationView lavDotLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavDotLoading == null) {
        break missingId;
      }

      // main needs no lookup: it is the root cast to ConstraintLayout, which throws
      // ClassCastException if the layout root has another type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.next_icon;
      ShapeableImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.splash_native_ad;
      FrameLayout splashNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (splashNativeAd == null) {
        break missingId;
      }

      id = R.id.tv_get_started;
      MaterialTextView tvGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (tvGetStarted == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_search_your_family_and_friends;
      MaterialTextView tvSearchYourFamilyAndFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchYourFamilyAndFriends == null) {
        break missingId;
      }

      id = R.id.tv_this_action_may_contain_ad;
      MaterialTextView tvThisActionMayContainAd = ViewBindings.findChildViewById(rootView, id);
      if (tvThisActionMayContainAd == null) {
        break missingId;
      }

      id = R.id.tvUID;
      TextView tvUID = ViewBindings.findChildViewById(rootView, id);
      if (tvUID == null) {
        break missingId;
      }

      // Casts rootView a second time; main and the root field refer to the same object.
      return new ActivitySplashBinding((ConstraintLayout) rootView, animation, flBanner, ivIconView,
          lavDotLoading, main, nativeAd, nextIcon, splashNativeAd, tvGetStarted, tvHeading,
          tvSearchYourFamilyAndFriends, tvThisActionMayContainAd, tvUID);
    }
    // Converts the numeric ID to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
