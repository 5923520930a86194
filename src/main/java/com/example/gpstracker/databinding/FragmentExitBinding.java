/*
 * Binds the fragment_exit layout's buttons, rate-us section, three feature cards with their icons,
 * native ad container, rating bar, text views and top bar to typed final fields. inflate creates
 * the view tree and passes it to bind. bind looks up fourteen children by ID, wraps top_bar in a
 * TopBarBinding and hands the results to the private constructor. A lookup that finds nothing
 * stops binding with a NullPointerException naming that ID, so a returned binding has every field
 * set. The root must be a ConstraintLayout because bind casts it.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.willy.ratingbar.ScaleRatingBar;

public final class FragmentExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnExit;

  @NonNull
  public final MaterialButton btnRateUs;

  /**
   * A ConstraintLayout found by the cl_rate_us ID, held apart from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clRateUs;

  @NonNull
  public final MaterialCardView featureOne;

  @NonNull
  public final MaterialCardView featureThree;

  @NonNull
  public final MaterialCardView featureTwo;

  @NonNull
  public final ShapeableImageView icFeatureOne;

  @NonNull
  public final ShapeableImageView icFeatureThree;

  @NonNull
  public final ShapeableImageView icFeatureTwo;

  @NonNull
  public final FrameLayout nativeAdView;

  /**
   * Typed as the ScaleRatingBar from the ratingbar library, so the layout element with this ID
   * must be that class or a subclass for the generic lookup to assign without a
   * ClassCastException.
   */
  @NonNull
  public final ScaleRatingBar simpleRatingBar;

  @NonNull
  public final MaterialTextView textView;

  /**
   * A nested binding for the included top bar, not a raw View.
   */
  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final MaterialTextView tvHaveYouTry;

  /**
   * Parameters follow the alphabetical ID order, so featureThree comes before featureTwo, and the
   * same holds for the icons. Several parameters share a type: three MaterialCardView, three
   * ShapeableImageView, two MaterialButton and two MaterialTextView. Passing them in a different
   * order still compiles but binds the wrong views.
   */
  private FragmentExitBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnExit,
      @NonNull MaterialButton btnRateUs, @NonNull ConstraintLayout clRateUs,
      @NonNull MaterialCardView featureOne, @NonNull MaterialCardView featureThree,
      @NonNull MaterialCardView featureTwo, @NonNull ShapeableImageView icFeatureOne,
      @NonNull ShapeableImageView icFeatureThree, @NonNull ShapeableImageView icFeatureTwo,
      @NonNull FrameLayout nativeAdView, @NonNull ScaleRatingBar simpleRatingBar,
      @NonNull MaterialTextView textView, @NonNull TopBarBinding topBar,
      @NonNull MaterialTextView tvHaveYouTry) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnRateUs = btnRateUs;
    this.clRateUs = clRateUs;
    this.featureOne = featureOne;
    this.featureThree = featureThree;
    this.featureTwo = featureTwo;
    this.icFeatureOne = icFeatureOne;
    this.icFeatureThree = icFeatureThree;
    this.icFeatureTwo = icFeatureTwo;
    this.nativeAdView = nativeAdView;
    this.simpleRatingBar = simpleRatingBar;
    this.textView = textView;
    this.topBar = topBar;
    this.tvHaveYouTry = tvHaveYouTry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the code attaches with addView instead,
    // which requires a non-null parent when it is true.
    View root = inflater.inflate(R.layout.fragment_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExitBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each check sets id first, so a break leaves id naming the missing view. Checks run
    // alphabetically by ID: if btn_rate_us and simple_rating_bar are both absent, the block exits
    // at btn_rate_us, and only that ID appears in the error.
    missingId: {
      id = R.id.btn_exit;
      MaterialButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_rate_us;
      MaterialButton btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.cl_rate_us;
      ConstraintLayout clRateUs = ViewBindings.findChildViewById(rootView, id);
      if (clRateUs == null) {
        break missingId;
      }

      id = R.id.feature_one;
      MaterialCardView featureOne = ViewBindings.findChildViewById(rootView, id);
      if (featureOne == null) {
        break missingId;
      }

      id = R.id.feature_three;
      MaterialCardView featureThree = ViewBindings.findChildViewById(rootView, id);
      if (featureThree == null) {
        break missingId;
      }

      id = R.id.feature_two;
      MaterialCardView featureTwo = ViewBindings.findChildViewById(rootView, id);
      if (featureTwo == null) {
        break missingId;
      }

      id = R.id.ic_feature_one;
      ShapeableImageView icFeatureOne = ViewBindings.findChildViewById(rootView, id);
      if (icFeatureOne == null) {
        break missingId;
      }

      id = R.id.ic_feature_three;
      ShapeableImageView icFeatureThree = ViewBindings.findChildViewById(rootView, id);
      if (icFeatureThree == null) {
        break missingId;
      }

      id = R.id.ic_feature_two;
      ShapeableImageView icFeatureTwo = ViewBindings.findChildViewById(rootView, id);
      if (icFeatureTwo == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.simple_rating_bar;
      ScaleRatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      id = R.id.text_view;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // top_bar is bound here, before tv_have_you_try is checked, so a missing tv_have_you_try
      // throws after the nested binding was already built.
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      id = R.id.tv_have_you_try;
      MaterialTextView tvHaveYouTry = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveYouTry == null) {
        break missingId;
      }

      // Casting rootView requires the fragment_exit root to be a ConstraintLayout. Argument order
      // must match the constructor exactly, since many arguments share a type.
      return new FragmentExitBinding((ConstraintLayout) rootView, btnExit, btnRateUs, clRateUs,
          featureOne, featureThree, featureTwo, icFeatureOne, icFeatureThree, icFeatureTwo,
          nativeAdView, simpleRatingBar, textView, binding_topBar, tvHaveYouTry);
    }
    // Reached only through a break. getResourceName converts the failing numeric ID into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
