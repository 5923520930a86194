/*
 * Binds the R.layout.group_select_item_view tree, rooted at a ConstraintLayout, to three typed
 * child fields. inflate creates the tree and hands it to bind, which resolves the children by ID
 * and either returns a fully populated binding or throws naming the first child it could not find.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class GroupSelectItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox btnCheck;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final MaterialTextView tvUserName;

  private GroupSelectItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox btnCheck, @NonNull ShapeableImageView imageView,
      @NonNull MaterialTextView tvUserName) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.imageView = imageView;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupSelectItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupSelectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here; attaching, when asked, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.group_select_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupSelectItemViewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the code after the labeled block can name it in the
    // exception.
    int id;
    missingId: {
      // Checked in the order btn_check, image_view, tv_user_name; if two are missing, the earlier
      // one is reported.
      id = R.id.btn_check;
      MaterialCheckBox btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new GroupSelectItemViewBinding((ConstraintLayout) rootView, btnCheck, imageView,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: Missing required view with ID: <package>:id/tv_user_name when only that
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
