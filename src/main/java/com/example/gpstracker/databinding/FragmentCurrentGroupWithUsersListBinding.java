/*
 * Binds the views of the fragment_current_group_with_users_list layout to typed final fields, so
 * callers avoid repeated ID lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind finds seven children by ID, wraps top_bar in its own TopBarBinding and passes
 * everything to the private constructor. Because bind throws at the first missing ID, a returned
 * instance always has every field set.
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

public final class FragmentCurrentGroupWithUsersListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final LottieAnimationView btnAddUser;

  @NonNull
  public final MaterialButton btnTrackThisGroup;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding rather than the top_bar view, so the top bar's inner views are reached
   * through this object.
   */
  @NonNull
  public final TopBarBinding topBar;

  /**
   * Three parameters are FrameLayout, so swapping adLayout, bannerAd and nativeAd would still
   * compile but bind the wrong views.
   */
  private FragmentCurrentGroupWithUsersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adLayout, @NonNull FrameLayout bannerAd,
      @NonNull LottieAnimationView btnAddUser, @NonNull MaterialButton btnTrackThisGroup,
      @NonNull FrameLayout nativeAd, @NonNull RecyclerView recyclerView,
      @NonNull TopBarBinding topBar) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bannerAd = bannerAd;
    this.btnAddUser = btnAddUser;
    this.btnTrackThisGroup = btnTrackThisGroup;
    this.nativeAd = nativeAd;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentGroupWithUsersListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentGroupWithUsersListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, and attaching is done by hand
    // below. If attachToParent is true, parent must not be null, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.fragment_current_group_with_users_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentGroupWithUsersListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each failed lookup breaks out with id still holding the ID that was not found, and success
    // returns from inside the block. IDs are checked in alphabetical order, so if banner_ad and
    // native_ad are both missing, only banner_ad is reported.
    missingId: {
      id = R.id.ad_layout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.banner_ad;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.btn_add_user;
      LottieAnimationView btnAddUser = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUser == null) {
        break missingId;
      }

      id = R.id.btn_track_this_group;
      MaterialButton btnTrackThisGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackThisGroup == null) {
        break missingId;
      }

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

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentCurrentGroupWithUsersListBinding((ConstraintLayout) rootView, adLayout,
          bannerAd, btnAddUser, btnTrackThisGroup, nativeAd, recyclerView, binding_topBar);
    }
    // Reached only through a break, so id names the first missing view. getResourceName turns that
    // number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
