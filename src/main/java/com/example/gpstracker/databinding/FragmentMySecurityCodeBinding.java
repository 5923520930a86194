/*
 * Holds typed references to the views of the fragment_my_security_code layout, so fragment code
 * can reach them without its own lookups. Callers get an instance from inflate, which inflates the
 * layout and hands its root to bind, or from bind on a view tree they already have. bind looks up
 * each required child in a fixed order and builds the object only when all of them are present.
 * Otherwise it throws, naming the first missing id. The top bar is held as a nested TopBarBinding
 * rather than as a raw view.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpstracker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from bind, so every public field is non-null and refers to a view inside the
 * tree that getRoot returns.
 */
public final class FragmentMySecurityCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the supplied root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final MaterialButton btnShareQrCode;

  @NonNull
  public final MaterialButton btnShareText;

  @NonNull
  public final MaterialCardView cvQrCode;

  @NonNull
  public final AppCompatImageView icTracking;

  @NonNull
  public final ShapeableImageView ivCopy;

  @NonNull
  public final ShapeableImageView ivQr;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final SwitchMaterial switchAllowTracking;

  /**
   * A nested binding built by TopBarBinding.bind from the view with id topbar, not that view
   * itself.
   */
  @NonNull
  public final TopBarBinding topbar;

  @NonNull
  public final MaterialTextView tvAllowTracking;

  @NonNull
  public final MaterialTextView tvSecurityCode;

  @NonNull
  public final MaterialTextView tvShareSecurityCode;

  /**
   * Private, so bind is the only way in; it stores the arguments as given and checks nothing,
   * relying on bind to have rejected missing views.
   */
  private FragmentMySecurityCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAd, @NonNull MaterialButton btnShareQrCode,
      @NonNull MaterialButton btnShareText, @NonNull MaterialCardView cvQrCode,
      @NonNull AppCompatImageView icTracking, @NonNull ShapeableImageView ivCopy,
      @NonNull ShapeableImageView ivQr, @NonNull FrameLayout nativeAd,
      @NonNull SwitchMaterial switchAllowTracking, @NonNull TopBarBinding topbar,
      @NonNull MaterialTextView tvAllowTracking, @NonNull MaterialTextView tvSecurityCode,
      @NonNull MaterialTextView tvShareSecurityCode) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.btnShareQrCode = btnShareQrCode;
    this.btnShareText = btnShareText;
    this.cvQrCode = cvQrCode;
    this.icTracking = icTracking;
    this.ivCopy = ivCopy;
    this.ivQr = ivQr;
    this.nativeAd = nativeAd;
    this.switchAllowTracking = switchAllowTracking;
    this.topbar = topbar;
    this.tvAllowTracking = tvAllowTracking;
    this.tvSecurityCode = tvSecurityCode;
    this.tvShareSecurityCode = tvShareSecurityCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // a non-null parent still supplies layout params; attaching happens separately below, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_security_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when a required child is absent, and ClassCastException when
   * rootView is not a ConstraintLayout, because that cast runs only after every lookup has passed.
   */
  @NonNull
  public static FragmentMySecurityCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner_ad;
      // The generic lookup is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException here instead of giving null.
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.btn_share_qr_code;
      MaterialButton btnShareQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnShareQrCode == null) {
        break missingId;
      }

      id = R.id.btn_share_text;
      MaterialButton btnShareText = ViewBindings.findChildViewById(rootView, id);
      if (btnShareText == null) {
        break missingId;
      }

      id = R.id.cv_qr_code;
      MaterialCardView cvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (cvQrCode == null) {
        break missingId;
      }

      id = R.id.ic_tracking;
      AppCompatImageView icTracking = ViewBindings.findChildViewById(rootView, id);
      if (icTracking == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ShapeableImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ShapeableImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.switch_allow_tracking;
      SwitchMaterial switchAllowTracking = ViewBindings.findChildViewById(rootView, id);
      if (switchAllowTracking == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // If the nested bind throws, the lookups after it, starting with tv_allow_tracking, are
      // never attempted.
      TopBarBinding binding_topbar = TopBarBinding.bind(topbar);

      id = R.id.tv_allow_tracking;
      MaterialTextView tvAllowTracking = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowTracking == null) {
        break missingId;
      }

      id = R.id.tv_security_code;
      MaterialTextView tvSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityCode == null) {
        break missingId;
      }

      id = R.id.tv_share_security_code;
      MaterialTextView tvShareSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSecurityCode == null) {
        break missingId;
      }

      return new FragmentMySecurityCodeBinding((ConstraintLayout) rootView, bannerAd,
          btnShareQrCode, btnShareText, cvQrCode, icTracking, ivCopy, ivQr, nativeAd,
          switchAllowTracking, binding_topbar, tvAllowTracking, tvSecurityCode, tvShareSecurityCode);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example, if
    // iv_copy is absent after the first five views were found, the message ends with its resource
    // name in package:id/iv_copy form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
