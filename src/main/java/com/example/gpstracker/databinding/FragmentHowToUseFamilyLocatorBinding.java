/*
 * Holds typed references to the views of the fragment_how_to_use_family_locator layout: two
 * buttons, a FrameLayout named nativeAd, a ViewPager2 and an included top bar wrapped in a
 * TopBarBinding, under a ConstraintLayout root. inflate builds the tree and hands its root to
 * bind, which finds the five children in order and throws on the first one missing.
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.gpstracker.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentHowToUseFamilyLocatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCreateGroup;

  @NonNull
  public final MaterialButton btnJoinGroup;

  @NonNull
  public final FrameLayout nativeAd;

  /**
   * Nested binding built from the included top bar view during bind.
   */
  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; bind calls it only after every child was found, which is what keeps each field
   * non-null.
   */
  private FragmentHowToUseFamilyLocatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCreateGroup, @NonNull MaterialButton btnJoinGroup,
      @NonNull FrameLayout nativeAd, @NonNull TopBarBinding topBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnCreateGroup = btnCreateGroup;
    this.btnJoinGroup = btnJoinGroup;
    this.nativeAd = nativeAd;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowToUseFamilyLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches through addView only when attachToParent is
   * true; parent must then be non-null or addView throws.
   */
  @NonNull
  public static FragmentHowToUseFamilyLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_how_to_use_family_locator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToUseFamilyLocatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Five lookups in a fixed order; the first null breaks out with id naming that view, so a
    // missing btn_join_group is reported even if view_pager is missing too.
    missingId: {
      id = R.id.btn_create_group;
      MaterialButton btnCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateGroup == null) {
        break missingId;
      }

      id = R.id.btn_join_group;
      MaterialButton btnJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinGroup == null) {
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
      // Exceptions from TopBarBinding.bind propagate unchanged, and view_pager is then not looked
      // up.
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHowToUseFamilyLocatorBinding((ConstraintLayout) rootView, btnCreateGroup,
          btnJoinGroup, nativeAd, binding_topBar, viewPager);
    }
    // Reached only through a break; the message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
