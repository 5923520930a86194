/*
 * Binds the subscription_detail_dialog layout, a card root with one button and two text views.
 * Either inflate method produces the tree and calls bind. bind looks up the three children by id
 * and fails with NullPointerException naming the first missing one, or returns a holder of fixed
 * references.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpstracker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("all")
public final class SubscriptionDetailDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final MaterialTextView tvHeading;

  @NonNull
  public final MaterialTextView tvSubsDetail;

  /**
   * Private, so the only route to an instance is bind, after every lookup has succeeded.
   */
  private SubscriptionDetailDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnOk, @NonNull MaterialTextView tvHeading,
      @NonNull MaterialTextView tvSubsDetail) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvHeading = tvHeading;
    this.tvSubsDetail = tvSubsDetail;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived LayoutParams until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root that bind expects.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.subscription_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDetailDialogBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      // Lookups follow alphabetical field order. If btn_ok and tv_subs_detail are both missing,
      // btn_ok is the one reported.
      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_subs_detail;
      MaterialTextView tvSubsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsDetail == null) {
        break missingId;
      }

      // The root is cast last. A root that is not a MaterialCardView surfaces as
      // ClassCastException, not as a missing-view error.
      return new SubscriptionDetailDialogBinding((MaterialCardView) rootView, btnOk, tvHeading,
          tvSubsDetail);
    }
    // Converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
