/*
 * Collects the views of the fragment_how_to_get_security_code layout into final fields: three
 * FrameLayouts, a MaterialButton, five ShapeableImageViews paired by name with five
 * MaterialTextViews, and a TopBarBinding. Either inflate overload inflates the layout and passes
 * the root to bind, which can also take a root inflated elsewhere. bind resolves the IDs in
 * alphabetical order, builds the nested top bar binding as soon as its view is found, and
 * constructs the instance only when nothing was missing; otherwise it throws NullPointerException
 * naming the first absent ID.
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
import com.google.android.material.textview.MaterialTextView;

public final class FragmentHowToGetSecurityCodeBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind's cast requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final FrameLayout flAds;

  /**
   * Image fields and their text fields share a suffix, e.g. ivOpenApp and tvOpenApp, but nothing
   * links them beyond naming; each is looked up independently.
   */
  @NonNull
  public final ShapeableImageView ivAllowTrackingToFriendsAndFamily;

  @NonNull
  public final ShapeableImageView ivMakeSureInstallOnBothDevices;

  @NonNull
  public final ShapeableImageView ivOpenApp;

  @NonNull
  public final ShapeableImageView ivOpenRealTimeTracker;

  @NonNull
  public final ShapeableImageView ivShareCodeWithFriends;

  @NonNull
  public final FrameLayout nativeAd;

  /**
   * Holds a nested binding rather than a view, so the top bar's children are reached through it.
   */
  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final MaterialTextView tvAllowTrackingToFriendsAndFamily;

  @NonNull
  public final MaterialTextView tvMakeSureInstallOnBothDevices;

  @NonNull
  public final MaterialTextView tvOpenApp;

  @NonNull
  public final MaterialTextView tvOpenRealTimeTracker;

  @NonNull
  public final MaterialTextView tvShareCodeWithFriends;

  /**
   * Images and texts are separated in the argument list by nativeAd and topBar because arguments
   * follow ID order; five ShapeableImageView and five MaterialTextView parameters in a row make a
   * positional swap easy to miss, since it still compiles.
   */
  private FragmentHowToGetSecurityCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAd, @NonNull MaterialButton btnNext, @NonNull FrameLayout flAds,
      @NonNull ShapeableImageView ivAllowTrackingToFriendsAndFamily,
      @NonNull ShapeableImageView ivMakeSureInstallOnBothDevices,
      @NonNull ShapeableImageView ivOpenApp, @NonNull ShapeableImageView ivOpenRealTimeTracker,
      @NonNull ShapeableImageView ivShareCodeWithFriends, @NonNull FrameLayout nativeAd,
      @NonNull TopBarBinding topBar, @NonNull MaterialTextView tvAllowTrackingToFriendsAndFamily,
      @NonNull MaterialTextView tvMakeSureInstallOnBothDevices, @NonNull MaterialTextView tvOpenApp,
      @NonNull MaterialTextView tvOpenRealTimeTracker,
      @NonNull MaterialTextView tvShareCodeWithFriends) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.btnNext = btnNext;
    this.flAds = flAds;
    this.ivAllowTrackingToFriendsAndFamily = ivAllowTrackingToFriendsAndFamily;
    this.ivMakeSureInstallOnBothDevices = ivMakeSureInstallOnBothDevices;
    this.ivOpenApp = ivOpenApp;
    this.ivOpenRealTimeTracker = ivOpenRealTimeTracker;
    this.ivShareCodeWithFriends = ivShareCodeWithFriends;
    this.nativeAd = nativeAd;
    this.topBar = topBar;
    this.tvAllowTrackingToFriendsAndFamily = tvAllowTrackingToFriendsAndFamily;
    this.tvMakeSureInstallOnBothDevices = tvMakeSureInstallOnBothDevices;
    this.tvOpenApp = tvOpenApp;
    this.tvOpenRealTimeTracker = tvOpenRealTimeTracker;
    this.tvShareCodeWithFriends = tvShareCodeWithFriends;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowToGetSecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach; the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToGetSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed no matter what attachToParent says, so inflate returns the layout root; a
    // given parent only provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_how_to_get_security_code, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException; when attached, the
    // root is already in parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToGetSecurityCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // With IDs checked alphabetically, if both iv_open_app and tv_open_app were absent, id would
    // hold R.id.iv_open_app at the break and only that one would be named.
    missingId: {
      id = R.id.banner_ad;
      // The result is cast to FrameLayout on assignment, so a view with this ID but another class
      // throws ClassCastException here instead of breaking out.
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.fl_ads;
      FrameLayout flAds = ViewBindings.findChildViewById(rootView, id);
      if (flAds == null) {
        break missingId;
      }

      id = R.id.iv_allow_tracking_to_friends_and_family;
      ShapeableImageView ivAllowTrackingToFriendsAndFamily = ViewBindings.findChildViewById(rootView, id);
      if (ivAllowTrackingToFriendsAndFamily == null) {
        break missingId;
      }

      id = R.id.iv_make_sure_install_on_both_devices;
      ShapeableImageView ivMakeSureInstallOnBothDevices = ViewBindings.findChildViewById(rootView, id);
      if (ivMakeSureInstallOnBothDevices == null) {
        break missingId;
      }

      id = R.id.iv_open_app;
      ShapeableImageView ivOpenApp = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenApp == null) {
        break missingId;
      }

      id = R.id.iv_open_real_time_tracker;
      ShapeableImageView ivOpenRealTimeTracker = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenRealTimeTracker == null) {
        break missingId;
      }

      id = R.id.iv_share_code_with_friends;
      ShapeableImageView ivShareCodeWithFriends = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCodeWithFriends == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Built right after top_bar is found, so this nested bind runs before the five tv_ lookups;
      // if those then fail, its result is discarded along with the rest.
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      id = R.id.tv_allow_tracking_to_friends_and_family;
      MaterialTextView tvAllowTrackingToFriendsAndFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowTrackingToFriendsAndFamily == null) {
        break missingId;
      }

      id = R.id.tv_make_sure_install_on_both_devices;
      MaterialTextView tvMakeSureInstallOnBothDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSureInstallOnBothDevices == null) {
        break missingId;
      }

      id = R.id.tv_open_app;
      MaterialTextView tvOpenApp = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenApp == null) {
        break missingId;
      }

      id = R.id.tv_open_real_time_tracker;
      MaterialTextView tvOpenRealTimeTracker = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRealTimeTracker == null) {
        break missingId;
      }

      id = R.id.tv_share_code_with_friends;
      MaterialTextView tvShareCodeWithFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCodeWithFriends == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the ConstraintLayout cast on
      // rootView is the final check.
      return new FragmentHowToGetSecurityCodeBinding((ConstraintLayout) rootView, bannerAd, btnNext,
          flAds, ivAllowTrackingToFriendsAndFamily, ivMakeSureInstallOnBothDevices, ivOpenApp,
          ivOpenRealTimeTracker, ivShareCodeWithFriends, nativeAd, binding_topBar,
          tvAllowTrackingToFriendsAndFamily, tvMakeSureInstallOnBothDevices, tvOpenApp,
          tvOpenRealTimeTracker, tvShareCodeWithFriends);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/tv_open_app rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
