/*
 * Wraps the exit_dialog layout's view tree in one object whose final fields hold its six required
 * children, so callers reach them without their own lookups. Both inflate overloads end in bind,
 * which finds each child by id and only then calls the private constructor. An ExitDialogBinding
 * therefore exists only when every child was found; otherwise bind throws before any instance is
 * made.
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

import com.example.gpstracker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnExit;

  @NonNull
  public final MaterialButton btnNotNow;

  @NonNull
  public final ConstraintLayout clImageAd;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final MaterialTextView tvAreYouSure;

  private ExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnExit,
      @NonNull MaterialButton btnNotNow, @NonNull ConstraintLayout clImageAd,
      @NonNull ShapeableImageView imageView, @NonNull FrameLayout nativeAd,
      @NonNull MaterialTextView tvAreYouSure) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnNotNow = btnNotNow;
    this.clImageAd = clImageAd;
    this.imageView = imageView;
    this.nativeAd = nativeAd;
    this.tvAreYouSure = tvAreYouSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: a non-null parent still supplies
    // layout params, and addView below attaches afterwards, so bind receives the layout root
    // rather than the parent that a true flag would return.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent
    // child; for example, if btn_exit is found but btn_not_now is not, the message names
    // btn_not_now and the later ids are never checked.
    missingId: {
      id = R.id.btn_exit;
      MaterialButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_not_now;
      MaterialButton btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.cl_image_ad;
      ConstraintLayout clImageAd = ViewBindings.findChildViewById(rootView, id);
      if (clImageAd == null) {
        break missingId;
      }

      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.tv_are_you_sure;
      MaterialTextView tvAreYouSure = ViewBindings.findChildViewById(rootView, id);
      if (tvAreYouSure == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ExitDialogBinding((ConstraintLayout) rootView, btnExit, btnNotNow, clImageAd,
          imageView, nativeAd, tvAreYouSure);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
