/*
 * Gives one user row in a group list typed references to its user image, selection image and name
 * text. Build it through inflate, or through bind on an existing row view. bind requires all three
 * views and throws, naming the first one missing.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpstracker.R;
import com.google.android.material.textview.MaterialTextView;

public final class GroupAddedUsersItemViewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed as the ConstraintLayout that bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final MaterialTextView tvUserName;

  /**
   * Only bind calls this, after the three lookups have returned non-null views.
   */
  private GroupAddedUsersItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelected, @NonNull AppCompatImageView ivUser,
      @NonNull MaterialTextView tvUserName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.ivUser = ivUser;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupAddedUsersItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupAddedUsersItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the row layout params that suit the parent without
    // attaching it. When attachToParent is set, the row is added by hand.
    View root = inflater.inflate(R.layout.group_added_users_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupAddedUsersItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // A failed lookup ends the block with id unchanged. The checks run iv_selected, then iv_user,
    // then tv_user_name, so with both images missing, iv_selected is reported.
    missingId: {
      id = R.id.iv_selected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_user;
      AppCompatImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast needs the row's root element to be a ConstraintLayout.
      return new GroupAddedUsersItemViewBinding((ConstraintLayout) rootView, ivSelected, ivUser,
          tvUserName);
    }
    // The numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
