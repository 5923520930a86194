/*
 * Holds typed references to the views of the fragment_how_to_track_user layout: a root
 * ConstraintLayout, three image views and six text views, with no included layouts and no ad
 * container. inflate produces the view tree and passes its root to bind, and bind can also be
 * called on a tree inflated elsewhere. bind checks the nine children in a fixed order and throws
 * on the first missing one, so any instance it returns has every field non-null.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpstracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentHowToTrackUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewOne;

  @NonNull
  public final ShapeableImageView imageViewThree;

  @NonNull
  public final ShapeableImageView imageViewTwo;

  @NonNull
  public final MaterialTextView textViewOne;

  @NonNull
  public final MaterialTextView textViewThree;

  @NonNull
  public final MaterialTextView textViewTwo;

  @NonNull
  public final MaterialTextView tvStep1;

  @NonNull
  public final MaterialTextView tvStep2;

  @NonNull
  public final MaterialTextView tvStep3;

  /**
   * Private, so only bind creates instances, and it does so only once all nine lookups have
   * succeeded.
   */
  private FragmentHowToTrackUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageViewOne, @NonNull ShapeableImageView imageViewThree,
      @NonNull ShapeableImageView imageViewTwo, @NonNull MaterialTextView textViewOne,
      @NonNull MaterialTextView textViewThree, @NonNull MaterialTextView textViewTwo,
      @NonNull MaterialTextView tvStep1, @NonNull MaterialTextView tvStep2,
      @NonNull MaterialTextView tvStep3) {
    this.rootView = rootView;
    this.imageViewOne = imageViewOne;
    this.imageViewThree = imageViewThree;
    this.imageViewTwo = imageViewTwo;
    this.textViewOne = textViewOne;
    this.textViewThree = textViewThree;
    this.textViewTwo = textViewTwo;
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
  public static FragmentHowToTrackUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only to resolve layout parameters; attaching happens
   * separately through addView, which throws if attachToParent is true and parent is null.
   */
  @NonNull
  public static FragmentHowToTrackUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_how_to_track_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToTrackUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id left at that view, so a layout lacking both text_view_two
    // and tv_step_3 reports only text_view_two, since it is checked first.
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

      // A root that is not a ConstraintLayout raises ClassCastException here rather than the
      // missing-view error.
      return new FragmentHowToTrackUserBinding((ConstraintLayout) rootView, imageViewOne,
          imageViewThree, imageViewTwo, textViewOne, textViewThree, textViewTwo, tvStep1, tvStep2,
          tvStep3);
    }
    // Only a break reaches this point, so id always names a view that was not found, rendered by
    // getResourceName as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
