/*
 * Binds the fragment_generate_security_code layout to twelve required child views: a
 * LottieAnimationView, five ShapeableImageView controls, a MaterialButton, a MaterialCardView, a
 * FrameLayout and three MaterialTextView fields. Both inflate overloads end in bind, which looks
 * up every id in a fixed order and stops at the first one it cannot find. It builds the binding
 * through the private constructor only when all twelve were found. A missing view surfaces as a
 * NullPointerException whose message carries the resource name of that id.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.gpstracker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every field is final and non-null once constructed, so code holding a binding can use the views
 * directly without null checks.
 */
public final class FragmentGenerateSecurityCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so a view of any other class under R.id.animation makes bind
   * fail with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ShapeableImageView btnShareQrCode;

  @NonNull
  public final ShapeableImageView btnShareText;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final MaterialCardView cvQrCode;

  @NonNull
  public final ShapeableImageView ivCopy;

  @NonNull
  public final ShapeableImageView ivHowTo;

  @NonNull
  public final ShapeableImageView ivQr;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final MaterialTextView tvSecurityCode;

  @NonNull
  public final MaterialTextView tvShareSecurityCode;

  @NonNull
  public final MaterialTextView tvShareYourCode;

  /**
   * Parameters are positional and many share a type, so swapping two ShapeableImageView or
   * MaterialTextView arguments would still compile; the call in bind must keep them in the
   * declared order.
   */
  private FragmentGenerateSecurityCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull ShapeableImageView btnShareQrCode,
      @NonNull ShapeableImageView btnShareText, @NonNull MaterialButton btnSkip,
      @NonNull MaterialCardView cvQrCode, @NonNull ShapeableImageView ivCopy,
      @NonNull ShapeableImageView ivHowTo, @NonNull ShapeableImageView ivQr,
      @NonNull FrameLayout nativeAd, @NonNull MaterialTextView tvSecurityCode,
      @NonNull MaterialTextView tvShareSecurityCode, @NonNull MaterialTextView tvShareYourCode) {
    this.rootView = rootView;
    this.animation = animation;
    this.btnShareQrCode = btnShareQrCode;
    this.btnShareText = btnShareText;
    this.btnSkip = btnSkip;
    this.cvQrCode = cvQrCode;
    this.ivCopy = ivCopy;
    this.ivHowTo = ivHowTo;
    this.ivQr = ivQr;
    this.nativeAd = nativeAd;
    this.tvSecurityCode = tvSecurityCode;
    this.tvShareSecurityCode = tvShareSecurityCode;
    this.tvShareYourCode = tvShareYourCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateSecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no parent layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; that happens below only when requested, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_generate_security_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateSecurityCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id set to the id whose lookup returned null. For example, if iv_how_to is
    // absent, animation through iv_copy are found first, the seventh lookup breaks, and the
    // exception names iv_how_to.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.btn_share_qr_code;
      ShapeableImageView btnShareQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnShareQrCode == null) {
        break missingId;
      }

      id = R.id.btn_share_text;
      ShapeableImageView btnShareText = ViewBindings.findChildViewById(rootView, id);
      if (btnShareText == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.cv_qr_code;
      MaterialCardView cvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (cvQrCode == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ShapeableImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_how_to;
      ShapeableImageView ivHowTo = ViewBindings.findChildViewById(rootView, id);
      if (ivHowTo == null) {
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

      id = R.id.tv_share_your_code;
      MaterialTextView tvShareYourCode = ViewBindings.findChildViewById(rootView, id);
      if (tvShareYourCode == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views; the root must itself be a
      // ConstraintLayout or this cast throws.
      return new FragmentGenerateSecurityCodeBinding((ConstraintLayout) rootView, animation,
          btnShareQrCode, btnShareText, btnSkip, cvQrCode, ivCopy, ivHowTo, ivQr, nativeAd,
          tvSecurityCode, tvShareSecurityCode, tvShareYourCode);
    }
    // Resolving the name needs the root's Resources; if they do not know the id, getResourceName
    // throws Resources.NotFoundException instead of the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
