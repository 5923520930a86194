/*
 * Inflates or wraps the fragment_alert_history layout and keeps typed references to its views in
 * final fields. inflate builds the view tree and hands its root to bind, and bind can also be
 * called on a tree that is already inflated. bind resolves each view by ID before calling the
 * private constructor, so an instance exists only when every field is non-null.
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

public final class FragmentAlertHistoryBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final ConstraintLayout clEmptyBox;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the binding built for the included top bar rather than the raw view.
   */
  @NonNull
  public final TopBarBinding topbar;

  private FragmentAlertHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adLayout, @NonNull LottieAnimationView animation,
      @NonNull FrameLayout bannerAd, @NonNull ConstraintLayout clEmptyBox,
      @NonNull FrameLayout nativeAd, @NonNull RecyclerView recyclerView,
      @NonNull TopBarBinding topbar) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.animation = animation;
    this.bannerAd = bannerAd;
    this.clEmptyBox = clEmptyBox;
    this.nativeAd = nativeAd;
    this.recyclerView = recyclerView;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alert_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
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

      id = R.id.cl_empty_box;
      ConstraintLayout clEmptyBox = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyBox == null) {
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

      id = R.id.topbar;
      // The top bar is found as a plain View and then wrapped by TopBarBinding.bind, which
      // resolves its inner views.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      TopBarBinding binding_topbar = TopBarBinding.bind(topbar);

      // This cast fails with ClassCastException if the view given to bind is not a
      // ConstraintLayout, even after all lookups succeed.
      return new FragmentAlertHistoryBinding((ConstraintLayout) rootView, adLayout, animation,
          bannerAd, clEmptyBox, nativeAd, recyclerView, binding_topbar);
    }
    // Reached only through a break, so id still holds the lookup that failed; if cl_empty_box is
    // absent, the message ends with a name of the form package:id/cl_empty_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
