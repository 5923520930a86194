/*
 * Wraps the add_user_in_group_bottom_sheet layout so callers get typed references to its ten child
 * views instead of looking each one up by id. Both inflate overloads inflate the layout and pass
 * the new root to bind. bind resolves every child in a fixed order and then either builds the
 * binding or throws, naming the first id it could not find. The root must be a MaterialCardView
 * because bind casts it to that type.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class AddUserInGroupBottomSheetBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is private, so callers reach it only through that method.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnAddFromExisting;

  @NonNull
  public final MaterialButton btnAddUser;

  @NonNull
  public final ConstraintLayout clAddFromExisting;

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

  @NonNull
  public final MaterialTextView tvOr;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * argument; each public field is set once here and never changes.
   */
  private AddUserInGroupBottomSheetBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnAddFromExisting, @NonNull MaterialButton btnAddUser,
      @NonNull ConstraintLayout clAddFromExisting, @NonNull View dividerSecurityCode,
      @NonNull View dividerUserName, @NonNull TextInputEditText etSecurityCode,
      @NonNull TextInputEditText etUserName, @NonNull ShapeableImageView ivAvatar,
      @NonNull ShapeableImageView ivScanQrCode, @NonNull MaterialTextView tvOr) {
    this.rootView = rootView;
    this.btnAddFromExisting = btnAddFromExisting;
    this.btnAddUser = btnAddUser;
    this.clAddFromExisting = clAddFromExisting;
    this.dividerSecurityCode = dividerSecurityCode;
    this.dividerUserName = dividerUserName;
    this.etSecurityCode = etSecurityCode;
    this.etUserName = etUserName;
    this.ivAvatar = ivAvatar;
    this.ivScanQrCode = ivScanQrCode;
    this.tvOr = tvOr;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static AddUserInGroupBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddUserInGroupBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated for it, but attachToRoot
    // stays false so inflate returns the layout root itself rather than the parent; attaching,
    // when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.add_user_in_group_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root card view; the child lookups search under it, and the cast
   * in the return requires a MaterialCardView.
   */
  @NonNull
  public static AddUserInGroupBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding that view's id, which skips the
    // constructor and reaches the throw; the block returns only when all ten lookups succeed.
    missingId: {
      id = R.id.btn_add_from_existing;
      MaterialButton btnAddFromExisting = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFromExisting == null) {
        break missingId;
      }

      id = R.id.btn_add_user;
      MaterialButton btnAddUser = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUser == null) {
        break missingId;
      }

      id = R.id.cl_add_from_existing;
      ConstraintLayout clAddFromExisting = ViewBindings.findChildViewById(rootView, id);
      if (clAddFromExisting == null) {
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

      id = R.id.tv_or;
      MaterialTextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a root of another type fails here with
      // ClassCastException, not with the missing-view error.
      return new AddUserInGroupBottomSheetBinding((MaterialCardView) rootView, btnAddFromExisting,
          btnAddUser, clAddFromExisting, dividerSecurityCode, dividerUserName, etSecurityCode,
          etUserName, ivAvatar, ivScanQrCode, tvOr);
    }
    // Example: if btn_add_from_existing is found but btn_add_user is not, id holds
    // R.id.btn_add_user here and the message ends with its full resource name, of the form
    // package:id/btn_add_user; the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
