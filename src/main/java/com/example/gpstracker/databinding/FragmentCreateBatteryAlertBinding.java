/*
 * Binds the views of the fragment_create_battery_alert layout to typed, final fields: a create
 * button, option cards with their icons and radio buttons, a name input, two labels and the
 * included top bar. Every instance is built through bind, reached either directly with an existing
 * root or through one of the two inflate overloads. bind must find each required id before it
 * calls the private constructor. A missing view aborts binding with an exception that names it, so
 * a returned instance never carries a null field.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpstracker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * One reference per required view of the layout, created only by bind because the constructor is
 * private.
 */
public final class FragmentCreateBatteryAlertBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts it to ConstraintLayout, so the layout's outermost
   * element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCreateAlert;

  @NonNull
  public final MaterialCardView cvBatteryAboveTarget;

  @NonNull
  public final MaterialCardView cvBatteryBelowTarget;

  @NonNull
  public final MaterialCardView cvChargerConnected;

  @NonNull
  public final MaterialCardView cvChargerDisconnected;

  @NonNull
  public final MaterialCardView cvServiceName;

  /**
   * Typed as AppCompatEditText, so the view with this id in the layout must be that class or a
   * subclass of it, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etReminderName;

  @NonNull
  public final ShapeableImageView ivBatteryAboveTarget;

  @NonNull
  public final ShapeableImageView ivBatteryBelowTarget;

  @NonNull
  public final ShapeableImageView ivChargingConnected;

  @NonNull
  public final ShapeableImageView ivChargingDisconnected;

  @NonNull
  public final MaterialRadioButton rbBatteryAboveTarget;

  @NonNull
  public final MaterialRadioButton rbBatteryBelowTarget;

  @NonNull
  public final MaterialRadioButton rbChargingConnected;

  @NonNull
  public final MaterialRadioButton rbChargingDisconnected;

  /**
   * Wraps the included top bar in its own binding, so its children are reached through this field
   * rather than directly.
   */
  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final MaterialTextView tvIfThisHappen;

  @NonNull
  public final MaterialTextView tvServiceName;

  /**
   * Plain assignment of already validated references; no lookup or null check happens here.
   */
  private FragmentCreateBatteryAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCreateAlert,
      @NonNull MaterialCardView cvBatteryAboveTarget,
      @NonNull MaterialCardView cvBatteryBelowTarget,
      @NonNull MaterialCardView cvChargerConnected,
      @NonNull MaterialCardView cvChargerDisconnected,
      @NonNull MaterialCardView cvServiceName, @NonNull AppCompatEditText etReminderName,
      @NonNull ShapeableImageView ivBatteryAboveTarget,
      @NonNull ShapeableImageView ivBatteryBelowTarget,
      @NonNull ShapeableImageView ivChargingConnected,
      @NonNull ShapeableImageView ivChargingDisconnected,
      @NonNull MaterialRadioButton rbBatteryAboveTarget,
      @NonNull MaterialRadioButton rbBatteryBelowTarget,
      @NonNull MaterialRadioButton rbChargingConnected,
      @NonNull MaterialRadioButton rbChargingDisconnected, @NonNull TopBarBinding topBar,
      @NonNull MaterialTextView tvIfThisHappen, @NonNull MaterialTextView tvServiceName) {
    this.rootView = rootView;
    this.btnCreateAlert = btnCreateAlert;
    this.cvBatteryAboveTarget = cvBatteryAboveTarget;
    this.cvBatteryBelowTarget = cvBatteryBelowTarget;
    this.cvChargerConnected = cvChargerConnected;
    this.cvChargerDisconnected = cvChargerDisconnected;
    this.cvServiceName = cvServiceName;
    this.etReminderName = etReminderName;
    this.ivBatteryAboveTarget = ivBatteryAboveTarget;
    this.ivBatteryBelowTarget = ivBatteryBelowTarget;
    this.ivChargingConnected = ivChargingConnected;
    this.ivChargingDisconnected = ivChargingDisconnected;
    this.rbBatteryAboveTarget = rbBatteryAboveTarget;
    this.rbBatteryBelowTarget = rbBatteryBelowTarget;
    this.rbChargingConnected = rbChargingConnected;
    this.rbChargingDisconnected = rbChargingDisconnected;
    this.topBar = topBar;
    this.tvIfThisHappen = tvIfThisHappen;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind; every field was found beneath this view.
    return rootView;
  }

  @NonNull
  public static FragmentCreateBatteryAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateBatteryAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which keeps the returned view equal to
    // the layout root; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_create_battery_alert, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Any required view missing from the inflated layout makes this call throw.
    return bind(root);
  }

  @NonNull
  public static FragmentCreateBatteryAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves the block early and skips the return, landing on the code that builds the
    // error message from id.
    missingId: {
      // Assigning id ahead of every lookup keeps it pointing at the view being searched, so after
      // a break it identifies the missing one. The order of lookups decides which view is reported
      // when more than one is absent.
      id = R.id.btn_create_alert;
      MaterialButton btnCreateAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAlert == null) {
        break missingId;
      }

      id = R.id.cv_battery_above_target;
      MaterialCardView cvBatteryAboveTarget = ViewBindings.findChildViewById(rootView, id);
      if (cvBatteryAboveTarget == null) {
        break missingId;
      }

      id = R.id.cv_battery_below_target;
      MaterialCardView cvBatteryBelowTarget = ViewBindings.findChildViewById(rootView, id);
      if (cvBatteryBelowTarget == null) {
        break missingId;
      }

      id = R.id.cv_charger_connected;
      MaterialCardView cvChargerConnected = ViewBindings.findChildViewById(rootView, id);
      if (cvChargerConnected == null) {
        break missingId;
      }

      id = R.id.cv_charger_disconnected;
      MaterialCardView cvChargerDisconnected = ViewBindings.findChildViewById(rootView, id);
      if (cvChargerDisconnected == null) {
        break missingId;
      }

      id = R.id.cv_service_name;
      MaterialCardView cvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (cvServiceName == null) {
        break missingId;
      }

      id = R.id.et_reminder_name;
      AppCompatEditText etReminderName = ViewBindings.findChildViewById(rootView, id);
      if (etReminderName == null) {
        break missingId;
      }

      id = R.id.iv_battery_above_target;
      ShapeableImageView ivBatteryAboveTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryAboveTarget == null) {
        break missingId;
      }

      id = R.id.iv_battery_below_target;
      ShapeableImageView ivBatteryBelowTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryBelowTarget == null) {
        break missingId;
      }

      id = R.id.iv_charging_connected;
      ShapeableImageView ivChargingConnected = ViewBindings.findChildViewById(rootView, id);
      if (ivChargingConnected == null) {
        break missingId;
      }

      id = R.id.iv_charging_disconnected;
      ShapeableImageView ivChargingDisconnected = ViewBindings.findChildViewById(rootView, id);
      if (ivChargingDisconnected == null) {
        break missingId;
      }

      id = R.id.rb_battery_above_target;
      MaterialRadioButton rbBatteryAboveTarget = ViewBindings.findChildViewById(rootView, id);
      if (rbBatteryAboveTarget == null) {
        break missingId;
      }

      id = R.id.rb_battery_below_target;
      MaterialRadioButton rbBatteryBelowTarget = ViewBindings.findChildViewById(rootView, id);
      if (rbBatteryBelowTarget == null) {
        break missingId;
      }

      id = R.id.rb_charging_connected;
      MaterialRadioButton rbChargingConnected = ViewBindings.findChildViewById(rootView, id);
      if (rbChargingConnected == null) {
        break missingId;
      }

      id = R.id.rb_charging_disconnected;
      MaterialRadioButton rbChargingDisconnected = ViewBindings.findChildViewById(rootView, id);
      if (rbChargingDisconnected == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Kept as a plain View until the null check passes, then handed to TopBarBinding.bind to get
      // the nested binding.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      id = R.id.tv_if_this_happen;
      MaterialTextView tvIfThisHappen = ViewBindings.findChildViewById(rootView, id);
      if (tvIfThisHappen == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      MaterialTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // Runs only after all lookups succeeded. A root that is not a ConstraintLayout throws a
      // ClassCastException at this cast.
      return new FragmentCreateBatteryAlertBinding((ConstraintLayout) rootView, btnCreateAlert,
          cvBatteryAboveTarget, cvBatteryBelowTarget, cvChargerConnected, cvChargerDisconnected,
          cvServiceName, etReminderName, ivBatteryAboveTarget, ivBatteryBelowTarget,
          ivChargingConnected, ivChargingDisconnected, rbBatteryAboveTarget, rbBatteryBelowTarget,
          rbChargingConnected, rbChargingDisconnected, binding_topBar, tvIfThisHappen,
          tvServiceName);
    }
    // getResourceName gives the full name, for example package:id/et_reminder_name when the name
    // field is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, never as a binding with
    // empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
