/*
 * Gives typed access to the views of the share_group_security_code_dialog layout: a card root, one
 * button, one LinearLayout and nine text views. Both inflate methods build the view tree and pass
 * its root to bind. bind looks up each required child by id and either returns a binding that
 * holds all of them or throws, naming the first id it could not find. Every field is final and set
 * once, so a binding never changes after bind returns.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * The constructor is private, so bind is the only way to create an instance, and it runs only
 * after every lookup has succeeded. As a result, no public field is ever null.
 */
@SuppressWarnings("all")
public final class ShareGroupSecurityCodeDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnShareMyCode;

  @NonNull
  public final LinearLayout llCodeView;

  @NonNull
  public final MaterialTextView textView;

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
  public final MaterialTextView tvTwo;

  /**
   * Stores the references and nothing else; all checking of the view tree happens in bind before
   * this runs.
   */
  private ShareGroupSecurityCodeDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnShareMyCode, @NonNull LinearLayout llCodeView,
      @NonNull MaterialTextView textView, @NonNull MaterialTextView tvEight,
      @NonNull MaterialTextView tvFive, @NonNull MaterialTextView tvFour,
      @NonNull MaterialTextView tvOne, @NonNull MaterialTextView tvSeven,
      @NonNull MaterialTextView tvSix, @NonNull MaterialTextView tvThree,
      @NonNull MaterialTextView tvTwo) {
    this.rootView = rootView;
    this.btnShareMyCode = btnShareMyCode;
    this.llCodeView = llCodeView;
    this.textView = textView;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareGroupSecurityCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate LayoutParams from. The root's
    // layout_ attributes therefore take effect only once the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareGroupSecurityCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and not the
    // parent, which bind needs. The parent still supplies LayoutParams, and any attaching is done
    // by hand just below.
    View root = inflater.inflate(R.layout.share_group_security_code_dialog, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareGroupSecurityCodeDialogBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was
    // missing, and the message below reports that view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field names, not in screen order. If tv_one and
      // tv_eight were both absent, the error would name tv_eight, because it is checked first.
      id = R.id.btn_share_my_code;
      MaterialButton btnShareMyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnShareMyCode == null) {
        break missingId;
      }

      id = R.id.ll_code_view;
      LinearLayout llCodeView = ViewBindings.findChildViewById(rootView, id);
      if (llCodeView == null) {
        break missingId;
      }

      id = R.id.text_view;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      id = R.id.tv_two;
      MaterialTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The root cast happens only after every child was found. A root that is not a
      // MaterialCardView fails here with ClassCastException, not with the missing-view error.
      return new ShareGroupSecurityCodeDialogBinding((MaterialCardView) rootView, btnShareMyCode,
          llCodeView, textView, tvEight, tvFive, tvFour, tvOne, tvSeven, tvSix, tvThree, tvTwo);
    }
    // Turns the int id into its full resource name string so the message is readable. This is
    // reached only through a break, so id is always a real lookup target.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
