/*
 * Gives a dropdown list item typed, non-null references to its selection image and its text.
 * inflate creates the item and passes its root to bind. bind requires both views, builds the
 * binding, and throws naming the first one it cannot find.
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

public final class GroupListItemViewDropdownBinding implements ViewBinding {
  /**
   * Private and exposed as a ConstraintLayout through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivIsSelected;

  @NonNull
  public final MaterialTextView textView;

  /**
   * Only bind builds instances, so both fields have passed their null checks.
   */
  private GroupListItemViewDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivIsSelected, @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.ivIsSelected = ivIsSelected;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupListItemViewDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupListItemViewDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout params, and the item is attached below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.group_list_item_view_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupListItemViewDropdownBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // iv_is_selected is checked first, so an item missing both views reports iv_is_selected, the
    // ID id holds when the block exits.
    missingId: {
      id = R.id.iv_is_selected;
      ShapeableImageView ivIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSelected == null) {
        break missingId;
      }

      id = R.id.text_view;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casting fails with a ClassCastException if the item's root element is not a
      // ConstraintLayout.
      return new GroupListItemViewDropdownBinding((ConstraintLayout) rootView, ivIsSelected,
          textView);
    }
    // Resolves the missing view's numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
