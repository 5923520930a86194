/*
 * Binds the fragment_how_to_be_track layout into nine typed references, three images and six text
 * views, all located under the root by id. inflate creates the tree and defers to bind. bind
 * either returns a fully populated instance with final fields or throws, naming the first absent
 * id.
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

public final class FragmentHowToBeTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The image fields are declared in alphabetical order (One, Three, Two), not in numeric order;
   * the text fields follow the same pattern.
   */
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
   * Private; the parameter order follows the alphabetical field order, so imageViewThree comes
   * before imageViewTwo. A mismatch with the call in bind would silently swap views of the same
   * type.
   */
  private FragmentHowToBeTrackBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the ConstraintLayout handed to bind; after inflate it is the layout's own root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent; the returned root is not attached to any container.
   */
  @NonNull
  public static FragmentHowToBeTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent throws at addView; with false, parent only supplies
   * layout params.
   */
  @NonNull
  public static FragmentHowToBeTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_how_to_be_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow name order One, Three, Two, so if image_view_two and image_view_three are both
   * absent, image_view_three is reported. A present view of the wrong class throws
   * ClassCastException instead.
   */
  @NonNull
  public static FragmentHowToBeTrackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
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

      // Reached only when all nine lookups returned views; the root cast fails with
      // ClassCastException for any other root type.
      return new FragmentHowToBeTrackBinding((ConstraintLayout) rootView, imageViewOne,
          imageViewThree, imageViewTwo, textViewOne, textViewThree, textViewTwo, tvStep1, tvStep2,
          tvStep3);
    }
    // Resolves the last id tried into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
