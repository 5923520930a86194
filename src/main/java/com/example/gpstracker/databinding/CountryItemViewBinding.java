/*
 * Binds one country row layout, a ConstraintLayout with a flag image and two text views for the
 * code and title. Callers get the binding from inflate, or from bind on an existing root, and bind
 * checks all three children before building it, throwing with the first missing id's name
 * otherwise.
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

public final class CountryItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivFlag;

  @NonNull
  public final MaterialTextView tvCountryCode;

  @NonNull
  public final MaterialTextView tvCountryTitle;

  /**
   * Private, so every instance comes from bind after its null checks; the fields are final and
   * never reassigned.
   */
  private CountryItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivFlag, @NonNull MaterialTextView tvCountryCode,
      @NonNull MaterialTextView tvCountryTitle) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryTitle = tvCountryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent and attachToParent false, the row gets the parent's layout params but
   * stays detached, so the caller decides where to add it.
   */
  @NonNull
  public static CountryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If iv_flag and tv_country_code are found but tv_country_title is not, the break leaves id
      // set to R.id.tv_country_title and the message names that entry.
      id = R.id.iv_flag;
      ShapeableImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      MaterialTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_country_title;
      MaterialTextView tvCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTitle == null) {
        break missingId;
      }

      return new CountryItemViewBinding((ConstraintLayout) rootView, ivFlag, tvCountryCode,
          tvCountryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
