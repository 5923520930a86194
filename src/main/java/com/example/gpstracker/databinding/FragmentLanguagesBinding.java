/*
 * Holds typed references to the views of the fragment_languages layout: a RecyclerView, a
 * FrameLayout named nativeAd and two included layouts, a loading view and a top bar, each wrapped
 * in its own nested binding. inflate builds the tree and hands its root to bind, which finds the
 * four children in order and throws on the first one missing.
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

import com.example.gpstracker.R;

public final class FragmentLanguagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the included loading view, built by LangListLoadingViewBinding.bind during
   * bind.
   */
  @NonNull
  public final LangListLoadingViewBinding loadingView;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopBarBinding topbar;

  /**
   * Private; bind reaches it only after all four lookups returned non-null.
   */
  private FragmentLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LangListLoadingViewBinding loadingView, @NonNull FrameLayout nativeAd,
      @NonNull RecyclerView recyclerView, @NonNull TopBarBinding topbar) {
    this.rootView = rootView;
    this.loadingView = loadingView;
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
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root with addView only when attachToParent
   * is true, so parent must be non-null in that case.
   */
  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id holding that view; loading_view is checked first, so if it
    // is missing no other view is looked up.
    missingId: {
      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // An exception from LangListLoadingViewBinding.bind propagates directly, before native_ad,
      // recycler_view and topbar are checked.
      LangListLoadingViewBinding binding_loadingView = LangListLoadingViewBinding.bind(loadingView);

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
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      TopBarBinding binding_topbar = TopBarBinding.bind(topbar);

      return new FragmentLanguagesBinding((ConstraintLayout) rootView, binding_loadingView, nativeAd,
          recyclerView, binding_topbar);
    }
    // Reached only through a break, so the message names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
