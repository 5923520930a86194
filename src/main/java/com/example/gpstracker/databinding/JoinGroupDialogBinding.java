/*
 * Binds the R.layout.join_group_dialog tree, rooted at a MaterialCardView, to six typed fields: a
 * button, two TextInputEditText inputs, two TextInputLayout views and a title text view. Instances
 * come only from inflate or bind, and bind resolves every field before the private constructor
 * runs, so no field is null afterwards; getRoot hands back the card.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class JoinGroupDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnJoinGroup;

  @NonNull
  public final TextInputEditText etGroupName;

  @NonNull
  public final TextInputEditText etNameOfUser;

  @NonNull
  public final TextInputLayout tfGroupId;

  @NonNull
  public final TextInputLayout tfNameOfUser;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private; the arguments arrive already checked for null by bind.
   */
  private JoinGroupDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnJoinGroup, @NonNull TextInputEditText etGroupName,
      @NonNull TextInputEditText etNameOfUser, @NonNull TextInputLayout tfGroupId,
      @NonNull TextInputLayout tfNameOfUser, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnJoinGroup = btnJoinGroup;
    this.etGroupName = etGroupName;
    this.etNameOfUser = etNameOfUser;
    this.tfGroupId = tfGroupId;
    this.tfNameOfUser = tfNameOfUser;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; a non-null parent only supplies LayoutParams, and attaching
    // happens next, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.join_group_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinGroupDialogBinding bind(@NonNull View rootView) {
    // Carries the last attempted ID out of the labeled block for the error message.
    int id;
    missingId: {
      // Six lookups run in field order; the first null breaks out, so for example a missing
      // tf_group_id is reported even if tv_title is also missing.
      id = R.id.btn_join_group;
      // Assigning the generic result to MaterialButton casts it, so a view of another class here
      // throws ClassCastException rather than returning null.
      MaterialButton btnJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinGroup == null) {
        break missingId;
      }

      id = R.id.et_group_name;
      TextInputEditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.et_name_of_user;
      TextInputEditText etNameOfUser = ViewBindings.findChildViewById(rootView, id);
      if (etNameOfUser == null) {
        break missingId;
      }

      id = R.id.tf_group_id;
      TextInputLayout tfGroupId = ViewBindings.findChildViewById(rootView, id);
      if (tfGroupId == null) {
        break missingId;
      }

      id = R.id.tf_name_of_user;
      TextInputLayout tfNameOfUser = ViewBindings.findChildViewById(rootView, id);
      if (tfNameOfUser == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached with all six views found; casting the root throws ClassCastException if it is
      // not a MaterialCardView.
      return new JoinGroupDialogBinding((MaterialCardView) rootView, btnJoinGroup, etGroupName,
          etNameOfUser, tfGroupId, tfNameOfUser, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
