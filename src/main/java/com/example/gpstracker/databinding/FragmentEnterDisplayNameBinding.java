/*
 * Binds the fragment_enter_display_name layout's animation, ad container, start button, name
 * input, clear icon and two text views to typed final fields. Either inflate overload creates the
 * views and calls bind. bind resolves eight children by ID in a fixed order and stops at the first
 * miss with a NullPointerException naming it. Only a complete set reaches the private constructor,
 * so no field of a returned binding is null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.example.gpstracker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentEnterDisplayNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final MaterialButton btnStartNow;

  /**
   * The editable text field inside the input layout. etUserNameLayout below is the separate
   * wrapping TextInputLayout, so text and layout-level state are reached through different fields.
   */
  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final TextInputLayout etUserNameLayout;

  @NonNull
  public final AppCompatImageView ivClearText;

  @NonNull
  public final MaterialTextView tvHeading;

  @NonNull
  public final MaterialTextView tvInfo;

  /**
   * Private, so bind is the only way to construct one. tvHeading and tvInfo share a type, so their
   * argument order must match the parameter order or the two text views are swapped without a
   * compile error.
   */
  private FragmentEnterDisplayNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull FrameLayout bannerAd,
      @NonNull MaterialButton btnStartNow, @NonNull TextInputEditText etUserName,
      @NonNull TextInputLayout etUserNameLayout, @NonNull AppCompatImageView ivClearText,
      @NonNull MaterialTextView tvHeading, @NonNull MaterialTextView tvInfo) {
    this.rootView = rootView;
    this.animation = animation;
    this.bannerAd = bannerAd;
    this.btnStartNow = btnStartNow;
    this.etUserName = etUserName;
    this.etUserNameLayout = etUserNameLayout;
    this.ivClearText = ivClearText;
    this.tvHeading = tvHeading;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterDisplayNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). Without a parent, the inflater has no
    // container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterDisplayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but never attached here. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_enter_display_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterDisplayNameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found. The order is alphabetical by ID: with et_user_name present but et_user_name_layout
    // missing, id is R.id.et_user_name_layout when control leaves the block, and the later checks
    // for iv_clear_text, tv_heading and tv_info are not run.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.banner_ad;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.btn_start_now;
      MaterialButton btnStartNow = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNow == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      TextInputEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.et_user_name_layout;
      TextInputLayout etUserNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (etUserNameLayout == null) {
        break missingId;
      }

      id = R.id.iv_clear_text;
      AppCompatImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_info;
      MaterialTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentEnterDisplayNameBinding((ConstraintLayout) rootView, animation, bannerAd,
          btnStartNow, etUserName, etUserNameLayout, ivClearText, tvHeading, tvInfo);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message
    // identifies the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
