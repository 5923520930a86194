/*
 * Wraps the root ConstraintLayout of the fragment_add_member_to_group layout with typed references
 * to its buttons, name and security-code inputs, avatar and QR images, progress indicator and text
 * labels. Both inflate overloads funnel into bind, which callers may also call on a root they
 * inflated themselves. bind checks each required id in turn and builds the instance only when all
 * are present, so no field is ever left unset. A missing id becomes an exception naming that
 * resource. The top bar is held as its own TopBarBinding.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpstracker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentAddMemberToGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddFromExisting;

  @NonNull
  public final MaterialButton btnAddUser;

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
  public final ProgressBar progressCircular;

  /**
   * Stored as a TopBarBinding built from the topbar view, so its inner widgets are reached through
   * this object rather than through the root.
   */
  @NonNull
  public final TopBarBinding topbar;

  @NonNull
  public final MaterialTextView tvChooseAvatar;

  @NonNull
  public final MaterialTextView tvOr;

  /**
   * Private, so only bind can construct one, and only after each lookup returned a view.
   */
  private FragmentAddMemberToGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddFromExisting, @NonNull MaterialButton btnAddUser,
      @NonNull View dividerSecurityCode, @NonNull View dividerUserName,
      @NonNull TextInputEditText etSecurityCode, @NonNull TextInputEditText etUserName,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivScanQrCode,
      @NonNull ProgressBar progressCircular, @NonNull TopBarBinding topbar,
      @NonNull MaterialTextView tvChooseAvatar, @NonNull MaterialTextView tvOr) {
    this.rootView = rootView;
    this.btnAddFromExisting = btnAddFromExisting;
    this.btnAddUser = btnAddUser;
    this.dividerSecurityCode = dividerSecurityCode;
    this.dividerUserName = dividerUserName;
    this.etSecurityCode = etSecurityCode;
    this.etUserName = etUserName;
    this.ivAvatar = ivAvatar;
    this.ivScanQrCode = ivScanQrCode;
    this.progressCircular = progressCircular;
    this.topbar = topbar;
    this.tvChooseAvatar = tvChooseAvatar;
    this.tvOr = tvOr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMemberToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_* attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMemberToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the returned view is the root of this layout, not
    // the parent; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_add_member_to_group, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddMemberToGroupBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If btn_add_user and tv_or were
      // both missing, the message would name btn_add_user.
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

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Binding the top bar happens mid-sequence, so a failure inside TopBarBinding.bind stops the
      // remaining lookups for tv_choose_avatar and tv_or.
      TopBarBinding binding_topbar = TopBarBinding.bind(topbar);

      id = R.id.tv_choose_avatar;
      MaterialTextView tvChooseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAvatar == null) {
        break missingId;
      }

      id = R.id.tv_or;
      MaterialTextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root view
      // type throws ClassCastException.
      return new FragmentAddMemberToGroupBinding((ConstraintLayout) rootView, btnAddFromExisting,
          btnAddUser, dividerSecurityCode, dividerUserName, etSecurityCode, etUserName, ivAvatar,
          ivScanQrCode, progressCircular, binding_topbar, tvChooseAvatar, tvOr);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // readable name such as com.example.gpstracker:id/tv_or for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
