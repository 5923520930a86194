/*
 * Binds the fragment_how_to_add_friend layout. The inflate overloads create the view tree, and
 * bind resolves each required child by id and returns a holder of typed final references. Besides
 * plain views, it holds a nested TopBarBinding built from the view found under top_bar, so callers
 * reach that bar's children through topBar, not through direct fields. Any absent id aborts
 * binding with an exception that names it, and the root must be a ConstraintLayout.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentHowToAddFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first of three distinct FrameLayout containers (banner_ad, fl_ads, native_ad); all three
   * ids must be present for bind to succeed.
   */
  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final ShapeableImageView ivAllowTrackingToFriendsAndFamily;

  @NonNull
  public final ShapeableImageView ivGoToRealTimeTracking;

  @NonNull
  public final ShapeableImageView ivScanCodeEnterCode;

  @NonNull
  public final ShapeableImageView ivTapOnNewContact;

  @NonNull
  public final ShapeableImageView ivTapOnUserTrackingList;

  @NonNull
  public final FrameLayout nativeAd;

  /**
   * A child binding rather than a View: its root is the view with id top_bar, and its own fields
   * come from TopBarBinding.bind.
   */
  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final MaterialTextView tvAllowTrackingToFriendsAndFamily;

  @NonNull
  public final MaterialTextView tvGoToRealTimeTracking;

  @NonNull
  public final MaterialTextView tvScanCodeEnterCode;

  @NonNull
  public final MaterialTextView tvTapOnNewContact;

  @NonNull
  public final MaterialTextView tvTapOnUserTrackingList;

  /**
   * Private; only bind calls it, after every lookup succeeded. Five image parameters and five text
   * parameters sit side by side with identical types, so the argument order here and in bind must
   * stay aligned.
   */
  private FragmentHowToAddFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAd, @NonNull MaterialButton btnNext, @NonNull FrameLayout flAds,
      @NonNull ShapeableImageView ivAllowTrackingToFriendsAndFamily,
      @NonNull ShapeableImageView ivGoToRealTimeTracking,
      @NonNull ShapeableImageView ivScanCodeEnterCode, @NonNull ShapeableImageView ivTapOnNewContact,
      @NonNull ShapeableImageView ivTapOnUserTrackingList, @NonNull FrameLayout nativeAd,
      @NonNull TopBarBinding topBar, @NonNull MaterialTextView tvAllowTrackingToFriendsAndFamily,
      @NonNull MaterialTextView tvGoToRealTimeTracking,
      @NonNull MaterialTextView tvScanCodeEnterCode,
      @NonNull MaterialTextView tvTapOnNewContact,
      @NonNull MaterialTextView tvTapOnUserTrackingList) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.btnNext = btnNext;
    this.flAds = flAds;
    this.ivAllowTrackingToFriendsAndFamily = ivAllowTrackingToFriendsAndFamily;
    this.ivGoToRealTimeTracking = ivGoToRealTimeTracking;
    this.ivScanCodeEnterCode = ivScanCodeEnterCode;
    this.ivTapOnNewContact = ivTapOnNewContact;
    this.ivTapOnUserTrackingList = ivTapOnUserTrackingList;
    this.nativeAd = nativeAd;
    this.topBar = topBar;
    this.tvAllowTrackingToFriendsAndFamily = tvAllowTrackingToFriendsAndFamily;
    this.tvGoToRealTimeTracking = tvGoToRealTimeTracking;
    this.tvScanCodeEnterCode = tvScanCodeEnterCode;
    this.tvTapOnNewContact = tvTapOnNewContact;
    this.tvTapOnUserTrackingList = tvTapOnUserTrackingList;
  }

  /**
   * Returns the outer layout root, not the top bar's root; that one is reached through topBar.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller is responsible for adding the returned root to a
   * container.
   */
  @NonNull
  public static FragmentHowToAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params during inflation. It must be non-null when
   * attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentHowToAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_how_to_add_friend, parent, false);
    // Attaching here rather than through the inflater keeps root, not parent, as the view handed
    // to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are resolved in alphabetical id order. The first null breaks to the throw below, with
   * id still holding that identifier; a view of the wrong class throws ClassCastException instead.
   */
  @NonNull
  public static FragmentHowToAddFriendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.banner_ad;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.fl_ads;
      FrameLayout flAds = ViewBindings.findChildViewById(rootView, id);
      if (flAds == null) {
        break missingId;
      }

      id = R.id.iv_allow_tracking_to_friends_and_family;
      ShapeableImageView ivAllowTrackingToFriendsAndFamily = ViewBindings.findChildViewById(rootView, id);
      if (ivAllowTrackingToFriendsAndFamily == null) {
        break missingId;
      }

      id = R.id.iv_go_to_real_time_tracking;
      ShapeableImageView ivGoToRealTimeTracking = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToRealTimeTracking == null) {
        break missingId;
      }

      id = R.id.iv_scan_code_enter_code;
      ShapeableImageView ivScanCodeEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCodeEnterCode == null) {
        break missingId;
      }

      id = R.id.iv_tap_on_new_contact;
      ShapeableImageView ivTapOnNewContact = ViewBindings.findChildViewById(rootView, id);
      if (ivTapOnNewContact == null) {
        break missingId;
      }

      id = R.id.iv_tap_on_user_tracking_list;
      ShapeableImageView ivTapOnUserTrackingList = ViewBindings.findChildViewById(rootView, id);
      if (ivTapOnUserTrackingList == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // Fetched as a plain View because it is wrapped in its own binding class rather than stored
      // directly.
      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Runs as soon as top_bar is found and before the five tv_ lookups below. Any failure inside
      // the nested bind therefore surfaces ahead of a text view that is missing later in the
      // order.
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      id = R.id.tv_allow_tracking_to_friends_and_family;
      MaterialTextView tvAllowTrackingToFriendsAndFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowTrackingToFriendsAndFamily == null) {
        break missingId;
      }

      id = R.id.tv_go_to_real_time_tracking;
      MaterialTextView tvGoToRealTimeTracking = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToRealTimeTracking == null) {
        break missingId;
      }

      id = R.id.tv_scan_code_enter_code;
      MaterialTextView tvScanCodeEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanCodeEnterCode == null) {
        break missingId;
      }

      id = R.id.tv_tap_on_new_contact;
      MaterialTextView tvTapOnNewContact = ViewBindings.findChildViewById(rootView, id);
      if (tvTapOnNewContact == null) {
        break missingId;
      }

      id = R.id.tv_tap_on_user_tracking_list;
      MaterialTextView tvTapOnUserTrackingList = ViewBindings.findChildViewById(rootView, id);
      if (tvTapOnUserTrackingList == null) {
        break missingId;
      }

      // Passes binding_topBar, not the raw view, into the topBar slot; the root cast requires a
      // ConstraintLayout.
      return new FragmentHowToAddFriendBinding((ConstraintLayout) rootView, bannerAd, btnNext,
          flAds, ivAllowTrackingToFriendsAndFamily, ivGoToRealTimeTracking, ivScanCodeEnterCode,
          ivTapOnNewContact, ivTapOnUserTrackingList, nativeAd, binding_topBar,
          tvAllowTrackingToFriendsAndFamily, tvGoToRealTimeTracking, tvScanCodeEnterCode,
          tvTapOnNewContact, tvTapOnUserTrackingList);
    }
    // getResourceName gives the fully qualified name, so the message identifies, for example, the
    // btn_next id of this package instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
