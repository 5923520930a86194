/*
 * Holds typed references to the views of the fragment_my_zones layout: several ConstraintLayout
 * containers, two buttons, two text views, an image, a RecyclerView, an animation view, an ad
 * container and a nested top bar binding. inflate inflates the layout without attaching it,
 * optionally adds it to the parent, then passes the root to bind. bind looks up each required
 * child in a fixed order and constructs the object only if all are present. Otherwise it throws
 * with the first missing id's name. mainContainer is never looked up; it is the root itself.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.gpstracker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Built only by bind, so all public fields are non-null once an instance exists.
 */
public final class FragmentMyZonesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialButton btnBuyNow;

  @NonNull
  public final MaterialButton btnCreateNewZoner;

  @NonNull
  public final ConstraintLayout clEmptyBox;

  @NonNull
  public final ConstraintLayout clPremiumBanner;

  @NonNull
  public final ShapeableImageView icPremiumBanner;

  /**
   * The same object that getRoot returns, so a change made through either reference affects the
   * other.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopBarBinding topbar;

  @NonNull
  public final MaterialTextView tvGetPremiumAccess;

  @NonNull
  public final MaterialTextView tvUnlockAdFreeExperience;

  /**
   * Private and unchecked; bind has already ensured every argument is present before calling it.
   */
  private FragmentMyZonesBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull LottieAnimationView animation, @NonNull MaterialButton btnBuyNow,
      @NonNull MaterialButton btnCreateNewZoner, @NonNull ConstraintLayout clEmptyBox,
      @NonNull ConstraintLayout clPremiumBanner, @NonNull ShapeableImageView icPremiumBanner,
      @NonNull ConstraintLayout mainContainer, @NonNull RecyclerView recyclerView,
      @NonNull TopBarBinding topbar, @NonNull MaterialTextView tvGetPremiumAccess,
      @NonNull MaterialTextView tvUnlockAdFreeExperience) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.animation = animation;
    this.btnBuyNow = btnBuyNow;
    this.btnCreateNewZoner = btnCreateNewZoner;
    this.clEmptyBox = clEmptyBox;
    this.clPremiumBanner = clPremiumBanner;
    this.icPremiumBanner = icPremiumBanner;
    this.mainContainer = mainContainer;
    this.recyclerView = recyclerView;
    this.topbar = topbar;
    this.tvGetPremiumAccess = tvGetPremiumAccess;
    this.tvUnlockAdFreeExperience = tvUnlockAdFreeExperience;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyZonesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the layout's own root comes back; when
    // attachToParent is true the root is added afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_my_zones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyZonesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_layout;
      // The assignment casts the generic result, so a view with this id but of another class
      // throws ClassCastException rather than breaking out.
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.btn_buy_now;
      MaterialButton btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btn_create_new_zoner;
      MaterialButton btnCreateNewZoner = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNewZoner == null) {
        break missingId;
      }

      id = R.id.cl_empty_box;
      ConstraintLayout clEmptyBox = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyBox == null) {
        break missingId;
      }

      id = R.id.cl_premium_banner;
      ConstraintLayout clPremiumBanner = ViewBindings.findChildViewById(rootView, id);
      if (clPremiumBanner == null) {
        break missingId;
      }

      id = R.id.ic_premium_banner;
      ShapeableImageView icPremiumBanner = ViewBindings.findChildViewById(rootView, id);
      if (icPremiumBanner == null) {
        break missingId;
      }

      // Taken from rootView instead of a lookup; the cast throws ClassCastException when the root
      // is not a ConstraintLayout, after the seven lookups above have already passed.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // If the nested bind throws, the two text view lookups after it are not reached.
      TopBarBinding binding_topbar = TopBarBinding.bind(topbar);

      id = R.id.tv_get_premium_access;
      MaterialTextView tvGetPremiumAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPremiumAccess == null) {
        break missingId;
      }

      id = R.id.tv_unlock_ad_free_experience;
      MaterialTextView tvUnlockAdFreeExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockAdFreeExperience == null) {
        break missingId;
      }

      return new FragmentMyZonesBinding((ConstraintLayout) rootView, adLayout, animation,
          btnBuyNow, btnCreateNewZoner, clEmptyBox, clPremiumBanner, icPremiumBanner,
          mainContainer, recyclerView, binding_topbar, tvGetPremiumAccess,
          tvUnlockAdFreeExperience);
    }
    // Reached only through a break, so id holds the lookup that failed; if recycler_view is
    // absent, for example, the seven lookups and the cast have passed and the message ends with
    // its name in package:id/recycler_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
