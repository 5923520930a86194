/*
 * Binds the request_allow_permission_to_user_track layout: two buttons and two text views under a
 * ConstraintLayout root. Inflation does not attach by itself. The root is added to the parent only
 * when the caller asks, and then bind resolves all four children before any instance is created,
 * so every public field refers to a view that bind found.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class RequestAllowPermissionToUserTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAllow;

  @NonNull
  public final MaterialButton btnDontAllow;

  @NonNull
  public final MaterialTextView tvNeedPermissionMessage;

  @NonNull
  public final MaterialTextView tvUseLocation;

  /**
   * Private, so callers go through inflate or bind. The arguments arrive already null-checked in
   * the same order bind finds them.
   */
  private RequestAllowPermissionToUserTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAllow, @NonNull MaterialButton btnDontAllow,
      @NonNull MaterialTextView tvNeedPermissionMessage, @NonNull MaterialTextView tvUseLocation) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnDontAllow = btnDontAllow;
    this.tvNeedPermissionMessage = tvNeedPermissionMessage;
    this.tvUseLocation = tvUseLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestAllowPermissionToUserTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment. The caller decides later where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestAllowPermissionToUserTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here and the manual addView below, the root is added at most once, whatever value
    // the flag has.
    View root = inflater.inflate(R.layout.request_allow_permission_to_user_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestAllowPermissionToUserTrackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // btn_allow and btn_dont_allow are both MaterialButtons under different ids. If only
    // btn_dont_allow is absent, the first lookup succeeds and the exception names btn_dont_allow.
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

      return new RequestAllowPermissionToUserTrackBinding((ConstraintLayout) rootView, btnAllow,
          btnDontAllow, tvNeedPermissionMessage, tvUseLocation);
    }
    // Reached only through a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
