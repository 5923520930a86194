/*
 * Binds R.layout.fragment_third_on_boarding, whose root is a LinearLayout, to typed references for
 * its three child views. inflate creates the tree and passes its root to bind, which finds each
 * child by id, builds the binding only when all three exist, and otherwise throws naming the
 * missing id.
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

public final class FragmentThirdOnBoardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final MaterialTextView tvHeading;

  @NonNull
  public final MaterialTextView tvSub;

  /**
   * Private, so every instance comes from bind with all three views already confirmed non-null.
   */
  private FragmentThirdOnBoardingBinding(@NonNull LinearLayout rootView,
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
  public static FragmentThirdOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind casts to
    // LinearLayout. Attaching happens afterwards, and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_third_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdOnBoardingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run image_view, tv_heading, tv_sub, and the first null ends the block. If tv_heading
    // and tv_sub are both absent, only tv_heading is reported.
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

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout.
      return new FragmentThirdOnBoardingBinding((LinearLayout) rootView, imageView, tvHeading,
          tvSub);
    }
    // id holds the last id tried, so a missing tv_sub yields a name of the form package:id/tv_sub
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
