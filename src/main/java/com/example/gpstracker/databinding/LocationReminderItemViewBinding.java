/*
 * Binds R.layout.location_reminder_item_view, rooted at a MaterialCardView, to eight child fields,
 * among them a button, a SwitchMaterial and three text views. bind looks each child up by ID in
 * field order and builds the binding only when all are present; otherwise it throws naming the
 * first missing ID. Two of the fields are typed as plain View.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class LocationReminderItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnEdit;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; dot is the same.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dot;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final SwitchMaterial switchBox;

  @NonNull
  public final MaterialTextView tvAlert;

  @NonNull
  public final MaterialTextView tvHeadingParameter;

  @NonNull
  public final MaterialTextView tvNotes;

  private LocationReminderItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnEdit, @NonNull View divider, @NonNull View dot,
      @NonNull ShapeableImageView imageView, @NonNull SwitchMaterial switchBox,
      @NonNull MaterialTextView tvAlert, @NonNull MaterialTextView tvHeadingParameter,
      @NonNull MaterialTextView tvNotes) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.divider = divider;
    this.dot = dot;
    this.imageView = imageView;
    this.switchBox = switchBox;
    this.tvAlert = tvAlert;
    this.tvHeadingParameter = tvHeadingParameter;
    this.tvNotes = tvNotes;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationReminderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationReminderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, if given, only supplies LayoutParams, and attachToParent true
    // with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.location_reminder_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationReminderItemViewBinding bind(@NonNull View rootView) {
    // Stays in scope after the labeled block so the failing ID can go into the message.
    int id;
    missingId: {
      // Eight lookups run in field order; a break on any of them skips the rest, so with btn_edit
      // and tv_notes both missing only btn_edit is reported.
      id = R.id.btn_edit;
      // The generic lookup casts on assignment, so a different widget class under btn_edit throws
      // ClassCastException.
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.divider;
      // Unlike the typed lookups, assigning to View cannot throw ClassCastException; any view
      // under this ID is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.switch_box;
      SwitchMaterial switchBox = ViewBindings.findChildViewById(rootView, id);
      if (switchBox == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      MaterialTextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_heading_parameter;
      MaterialTextView tvHeadingParameter = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingParameter == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      MaterialTextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a MaterialCardView.
      return new LocationReminderItemViewBinding((MaterialCardView) rootView, btnEdit, divider, dot,
          imageView, switchBox, tvAlert, tvHeadingParameter, tvNotes);
    }
    // getResourceName gives the package:type/name form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
