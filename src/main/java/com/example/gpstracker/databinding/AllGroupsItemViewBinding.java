/*
 * Binds the all_groups_item_view layout, giving typed references to five children of a
 * ConstraintLayout root: a button, a plain View, an image view, a LinearLayout and a text view.
 * The inflate overloads inflate the layout and pass its root to bind. bind finds each child in
 * order and builds the binding only if all are present; otherwise it throws with the resource name
 * of the first missing id.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpstracker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class AllGroupsItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStatus;

  /**
   * Typed only as View, so any view class under this id satisfies bind and callers get only View
   * methods.
   */
  @NonNull
  public final View dividerUserName;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final MaterialTextView tvGroupName;

  /**
   * Private; bind passes only views it found, so every field is non-null once built.
   */
  private AllGroupsItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStatus, @NonNull View dividerUserName,
      @NonNull ShapeableImageView imageView, @NonNull LinearLayout llDelete,
      @NonNull MaterialTextView tvGroupName) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.dividerUserName = dividerUserName;
    this.imageView = imageView;
    this.llDelete = llDelete;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static AllGroupsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllGroupsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, not parent; parent, when given,
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.all_groups_item_view, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllGroupsItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null result breaks here with id still naming that view; the order btn_status,
    // divider_user_name, image_view, ll_delete, tv_group_name decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.btn_status;
      MaterialButton btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.divider_user_name;
      View dividerUserName = ViewBindings.findChildViewById(rootView, id);
      if (dividerUserName == null) {
        break missingId;
      }

      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      // The generic lookup is cast to LinearLayout at this assignment, so a view with this id but
      // of another class throws ClassCastException instead of breaking out of the block.
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      MaterialTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type fails this cast after all
      // children were found.
      return new AllGroupsItemViewBinding((ConstraintLayout) rootView, btnStatus, dividerUserName,
          imageView, llDelete, tvGroupName);
    }
    // Example: if ll_delete is missing, id equals R.id.ll_delete here and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
