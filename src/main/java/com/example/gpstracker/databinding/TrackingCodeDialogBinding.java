/*
 * Gives typed access to the tracking_code_dialog layout: a card root, a button, an inner card, an
 * image view, a LinearLayout and nine text views. The inflate methods build the tree and pass its
 * root to bind. bind resolves all thirteen children by id, stopping at the first one missing and
 * throwing with its resource name. If all are present, it returns a holder whose fields are fixed
 * from then on. Nothing is shared between instances.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpstracker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Only bind creates instances, through the private constructor, so a binding with a null field
 * cannot exist.
 */
@SuppressWarnings("all")
public final class TrackingCodeDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnShareMyCode;

  /**
   * The same type as the root but a separate view, found by its own id under the root.
   */
  @NonNull
  public final MaterialCardView cvQrCode;

  @NonNull
  public final ShapeableImageView ivQr;

  @NonNull
  public final LinearLayout llCodeView;

  @NonNull
  public final MaterialTextView tvEight;

  @NonNull
  public final MaterialTextView tvFive;

  @NonNull
  public final MaterialTextView tvFour;

  @NonNull
  public final MaterialTextView tvOne;

  @NonNull
  public final MaterialTextView tvSeven;

  @NonNull
  public final MaterialTextView tvSix;

  @NonNull
  public final MaterialTextView tvThree;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTwo;

  /**
   * Only assigns references. Each one was checked as non-null in bind before this call.
   */
  private TrackingCodeDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnShareMyCode, @NonNull MaterialCardView cvQrCode,
      @NonNull ShapeableImageView ivQr, @NonNull LinearLayout llCodeView,
      @NonNull MaterialTextView tvEight, @NonNull MaterialTextView tvFive,
      @NonNull MaterialTextView tvFour, @NonNull MaterialTextView tvOne,
      @NonNull MaterialTextView tvSeven, @NonNull MaterialTextView tvSix,
      @NonNull MaterialTextView tvThree, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvTwo) {
    this.rootView = rootView;
    this.btnShareMyCode = btnShareMyCode;
    this.cvQrCode = cvQrCode;
    this.ivQr = ivQr;
    this.llCodeView = llCodeView;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to build
    // LayoutParams from until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root and not the
    // parent. The parent, if given, still supplies LayoutParams. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.tracking_code_dialog, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingCodeDialogBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved. A break leaves it naming the missing view, which the
    // exception reports.
    int id;
    // Labeled block: any failed lookup jumps past the return to the throw, so partial bindings are
    // never returned.
    missingId: {
      // Lookups follow alphabetical field order. For example, tv_title is checked after tv_three
      // and before tv_two, so with tv_title and tv_two both absent the error names tv_title.
      id = R.id.btn_share_my_code;
      MaterialButton btnShareMyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnShareMyCode == null) {
        break missingId;
      }

      id = R.id.cv_qr_code;
      MaterialCardView cvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (cvQrCode == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ShapeableImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_code_view;
      LinearLayout llCodeView = ViewBindings.findChildViewById(rootView, id);
      if (llCodeView == null) {
        break missingId;
      }

      id = R.id.tv_eight;
      MaterialTextView tvEight = ViewBindings.findChildViewById(rootView, id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tv_five;
      MaterialTextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      MaterialTextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      MaterialTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      MaterialTextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_six;
      MaterialTextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_three;
      MaterialTextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      MaterialTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a MaterialCardView
      // throws ClassCastException here, not the missing-view error.
      return new TrackingCodeDialogBinding((MaterialCardView) rootView, btnShareMyCode, cvQrCode,
          ivQr, llCodeView, tvEight, tvFive, tvFour, tvOne, tvSeven, tvSix, tvThree, tvTitle, tvTwo);
    }
    // Converts the numeric id to its resource name for the message. This is reached only by a
    // break, so id is always the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
