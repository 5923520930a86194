/*
 * Inflates or wraps the no_users_found layout and keeps typed references to its ConstraintLayout
 * root and five child views. Both inflate overloads end in bind, which looks up each child id in
 * turn and builds the object only when all five are found. Otherwise it throws, naming the first
 * id it could not find. The fields are final, so they keep the views that bind found.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class NoUsersFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialButton btnAddUser;

  @NonNull
  public final ShapeableImageView ivCross;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final MaterialTextView textView;

  /**
   * Private, so bind is the only way to get an instance, and by then bind has checked every
   * argument for null.
   */
  private NoUsersFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull MaterialButton btnAddUser,
      @NonNull ShapeableImageView ivCross, @NonNull FrameLayout nativeAd,
      @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.animation = animation;
    this.btnAddUser = btnAddUser;
    this.ivCross = ivCross;
    this.nativeAd = nativeAd;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoUsersFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoUsersFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself. A non-null parent still
    // supplies layout params, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.no_users_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoUsersFoundBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // Each break skips the return and falls to the throw, with id still holding the lookup that
    // failed. For example, if animation is found but btn_add_user is not, id is R.id.btn_add_user
    // when the block exits, and the message names that id.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.btn_add_user;
      MaterialButton btnAddUser = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUser == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ShapeableImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.text_view;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new NoUsersFoundBinding((ConstraintLayout) rootView, animation, btnAddUser, ivCross,
          nativeAd, textView);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
