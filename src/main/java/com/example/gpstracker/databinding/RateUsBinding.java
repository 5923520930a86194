/*
 * Binds the rate_us layout: two buttons, an image, a ScaleRatingBar and a text view under a
 * ConstraintLayout root. Callers either inflate the layout through one of the inflate overloads or
 * pass an existing view to bind. Both paths run the same five lookups, and an instance exists only
 * after all five succeed. Otherwise bind throws, naming the id that failed.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.willy.ratingbar.ScaleRatingBar;

public final class RateUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRateUs;

  @NonNull
  public final MaterialButton btnRemindMeLater;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ScaleRatingBar simpleRatingBar;

  @NonNull
  public final MaterialTextView textView;

  private RateUsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnRateUs,
      @NonNull MaterialButton btnRemindMeLater, @NonNull ShapeableImageView imageView,
      @NonNull ScaleRatingBar simpleRatingBar, @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.btnRateUs = btnRateUs;
    this.btnRemindMeLater = btnRemindMeLater;
    this.imageView = imageView;
    this.simpleRatingBar = simpleRatingBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout rather than plain View, so callers need no cast
    // to use layout-specific methods.
    return rootView;
  }

  @NonNull
  public static RateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root picks up matching layout params. Attaching is left to
    // the flag check below.
    View root = inflater.inflate(R.layout.rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // If simple_rating_bar is absent, the first three lookups succeed, id ends as
    // R.id.simple_rating_bar, and the break sends control to the throw with that id.
    missingId: {
      id = R.id.btn_rate_us;
      MaterialButton btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.btn_remind_me_later;
      MaterialButton btnRemindMeLater = ViewBindings.findChildViewById(rootView, id);
      if (btnRemindMeLater == null) {
        break missingId;
      }

      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.simple_rating_bar;
      // The lookup is typed only through this assignment. A view with this id but of another class
      // passes the null check and fails here with a ClassCastException instead.
      ScaleRatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      id = R.id.text_view;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new RateUsBinding((ConstraintLayout) rootView, btnRateUs, btnRemindMeLater, imageView,
          simpleRatingBar, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
