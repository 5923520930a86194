/*
 * Binds the views of the fragment_view_pager_onboarding layout, including a pager, a dots
 * indicator and two buttons, to final fields. inflate builds the tree and hands its root to bind.
 * bind checks each required id in order before calling the private constructor, so every returned
 * field is non-null.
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
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentViewPagerOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final DotsIndicator dots;

  /**
   * Bound as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout viewPagerNativeAd;

  private FragmentViewPagerOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnSkip,
      @NonNull DotsIndicator dots, @NonNull View spacer, @NonNull ViewPager2 viewPager,
      @NonNull FrameLayout viewPagerNativeAd) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.dots = dots;
    this.spacer = spacer;
    this.viewPager = viewPager;
    this.viewPagerNativeAd = viewPagerNativeAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewPagerOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewPagerOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The manual addView below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_view_pager_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewPagerOnboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it holds the first id in this order
    // whose view was null. For example, if dots is missing, btn_next and btn_skip have already
    // passed and the message names dots.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.dots;
      DotsIndicator dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_native_ad;
      FrameLayout viewPagerNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerNativeAd == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentViewPagerOnboardingBinding((ConstraintLayout) rootView, btnNext, btnSkip,
          dots, spacer, viewPager, viewPagerNativeAd);
    }
    // getResourceName gives a readable name such as com.example.gpstracker:id/view_pager for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
