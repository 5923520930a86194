/*
 * Holds typed references to the views of the fragment_how_to_user_real_time_tracker layout: two
 * buttons, a FrameLayout named nativeAd, a ViewPager2 and an included top bar wrapped in a
 * TopBarBinding, under a ConstraintLayout root. inflate creates the tree and passes its root to
 * bind, which resolves the five children in order and throws on the first one absent.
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

public final class FragmentHowToUserRealTimeTrackerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnToBeTrack;

  @NonNull
  public final MaterialButton btnTrackUser;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; only bind calls it, after all five lookups succeeded, so no field is ever null.
   */
  private FragmentHowToUserRealTimeTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnToBeTrack, @NonNull MaterialButton btnTrackUser,
      @NonNull FrameLayout nativeAd, @NonNull TopBarBinding topBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnToBeTrack = btnToBeTrack;
    this.btnTrackUser = btnTrackUser;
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
  public static FragmentHowToUserRealTimeTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters to the inflater but attachment is done with addView, and
   * only when attachToParent is true; a null parent in that case throws at addView.
   */
  @NonNull
  public static FragmentHowToUserRealTimeTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_how_to_user_real_time_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToUserRealTimeTrackerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id pointing at that view; if btn_to_be_track is absent
    // nothing else is checked and that id alone is reported.
    missingId: {
      id = R.id.btn_to_be_track;
      MaterialButton btnToBeTrack = ViewBindings.findChildViewById(rootView, id);
      if (btnToBeTrack == null) {
        break missingId;
      }

      id = R.id.btn_track_user;
      MaterialButton btnTrackUser = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackUser == null) {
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
      // The included top bar is wrapped before view_pager is checked, so an exception from
      // TopBarBinding.bind escapes before that lookup.
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentHowToUserRealTimeTrackerBinding((ConstraintLayout) rootView, btnToBeTrack,
          btnTrackUser, nativeAd, binding_topBar, viewPager);
    }
    // Only a break leads here, so the message names the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
