/*
 * View binding for the no-internet dialog. Both inflate overloads inflate the dialog layout and
 * pass it to bind. bind looks up the mobile data and wifi buttons and returns a holder that keeps
 * the root and both buttons. It throws NullPointerException naming the first missing button rather
 * than returning a partial binding.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpstracker.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the no-internet dialog: its mobile data and wifi buttons, under a ConstraintLayout root.
 */
public final class NoInternetConnectionDialogBinding implements ViewBinding {
  /**
   * The dialog's root as bound; getRoot returns it, typically for the dialog's setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTurnOnMobileData;

  @NonNull
  public final MaterialButton btnTurnOnWifi;

  /**
   * Private, so instances only come from bind, which checks both buttons first.
   */
  private NoInternetConnectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTurnOnMobileData, @NonNull MaterialButton btnTurnOnWifi) {
    this.rootView = rootView;
    this.btnTurnOnMobileData = btnTurnOnMobileData;
    this.btnTurnOnWifi = btnTurnOnWifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetConnectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done afterwards when requested.
    View root = inflater.inflate(R.layout.no_internet_connection_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetConnectionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view, whose id names the exception.
    missingId: {
      id = R.id.btn_turn_on_mobile_data;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches.
      MaterialButton btnTurnOnMobileData = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOnMobileData == null) {
        break missingId;
      }

      // Checked second, so when both buttons are missing the message names the mobile data button.
      id = R.id.btn_turn_on_wifi;
      MaterialButton btnTurnOnWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOnWifi == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new NoInternetConnectionDialogBinding((ConstraintLayout) rootView, btnTurnOnMobileData,
          btnTurnOnWifi);
    }
    // getResourceName gives the full name, in the form package:id/btn_turn_on_wifi, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
