/*
 * Binds the sos_contact_item_view layout, a card root holding one image view and two text views.
 * The inflate methods create the tree and hand its root to bind. bind resolves the three children
 * by id in alphabetical order and throws naming the first one absent, or returns an immutable
 * holder of all of them.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpstracker.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("all")
public final class SosContactItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView ivDelete;

  @NonNull
  public final MaterialTextView tvContactName;

  @NonNull
  public final MaterialTextView tvContactNumber;

  /**
   * Private, so every instance comes from bind with all three children already found.
   */
  private SosContactItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView ivDelete, @NonNull MaterialTextView tvContactName,
      @NonNull MaterialTextView tvContactNumber) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SosContactItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no container to resolve against
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SosContactItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout root and can be given to bind.
    // If attachToParent is true, parent must not be null because addView is then called on it.
    View root = inflater.inflate(R.layout.sos_contact_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SosContactItemViewBinding bind(@NonNull View rootView) {
    // After a failed lookup this still holds the id that was not found, which is how the error
    // below names it.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ShapeableImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      MaterialTextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_number;
      MaterialTextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      // The cast is reached only when all three lookups succeeded. A root of another type throws
      // ClassCastException here.
      return new SosContactItemViewBinding((MaterialCardView) rootView, ivDelete, tvContactName,
          tvContactNumber);
    }
    // Converts the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
