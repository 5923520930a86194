/*
 * Holds typed references to the views of the fragment_how_to_share_location layout: a root
 * ConstraintLayout, three image views, six text views, a FrameLayout named nativeAd and an
 * included top bar wrapped in its own TopBarBinding. Callers either use inflate, which builds the
 * view tree and hands its root to bind, or call bind on a tree they already have. bind looks up
 * each required child in a fixed order and throws on the first one it cannot find, so any instance
 * it returns has every field set.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentHowToShareLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewOne;

  @NonNull
  public final ShapeableImageView imageViewThree;

  @NonNull
  public final ShapeableImageView imageViewTwo;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final MaterialTextView textViewOne;

  @NonNull
  public final MaterialTextView textViewThree;

  @NonNull
  public final MaterialTextView textViewTwo;

  /**
   * The included top bar is kept as a nested binding rather than a raw view, so its children are
   * reached through topBar's own fields.
   */
  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final MaterialTextView tvStep1;

  @NonNull
  public final MaterialTextView tvStep2;

  @NonNull
  public final MaterialTextView tvStep3;

  /**
   * Private, so bind is the only way to obtain an instance, and bind reaches this only after all
   * eleven lookups returned non-null.
   */
  private FragmentHowToShareLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageViewOne, @NonNull ShapeableImageView imageViewThree,
      @NonNull ShapeableImageView imageViewTwo, @NonNull FrameLayout nativeAd,
      @NonNull MaterialTextView textViewOne, @NonNull MaterialTextView textViewThree,
      @NonNull MaterialTextView textViewTwo, @NonNull TopBarBinding topBar,
      @NonNull MaterialTextView tvStep1, @NonNull MaterialTextView tvStep2,
      @NonNull MaterialTextView tvStep3) {
    this.rootView = rootView;
    this.imageViewOne = imageViewOne;
    this.imageViewThree = imageViewThree;
    this.imageViewTwo = imageViewTwo;
    this.nativeAd = nativeAd;
    this.textViewOne = textViewOne;
    this.textViewThree = textViewThree;
    this.textViewTwo = textViewTwo;
    this.topBar = topBar;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowToShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when attachToParent is true, so parent
   * only supplies layout parameters and the view is attached by hand with addView before binding;
   * a null parent with attachToParent true fails at addView with a NullPointerException.
   */
  @NonNull
  public static FragmentHowToShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_how_to_share_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToShareLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result breaks out of the labeled block with id still holding the failed lookup, and
    // lookups stop at the first miss: with image_view_two absent, imageViewOne and imageViewThree
    // are found, id is left at R.id.image_view_two, and only that name is reported.
    missingId: {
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
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Any exception from TopBarBinding.bind leaves this method directly instead of through the
      // missing-id message below, and the three step text views are then never looked up.
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      id = R.id.tv_step_1;
      MaterialTextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      MaterialTextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step_3;
      MaterialTextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException here, after every lookup has already succeeded.
      return new FragmentHowToShareLocationBinding((ConstraintLayout) rootView, imageViewOne,
          imageViewThree, imageViewTwo, nativeAd, textViewOne, textViewThree, textViewTwo,
          binding_topBar, tvStep1, tvStep2, tvStep3);
    }
    // Reached only through a break, so getResourceName turns the first missing id into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
