/*
 * Holds typed references to the views of the fragment_number_locator layout: a phone number field,
 * a search button, country code views, a progress bar, an animation view and two dividers, plus a
 * nested binding for the view with id top_bar. Callers get it from inflate, which inflates and
 * optionally attaches the layout before calling bind, or from bind on an existing tree. bind
 * checks the eleven required ids in order and builds the object only when every one is found.
 * Otherwise it throws, naming the first one missing.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.gpstracker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Only bind creates instances, so every public field is non-null and points into the tree returned
 * by getRoot.
 */
public final class FragmentNumberLocatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialButton btnSearch;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View dividerCountryCode;

  @NonNull
  public final View dividerPhoneNumber;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final ShapeableImageView ivFlag;

  @NonNull
  public final LinearLayout llCountryCodeChange;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding built from the view with id top_bar; the field name follows that id.
   */
  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final MaterialTextView tvCountryCode;

  @NonNull
  public final MaterialTextView tvCountryTitle;

  /**
   * Private and unchecked; it stores whatever bind passes after all eleven lookups succeed.
   */
  private FragmentNumberLocatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull MaterialButton btnSearch,
      @NonNull View dividerCountryCode, @NonNull View dividerPhoneNumber,
      @NonNull TextInputEditText etPhoneNumber, @NonNull ShapeableImageView ivFlag,
      @NonNull LinearLayout llCountryCodeChange, @NonNull ProgressBar progressBar,
      @NonNull TopBarBinding topBar, @NonNull MaterialTextView tvCountryCode,
      @NonNull MaterialTextView tvCountryTitle) {
    this.rootView = rootView;
    this.animation = animation;
    this.btnSearch = btnSearch;
    this.dividerCountryCode = dividerCountryCode;
    this.dividerPhoneNumber = dividerPhoneNumber;
    this.etPhoneNumber = etPhoneNumber;
    this.ivFlag = ivFlag;
    this.llCountryCodeChange = llCountryCodeChange;
    this.progressBar = progressBar;
    this.topBar = topBar;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryTitle = tvCountryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNumberLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumberLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because it is never asked to attach; attachToParent
    // true then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_number_locator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNumberLocatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.btn_search;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.divider_country_code;
      // Assigning to View needs no narrowing, so for both dividers only absence, never a type
      // mismatch, can end the block.
      View dividerCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (dividerCountryCode == null) {
        break missingId;
      }

      id = R.id.divider_phone_number;
      View dividerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (dividerPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ShapeableImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ll_country_code_change;
      LinearLayout llCountryCodeChange = ViewBindings.findChildViewById(rootView, id);
      if (llCountryCodeChange == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // If the nested bind throws, tv_country_code and tv_country_title are never looked up.
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      id = R.id.tv_country_code;
      MaterialTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_country_title;
      MaterialTextView tvCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout is reported as
      // ClassCastException only after all children were found.
      return new FragmentNumberLocatorBinding((ConstraintLayout) rootView, animation, btnSearch,
          dividerCountryCode, dividerPhoneNumber, etPhoneNumber, ivFlag, llCountryCodeChange,
          progressBar, binding_topBar, tvCountryCode, tvCountryTitle);
    }
    // id still holds the failed lookup; if iv_flag is missing, the five lookups before it passed
    // and the message ends with its name in package:id/iv_flag form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
