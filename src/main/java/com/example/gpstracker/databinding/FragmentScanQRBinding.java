/*
 * Binds the fragment_scan_q_r layout and exposes its barcode scanner view and cancel image.
 * inflate builds the layout and delegates to bind. bind finds bar_code and then btn_cancel under
 * the root and creates the object only if both exist; otherwise a NullPointerException names the
 * first missing id.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpstracker.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class FragmentScanQRBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barCode;

  @NonNull
  public final AppCompatImageView btnCancel;

  private FragmentScanQRBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecoratedBarcodeView barCode, @NonNull AppCompatImageView btnCancel) {
    this.rootView = rootView;
    this.barCode = barCode;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanQRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanQRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false in the inflater call so the return value is the layout root. The
    // optional parent only shapes layout parameters, and addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_scan_q_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanQRBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // bar_code is checked before btn_cancel, so if both are absent the message names bar_code.
    missingId: {
      id = R.id.bar_code;
      DecoratedBarcodeView barCode = ViewBindings.findChildViewById(rootView, id);
      if (barCode == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root passed to bind is not a
      // ConstraintLayout.
      return new FragmentScanQRBinding((ConstraintLayout) rootView, barCode, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
