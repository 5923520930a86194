/*
 * Gives typed access to the fragment_create_zone_fourth layout, which must contain the same two
 * ids as the other zone step layouts: step_one_image for the image and text_view for the text.
 * inflate creates the tree and passes its root to bind, which either returns a binding with both
 * views set or throws naming the first absent id. getRoot returns the ConstraintLayout root.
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

public final class FragmentCreateZoneFourthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView stepOneImage;

  @NonNull
  public final MaterialTextView textView;

  private FragmentCreateZoneFourthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView stepOneImage, @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.stepOneImage = stepOneImage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateZoneFourthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateZoneFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; the optional addView
    // afterward needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_zone_fourth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateZoneFourthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // step_one_image is checked first, so when both views are absent the error names
    // step_one_image.
    missingId: {
      id = R.id.step_one_image;
      // The result is cast to ShapeableImageView here, so a view of another class under this id
      // throws ClassCastException rather than the missing-view error.
      ShapeableImageView stepOneImage = ViewBindings.findChildViewById(rootView, id);
      if (stepOneImage == null) {
        break missingId;
      }

      id = R.id.text_view;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout.
      return new FragmentCreateZoneFourthBinding((ConstraintLayout) rootView, stepOneImage, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
