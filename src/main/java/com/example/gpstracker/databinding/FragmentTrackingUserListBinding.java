/*
 * Binds the fragment_tracking_user_list layout, including a nested top bar, to final fields.
 * inflate builds the view tree and passes its root to bind. bind finds each required child by id
 * in a fixed order, wraps the top bar view in its own TopBarBinding, and only then builds the
 * instance through the private constructor. A missing child stops the lookups at that point and
 * ends in a NullPointerException naming it, so callers never receive a partly filled binding.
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

public final class FragmentTrackingUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final MaterialButton btnAddNewUser;

  @NonNull
  public final MaterialButton btnBuyNow;

  @NonNull
  public final ConstraintLayout clEmptyBox;

  @NonNull
  public final ConstraintLayout clPremiumBanner;

  @NonNull
  public final ShapeableImageView icPremiumBanner;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * below it for a child.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a nested binding rather than a view. Its own fields reach the top bar's children, and
   * it is built from the view found under R.id.topbar.
   */
  @NonNull
  public final TopBarBinding topbar;

  @NonNull
  public final MaterialTextView tvGetPremiumAccess;

  @NonNull
  public final MaterialTextView tvUnlockAdFreeExperience;

  /**
   * Private. bind supplies every argument after its null check, so the constructor stores them as
   * given.
   */
  private FragmentTrackingUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adLayout, @NonNull LottieAnimationView animation,
      @NonNull FrameLayout bannerAd, @NonNull MaterialButton btnAddNewUser,
      @NonNull MaterialButton btnBuyNow, @NonNull ConstraintLayout clEmptyBox,
      @NonNull ConstraintLayout clPremiumBanner, @NonNull ShapeableImageView icPremiumBanner,
      @NonNull ConstraintLayout mainContainer, @NonNull FrameLayout nativeAd,
      @NonNull RecyclerView recyclerView, @NonNull TopBarBinding topbar,
      @NonNull MaterialTextView tvGetPremiumAccess,
      @NonNull MaterialTextView tvUnlockAdFreeExperience) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.animation = animation;
    this.bannerAd = bannerAd;
    this.btnAddNewUser = btnAddNewUser;
    this.btnBuyNow = btnBuyNow;
    this.clEmptyBox = clEmptyBox;
    this.clPremiumBanner = clPremiumBanner;
    this.icPremiumBanner = icPremiumBanner;
    this.mainContainer = mainContainer;
    this.nativeAd = nativeAd;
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
  public static FragmentTrackingUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root params are not resolved against any container, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so attaching is done by hand below. That
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tracking_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingUserListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the id that failed.
    // The first missing view in this order is the one reported, even if later ones are missing
    // too.
    missingId: {
      id = R.id.ad_layout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.banner_ad;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.btn_add_new_user;
      MaterialButton btnAddNewUser = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewUser == null) {
        break missingId;
      }

      id = R.id.btn_buy_now;
      MaterialButton btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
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

      // There is no lookup and no change to id here, because the root itself serves as the main
      // container. A failure in the next step therefore reports native_ad, not this entry.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Fetched as a plain View because only its presence is checked here. Its typed children are
      // resolved by TopBarBinding.bind on the next line.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Any exception thrown inside TopBarBinding.bind propagates as is, since only a null from
      // the lookup above takes the break path.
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

      // rootView is cast again for the root field, so rootView and mainContainer refer to one
      // ConstraintLayout.
      return new FragmentTrackingUserListBinding((ConstraintLayout) rootView, adLayout, animation,
          bannerAd, btnAddNewUser, btnBuyNow, clEmptyBox, clPremiumBanner, icPremiumBanner,
          mainContainer, nativeAd, recyclerView, binding_topbar, tvGetPremiumAccess,
          tvUnlockAdFreeExperience);
    }
    // Only reached via break. For example, if ad_layout through recycler_view are found but topbar
    // is missing, id equals R.id.topbar and the message ends with a name such as
    // com.example.gpstracker:id/topbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
