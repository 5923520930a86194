/*
 * Binds the fragment_first_on_boarding layout, whose root is a LinearLayout, to one image view and
 * two text views, which are found by id and stored in final fields. Both inflate methods lead into
 * bind, which builds the binding only if all three ids resolve and otherwise names the first
 * missing one in a NullPointerException.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpstracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentFirstOnBoardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final MaterialTextView tvHeading;

  @NonNull
  public final MaterialTextView tvSub;

  private FragmentFirstOnBoardingBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull MaterialTextView tvHeading,
      @NonNull MaterialTextView tvSub) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvHeading = tvHeading;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never left to attach the root; when attachToParent is true, the root is
    // added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_first_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstOnBoardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run image_view, tv_heading, tv_sub; if tv_heading and tv_sub were both missing, id
    // would still hold tv_heading when the block is left, so only that name is reported.
    missingId: {
      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      MaterialTextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root view is not a LinearLayout, even when all
      // three children exist.
      return new FragmentFirstOnBoardingBinding((LinearLayout) rootView, imageView, tvHeading,
          tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
