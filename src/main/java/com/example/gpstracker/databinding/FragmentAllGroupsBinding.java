/*
 * Gives typed access to the views of the fragment_all_groups layout, which adds a ProgressBar to
 * an ad, empty-state and list arrangement. Control runs from inflate, which creates the tree, to
 * bind, which checks eight IDs in a fixed order and then calls the constructor. Either every field
 * is set, or bind throws a NullPointerException that names the first ID it could not find.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.gpstracker.R;

public final class FragmentAllGroupsBinding implements ViewBinding {
  /**
   * The root from bind, exposed through getRoot as the ConstraintLayout the caller attaches or
   * hands to a fragment.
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

  /**
   * A required view: if the layout lacks progress_bar, bind fails even though the field might only
   * be shown briefly.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the nested binding for the view with ID top_bar, built during bind.
   */
  @NonNull
  public final TopBarBinding topBar;

  private FragmentAllGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adLayout, @NonNull LottieAnimationView animation,
      @NonNull FrameLayout bannerAd, @NonNull ConstraintLayout clEmptyBox,
      @NonNull FrameLayout nativeAd, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TopBarBinding topBar) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.animation = animation;
    this.bannerAd = bannerAd;
    this.clEmptyBox = clEmptyBox;
    this.nativeAd = nativeAd;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with a null parent and no attaching; the root then has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the addView below does that only when asked,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllGroupsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // IDs are checked in declaration order, so when both progress_bar and recycler_view are
    // missing, the error names progress_bar because it is checked first.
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Looked up as a generic View because the top bar is wrapped by its own binding class and is
      // not stored directly.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      // Runs only after all eight lookups succeed; the cast requires rootView to be a
      // ConstraintLayout.
      return new FragmentAllGroupsBinding((ConstraintLayout) rootView, adLayout, animation,
          bannerAd, clEmptyBox, nativeAd, progressBar, recyclerView, binding_topBar);
    }
    // id was last set by the failed lookup, so getResourceName turns that integer back into a
    // readable name of the form package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
