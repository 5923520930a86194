/*
 * Binds the request_location_permission_dialog layout: two buttons, an AppCompatImageView and two
 * text views under a ConstraintLayout root. The inflate overloads inflate without attaching, add
 * the root to the parent only if asked, and pass it to bind. bind checks the five ids in a fixed
 * order and constructs the binding only when all are present.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class RequestLocationPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAllow;

  @NonNull
  public final MaterialButton btnDontAllow;

  /**
   * Declared as AppCompatImageView, so the image_view element in this layout must be that class or
   * a subclass. Otherwise the typed lookup in bind fails at its assignment.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialTextView tvNeedPermissionMessage;

  @NonNull
  public final MaterialTextView tvUseLocation;

  private RequestLocationPermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAllow, @NonNull MaterialButton btnDontAllow,
      @NonNull AppCompatImageView imageView, @NonNull MaterialTextView tvNeedPermissionMessage,
      @NonNull MaterialTextView tvUseLocation) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnDontAllow = btnDontAllow;
    this.imageView = imageView;
    this.tvNeedPermissionMessage = tvNeedPermissionMessage;
    this.tvUseLocation = tvUseLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestLocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The root is returned unattached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestLocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes the layout params of the inflated root. It does not add
    // the root to the parent.
    View root = inflater.inflate(R.layout.request_location_permission_dialog, parent, false);
    // When true, parent must not be null, or this call throws a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestLocationPermissionDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // The ids are checked in alphabetical order of their names. When image_view and
    // tv_use_location are both absent, image_view comes first, so it is the one reported.
    missingId: {
      id = R.id.btn_allow;
      MaterialButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btn_dont_allow;
      MaterialButton btnDontAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnDontAllow == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_need_permission_message;
      MaterialTextView tvNeedPermissionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPermissionMessage == null) {
        break missingId;
      }

      id = R.id.tv_use_location;
      MaterialTextView tvUseLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvUseLocation == null) {
        break missingId;
      }

      return new RequestLocationPermissionDialogBinding((ConstraintLayout) rootView, btnAllow,
          btnDontAllow, imageView, tvNeedPermissionMessage, tvUseLocation);
    }
    // The thrown message joins a fixed prefix with the resource name, for example ending in
    // id/btn_allow when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
