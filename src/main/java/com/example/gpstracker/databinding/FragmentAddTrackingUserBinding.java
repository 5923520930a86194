/*
 * Wraps the root ConstraintLayout of the fragment_add_tracking_user layout and exposes typed
 * references to its views: two FrameLayout containers, the add button, name and security-code
 * inputs, avatar and QR images, progress indicator and labels. Inflation goes through inflate,
 * which always ends in bind. bind can also be given a root that was inflated elsewhere. bind walks
 * the ids in a set order, stops at the first missing one and throws with its name. Otherwise it
 * builds the instance with every field filled, including a nested TopBarBinding for the top bar.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentAddTrackingUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAd;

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

  /**
   * Like bannerAd, this container is required by bind. The layout must declare both ids or binding
   * fails with that id's name.
   */
  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Held as a TopBarBinding, not a View; bind wraps the topbar view before constructing this
   * object.
   */
  @NonNull
  public final TopBarBinding topbar;

  @NonNull
  public final MaterialTextView tvChooseAvatar;

  @NonNull
  public final MaterialTextView tvHowtoUse;

  @NonNull
  public final MaterialTextView tvShareApp;

  private FragmentAddTrackingUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAd, @NonNull MaterialButton btnAddUser,
      @NonNull View dividerSecurityCode, @NonNull View dividerUserName,
      @NonNull TextInputEditText etSecurityCode, @NonNull TextInputEditText etUserName,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivScanQrCode,
      @NonNull FrameLayout nativeAd, @NonNull ProgressBar progressCircular,
      @NonNull TopBarBinding topbar, @NonNull MaterialTextView tvChooseAvatar,
      @NonNull MaterialTextView tvHowtoUse, @NonNull MaterialTextView tvShareApp) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.btnAddUser = btnAddUser;
    this.dividerSecurityCode = dividerSecurityCode;
    this.dividerUserName = dividerUserName;
    this.etSecurityCode = etSecurityCode;
    this.etUserName = etUserName;
    this.ivAvatar = ivAvatar;
    this.ivScanQrCode = ivScanQrCode;
    this.nativeAd = nativeAd;
    this.progressCircular = progressCircular;
    this.topbar = topbar;
    this.tvChooseAvatar = tvChooseAvatar;
    this.tvHowtoUse = tvHowtoUse;
    this.tvShareApp = tvShareApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTrackingUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_* attributes are dropped and the caller must attach the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTrackingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so this call returns the layout's own root, which
    // bind needs. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_add_tracking_user, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTrackingUserBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks proceed in this order and stop at the first miss. For example, with both native_ad
      // and tv_share_app missing, only native_ad appears in the message.
      id = R.id.banner_ad;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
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

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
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
      // A failure while binding the top bar's contents surfaces from this call, ahead of the
      // checks for the three text views that follow.
      TopBarBinding binding_topbar = TopBarBinding.bind(topbar);

      id = R.id.tv_choose_avatar;
      MaterialTextView tvChooseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAvatar == null) {
        break missingId;
      }

      // This id is spelled tvHowtoUse in the resources, unlike the underscored ids around it, and
      // must match that exact name.
      id = R.id.tvHowtoUse;
      MaterialTextView tvHowtoUse = ViewBindings.findChildViewById(rootView, id);
      if (tvHowtoUse == null) {
        break missingId;
      }

      id = R.id.tv_share_app;
      MaterialTextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }

      // Runs only after all 14 lookups succeeded. The cast fails with ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new FragmentAddTrackingUserBinding((ConstraintLayout) rootView, bannerAd, btnAddUser,
          dividerSecurityCode, dividerUserName, etSecurityCode, etUserName, ivAvatar, ivScanQrCode,
          nativeAd, progressCircular, binding_topbar, tvChooseAvatar, tvHowtoUse, tvShareApp);
    }
    // id is the one whose lookup just returned null. Its full resource name, such as
    // com.example.gpstracker:id/banner_ad, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
