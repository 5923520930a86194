/*
 * Binds the sos_message_dialog layout: a ConstraintLayout root with a button, a divider, an edit
 * field and a heading. inflate builds the tree and passes its root to bind. bind finds each child
 * by id and throws NullPointerException naming the first absent one, otherwise it returns a holder
 * whose fields never change.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpstracker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("all")
public final class SosMessageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Typed as plain View, so any widget carrying the divider_one id satisfies the lookup.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final MaterialTextView tvHeading;

  /**
   * Private, so only bind creates instances and only after all four children were found.
   */
  private SosMessageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull View dividerOne,
      @NonNull AppCompatEditText etMessage, @NonNull MaterialTextView tvHeading) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.dividerOne = dividerOne;
    this.etMessage = etMessage;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SosMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no container LayoutParams are applied to the root at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SosMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the result is the layout's own root. When attachToParent is
    // true the parent is required to be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.sos_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SosMessageDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved. On a break it still names the missing view, which the message
    // below reports.
    int id;
    missingId: {
      // The order is alphabetical by field name. With both btn_save and tv_heading absent,
      // btn_save is reported because it is checked first.
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.et_message;
      AppCompatEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The root is cast only after every child exists. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new SosMessageDialogBinding((ConstraintLayout) rootView, btnSave, dividerOne,
          etMessage, tvHeading);
    }
    // Resolves the numeric id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
