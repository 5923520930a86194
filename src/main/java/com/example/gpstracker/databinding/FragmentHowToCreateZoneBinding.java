/*
 * Gathers the views of the fragment_how_to_create_zone layout into final fields: three
 * FrameLayouts, one MaterialButton, five ShapeableImageViews, five MaterialTextViews and a nested
 * TopBarBinding for the top_bar view. Inflation through either overload ends in bind, which
 * resolves each ID under the root in a fixed order, wraps the top bar's view in its own binding,
 * and only then builds the instance. A missing view aborts with NullPointerException naming it, so
 * a finished instance has every field set.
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

public final class FragmentHowToCreateZoneBinding implements ViewBinding {
  /**
   * Same object bind received; the layout's root must be a ConstraintLayout for the cast in bind
   * to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bannerAd, flAds and nativeAd are typed only as FrameLayout, so callers can add or remove
   * children in them but get no more specific type.
   */
  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final ShapeableImageView imageViewCreateNewZone;

  @NonNull
  public final ShapeableImageView imageViewFour;

  @NonNull
  public final ShapeableImageView imageViewOne;

  @NonNull
  public final ShapeableImageView imageViewThree;

  @NonNull
  public final ShapeableImageView imageViewTwo;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final MaterialTextView textViewCreateNewZone;

  @NonNull
  public final MaterialTextView textViewFour;

  @NonNull
  public final MaterialTextView textViewOne;

  @NonNull
  public final MaterialTextView textViewThree;

  @NonNull
  public final MaterialTextView textViewTwo;

  /**
   * Unlike the other fields this is a binding, not a view; the top bar's child views are reached
   * through it rather than through fields here.
   */
  @NonNull
  public final TopBarBinding topBar;

  /**
   * Parameter order follows the alphabetical ID order used in bind; with five image and five text
   * parameters of matching types, a positional slip compiles and binds the wrong view.
   */
  private FragmentHowToCreateZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAd, @NonNull MaterialButton btnNext, @NonNull FrameLayout flAds,
      @NonNull ShapeableImageView imageViewCreateNewZone,
      @NonNull ShapeableImageView imageViewFour, @NonNull ShapeableImageView imageViewOne,
      @NonNull ShapeableImageView imageViewThree, @NonNull ShapeableImageView imageViewTwo,
      @NonNull FrameLayout nativeAd, @NonNull MaterialTextView textViewCreateNewZone,
      @NonNull MaterialTextView textViewFour, @NonNull MaterialTextView textViewOne,
      @NonNull MaterialTextView textViewThree, @NonNull MaterialTextView textViewTwo,
      @NonNull TopBarBinding topBar) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.btnNext = btnNext;
    this.flAds = flAds;
    this.imageViewCreateNewZone = imageViewCreateNewZone;
    this.imageViewFour = imageViewFour;
    this.imageViewOne = imageViewOne;
    this.imageViewThree = imageViewThree;
    this.imageViewTwo = imageViewTwo;
    this.nativeAd = nativeAd;
    this.textViewCreateNewZone = textViewCreateNewZone;
    this.textViewFour = textViewFour;
    this.textViewOne = textViewOne;
    this.textViewThree = textViewThree;
    this.textViewTwo = textViewTwo;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowToCreateZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToCreateZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the result is always the layout root; parent only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_how_to_create_zone, parent, false);
    // Requires a non-null parent when true; addView on a null parent throws NullPointerException
    // before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToCreateZoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // findChildViewById searches only the children of rootView and their descendants, returning
    // null when rootView is not a ViewGroup, so a root without children fails at banner_ad.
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

      id = R.id.image_view_create_new_zone;
      ShapeableImageView imageViewCreateNewZone = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreateNewZone == null) {
        break missingId;
      }

      id = R.id.image_view_four;
      ShapeableImageView imageViewFour = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFour == null) {
        break missingId;
      }

      id = R.id.image_view_one;
      ShapeableImageView imageViewOne = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOne == null) {
        break missingId;
      }

      id = R.id.image_view_three;
      ShapeableImageView imageViewThree = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThree == null) {
        break missingId;
      }

      id = R.id.image_view_two;
      ShapeableImageView imageViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTwo == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.text_view_create_new_zone;
      MaterialTextView textViewCreateNewZone = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreateNewZone == null) {
        break missingId;
      }

      id = R.id.text_view_four;
      MaterialTextView textViewFour = ViewBindings.findChildViewById(rootView, id);
      if (textViewFour == null) {
        break missingId;
      }

      id = R.id.text_view_one;
      MaterialTextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = R.id.text_view_three;
      MaterialTextView textViewThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewThree == null) {
        break missingId;
      }

      id = R.id.text_view_two;
      MaterialTextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Found as a plain View because the field keeps its binding type, not a widget type.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The nested binding is built from the found view before the return; anything
      // TopBarBinding.bind throws propagates out of this bind as well.
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      // All fifteen lookups have succeeded here; the ConstraintLayout cast is the last check and
      // throws ClassCastException on any other root type.
      return new FragmentHowToCreateZoneBinding((ConstraintLayout) rootView, bannerAd, btnNext,
          flAds, imageViewCreateNewZone, imageViewFour, imageViewOne, imageViewThree, imageViewTwo,
          nativeAd, textViewCreateNewZone, textViewFour, textViewOne, textViewThree, textViewTwo,
          binding_topBar);
    }
    // For a missing btn_next, id still holds R.id.btn_next, and its resource name, ending in
    // id/btn_next, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
