/*
 * Gives typed references to the add_user_bottom_sheet layout, whose root is a MaterialCardView
 * holding an add button, two text inputs, two divider views and two image views. inflate builds
 * the tree and passes the root to bind, which looks up the seven children by ID in a fixed order
 * and returns a binding only when all exist. Otherwise it throws a NullPointerException with the
 * first missing ID's resource name.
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
import com.google.android.material.textfield.TextInputEditText;

public final class AddUserBottomSheetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnAddUser;

  /**
   * Plain View references; only View members are reachable without a cast.
   */
  @NonNull
  public final View dividerSecurityCode;

  @NonNull
  public final View dividerUserName;

  @NonNull
  public final TextInputEditText etSecurityCode;

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivScanQrCode;

  /**
   * Private: instances come only from bind, after every lookup has passed.
   */
  private AddUserBottomSheetBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnAddUser, @NonNull View dividerSecurityCode,
      @NonNull View dividerUserName, @NonNull TextInputEditText etSecurityCode,
      @NonNull TextInputEditText etUserName, @NonNull ShapeableImageView ivAvatar,
      @NonNull ShapeableImageView ivScanQrCode) {
    this.rootView = rootView;
    this.btnAddUser = btnAddUser;
    this.dividerSecurityCode = dividerSecurityCode;
    this.dividerUserName = dividerUserName;
    this.etSecurityCode = etSecurityCode;
    this.etUserName = etUserName;
    this.ivAvatar = ivAvatar;
    this.ivScanQrCode = ivScanQrCode;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddUserBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddUserBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.add_user_bottom_sheet, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddUserBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the missing view; if et_user_name
    // and iv_avatar are both missing, et_user_name is reported as it is checked first.
    missingId: {
      id = R.id.btn_add_user;
      MaterialButton btnAddUser = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUser == null) {
        break missingId;
      }

      id = R.id.divider_security_code;
      View dividerSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecurityCode == null) {
        break missingId;
      }

      id = R.id.divider_user_name;
      View dividerUserName = ViewBindings.findChildViewById(rootView, id);
      if (dividerUserName == null) {
        break missingId;
      }

      id = R.id.et_security_code;
      TextInputEditText etSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (etSecurityCode == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      TextInputEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_scan_qr_code;
      ShapeableImageView ivScanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanQrCode == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or this cast throws ClassCastException.
      return new AddUserBottomSheetBinding((MaterialCardView) rootView, btnAddUser,
          dividerSecurityCode, dividerUserName, etSecurityCode, etUserName, ivAvatar, ivScanQrCode);
    }
    // Turns the numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
