/*
 * Binds the fragment_full_screen_native layout to its ConstraintLayout root, an image view ivCross
 * and a FrameLayout nativeAd. inflate creates the view tree and hands it to bind, which resolves
 * both ids before calling the private constructor, so neither field is ever null.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentFullScreenNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCross;

  @NonNull
  public final FrameLayout nativeAd;

  private FragmentFullScreenNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCross, @NonNull FrameLayout nativeAd) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.nativeAd = nativeAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScreenNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params from the parent; the addView below attaches the root only when asked, and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_full_screen_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenNativeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivCross is looked up before nativeAd, so when both are absent the error names iv_cross; a
    // break skips the constructor and reaches the exception after the block.
    missingId: {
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

      return new FragmentFullScreenNativeBinding((ConstraintLayout) rootView, ivCross, nativeAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
