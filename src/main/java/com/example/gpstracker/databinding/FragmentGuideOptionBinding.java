/*
 * Binds the fragment_guide_option layout into one holder: a ConstraintLayout root, three
 * FrameLayouts, three MaterialCardViews, three inner ConstraintLayouts, two plain View dividers,
 * three ShapeableImageViews and a nested TopBarBinding. inflate creates the tree, optionally
 * attaches it, and calls bind. bind resolves each child by id in a fixed order, wraps the top_bar
 * view with TopBarBinding.bind, and only then builds the holder. The first id not found ends the
 * search with a NullPointerException naming it, so a returned holder has a view in every field.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentGuideOptionBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout. Only getRoot reads it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is assigned once in the constructor and keeps that view for the
   * life of the holder. bind checks each one for null before the constructor runs.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final MaterialCardView clFamilyLocator;

  @NonNull
  public final ConstraintLayout clGetSecurityCode;

  @NonNull
  public final ConstraintLayout clHowToAddFriend;

  @NonNull
  public final ConstraintLayout clHowToCreateZone;

  @NonNull
  public final MaterialCardView clRealTimeTracker;

  @NonNull
  public final MaterialCardView clShareMyLocation;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final ShapeableImageView ivFamilyLocatorIcon;

  @NonNull
  public final ShapeableImageView ivRealTimeTrackingIcon;

  @NonNull
  public final ShapeableImageView ivShareMyLocationIcon;

  @NonNull
  public final FrameLayout nativeAd;

  /**
   * Unlike the other fields, this holds a binding object rather than a view. It comes from
   * TopBarBinding.bind applied to the top_bar child.
   */
  @NonNull
  public final TopBarBinding topBar;

  /**
   * Takes the root and fifteen children in a fixed order that matches the argument list in bind.
   * Several parameters share a type, so reordering arguments would compile but store views in the
   * wrong fields.
   */
  private FragmentGuideOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout bannerAd,
      @NonNull MaterialCardView clFamilyLocator, @NonNull ConstraintLayout clGetSecurityCode,
      @NonNull ConstraintLayout clHowToAddFriend, @NonNull ConstraintLayout clHowToCreateZone,
      @NonNull MaterialCardView clRealTimeTracker, @NonNull MaterialCardView clShareMyLocation,
      @NonNull View dividerOne, @NonNull View dividerTwo,
      @NonNull ShapeableImageView ivFamilyLocatorIcon,
      @NonNull ShapeableImageView ivRealTimeTrackingIcon,
      @NonNull ShapeableImageView ivShareMyLocationIcon, @NonNull FrameLayout nativeAd,
      @NonNull TopBarBinding topBar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bannerAd = bannerAd;
    this.clFamilyLocator = clFamilyLocator;
    this.clGetSecurityCode = clGetSecurityCode;
    this.clHowToAddFriend = clHowToAddFriend;
    this.clHowToCreateZone = clHowToCreateZone;
    this.clRealTimeTracker = clRealTimeTracker;
    this.clShareMyLocation = clShareMyLocation;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.ivFamilyLocatorIcon = ivFamilyLocatorIcon;
    this.ivRealTimeTrackingIcon = ivRealTimeTrackingIcon;
    this.ivShareMyLocationIcon = ivShareMyLocationIcon;
    this.nativeAd = nativeAd;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the root is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens below. Passing true with a
    // null parent is not supported.
    View root = inflater.inflate(R.layout.fragment_guide_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups run in declaration order. The first null breaks out of this labeled block
    // with id holding that id, so later ids are never checked. For example, if banner_ad is
    // missing, the lookup for cl_family_locator and all later ones are skipped, and the error
    // names banner_ad.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.banner_ad;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.cl_family_locator;
      MaterialCardView clFamilyLocator = ViewBindings.findChildViewById(rootView, id);
      if (clFamilyLocator == null) {
        break missingId;
      }

      id = R.id.cl_get_security_code;
      ConstraintLayout clGetSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (clGetSecurityCode == null) {
        break missingId;
      }

      id = R.id.cl_how_to_add_friend;
      ConstraintLayout clHowToAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (clHowToAddFriend == null) {
        break missingId;
      }

      id = R.id.cl_how_to_create_zone;
      ConstraintLayout clHowToCreateZone = ViewBindings.findChildViewById(rootView, id);
      if (clHowToCreateZone == null) {
        break missingId;
      }

      id = R.id.cl_real_time_tracker;
      MaterialCardView clRealTimeTracker = ViewBindings.findChildViewById(rootView, id);
      if (clRealTimeTracker == null) {
        break missingId;
      }

      id = R.id.cl_share_my_location;
      MaterialCardView clShareMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (clShareMyLocation == null) {
        break missingId;
      }

      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.iv_family_locator_icon;
      ShapeableImageView ivFamilyLocatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyLocatorIcon == null) {
        break missingId;
      }

      id = R.id.iv_real_time_tracking_icon;
      ShapeableImageView ivRealTimeTrackingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRealTimeTrackingIcon == null) {
        break missingId;
      }

      id = R.id.iv_share_my_location_icon;
      ShapeableImageView ivShareMyLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMyLocationIcon == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // top_bar is fetched as a plain View because its contents are bound separately by
      // TopBarBinding.
      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // This runs only after top_bar is found, so TopBarBinding.bind never receives null from this
      // method.
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      // Reached only after all fifteen lookups succeed. The root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new FragmentGuideOptionBinding((ConstraintLayout) rootView, adContainer, bannerAd,
          clFamilyLocator, clGetSecurityCode, clHowToAddFriend, clHowToCreateZone,
          clRealTimeTracker, clShareMyLocation, dividerOne, dividerTwo, ivFamilyLocatorIcon,
          ivRealTimeTrackingIcon, ivShareMyLocationIcon, nativeAd, binding_topBar);
    }
    // Resolves the last attempted id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
