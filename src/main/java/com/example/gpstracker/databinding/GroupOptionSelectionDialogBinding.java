/*
 * Wraps the view tree of R.layout.group_option_selection_dialog, whose root is a MaterialCardView,
 * and exposes four of its descendants as public final fields. Both inflate overloads end in bind,
 * which looks each child up by ID and constructs the object only once every lookup succeeds, so a
 * returned instance never holds a null field.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class GroupOptionSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clCreateGroup;

  @NonNull
  public final ConstraintLayout clJoinGroup;

  @NonNull
  public final ShapeableImageView ivCreateGroup;

  @NonNull
  public final ShapeableImageView ivJoinGroup;

  private GroupOptionSelectionDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clCreateGroup, @NonNull ConstraintLayout clJoinGroup,
      @NonNull ShapeableImageView ivCreateGroup, @NonNull ShapeableImageView ivJoinGroup) {
    this.rootView = rootView;
    this.clCreateGroup = clCreateGroup;
    this.clJoinGroup = clJoinGroup;
    this.ivCreateGroup = ivCreateGroup;
    this.ivJoinGroup = ivJoinGroup;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupOptionSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupOptionSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand below; a non-null parent still supplies
    // LayoutParams. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.group_option_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupOptionSelectionDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // came back null.
    int id;
    missingId: {
      id = R.id.cl_create_group;
      // The generic lookup casts on assignment, so a view of another class under this ID throws
      // ClassCastException.
      ConstraintLayout clCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (clCreateGroup == null) {
        break missingId;
      }

      id = R.id.cl_join_group;
      ConstraintLayout clJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (clJoinGroup == null) {
        break missingId;
      }

      id = R.id.iv_create_group;
      ShapeableImageView ivCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateGroup == null) {
        break missingId;
      }

      id = R.id.iv_join_group;
      ShapeableImageView ivJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinGroup == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast throws ClassCastException
      // if the layout root is not a MaterialCardView.
      return new GroupOptionSelectionDialogBinding((MaterialCardView) rootView, clCreateGroup,
          clJoinGroup, ivCreateGroup, ivJoinGroup);
    }
    // Lookups run in field order and stop at the first null, so only the first missing view is
    // reported, turned by getResourceName into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
