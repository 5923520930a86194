/*
 * Binds the fragment_how_to_join_group layout: a ConstraintLayout root plus three
 * ShapeableImageViews and six MaterialTextViews, each kept in a final field. Control flows from
 * either inflate overload, or straight from a caller holding an inflated root, into bind, which
 * resolves every child by ID and only then calls the private constructor. If any child is absent,
 * bind throws instead of returning, so no instance holds a null view.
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

public final class FragmentHowToJoinGroupBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; it is the very view object bind received, cast to ConstraintLayout.
   */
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
   * Field order, constructor order and the call in bind line up by position; since six parameters
   * are MaterialTextView, a swapped pair such as tvStep2 and tvStep3 would compile unnoticed.
   */
  private FragmentHowToJoinGroupBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentHowToJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout parameters, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root rather than parent; parent, if given, is
    // used only to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_how_to_join_group, parent, false);
    // addView runs before bind, so if a view is missing the exception is thrown with the root
    // already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToJoinGroupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups follow field order, not numeric order: image_view_three is checked before
    // image_view_two, so if both are missing image_view_three is the one named.
    missingId: {
      id = R.id.image_view_one;
      // The generic lookup is cast to ShapeableImageView on assignment, so a view with this ID of
      // a different class throws ClassCastException rather than breaking out.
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

      return new FragmentHowToJoinGroupBinding((ConstraintLayout) rootView, imageViewOne,
          imageViewThree, imageViewTwo, textViewOne, textViewThree, textViewTwo, tvStep1, tvStep2,
          tvStep3);
    }
    // id is definitely assigned here because the first lookup sets it before any break can occur.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text carries the full resource name, e.g. ending in id/tv_step_1, so a layout
    // edit that drops or renames that view is easy to trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
