/*
 * Binds the emergency contact dialog layout, a ConstraintLayout with name and number edit fields,
 * two divider views, a heading and a save button. inflate builds the view tree without attaching
 * it, optionally adds it to parent, and passes the root to bind; bind finds the six children by id
 * in a fixed order and throws naming the first missing one, so every field of a returned binding
 * is non-null.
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

public final class EmergencyContactDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * The dividers are plain Views, so their layout class does not affect the casts in bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerOne;

  /**
   * etName and etNumber are references to the edit fields themselves; the binding holds no entered
   * text of its own.
   */
  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final MaterialTextView tvHeading;

  private EmergencyContactDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull View divider, @NonNull View dividerOne,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etNumber,
      @NonNull MaterialTextView tvHeading) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.divider = divider;
    this.dividerOne = dividerOne;
    this.etName = etName;
    this.etNumber = etNumber;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmergencyContactDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyContactDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emergency_contact_dialog, parent, false);
    // parent is used here only when attachToParent is true; with false it may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyContactDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If btn_save, divider and divider_one are present but et_name is not, id holds R.id.et_name
      // at the break, and et_number and tv_heading are never looked up.
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      AppCompatEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // All six lookups succeeded when this line runs; the root cast needs a ConstraintLayout.
      return new EmergencyContactDialogBinding((ConstraintLayout) rootView, btnSave, divider,
          dividerOne, etName, etNumber, tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
