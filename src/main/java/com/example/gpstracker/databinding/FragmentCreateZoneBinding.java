/*
 * Gives typed access to the views of the fragment_create_zone layout: four check boxes, the zone
 * name field, two ad containers and a nested top bar binding. The inflate overloads build the view
 * tree and pass its root to bind. bind resolves each id in turn and either returns a complete
 * object that does not change or throws, naming the first id it could not find. getRoot returns
 * the ConstraintLayout root for the caller to show.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Built only inside bind, so every public field is non-null once an instance exists.
 */
public final class FragmentCreateZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final MaterialButton btnCreateZone;

  @NonNull
  public final MaterialCheckBox checkboxDanger;

  @NonNull
  public final MaterialCheckBox checkboxOnEntering;

  @NonNull
  public final MaterialCheckBox checkboxOnLeaving;

  @NonNull
  public final MaterialCheckBox checkboxSafe;

  /**
   * Typed as plain View, so any kind of view with the id divider_zone_name satisfies the lookup.
   */
  @NonNull
  public final View dividerZoneName;

  @NonNull
  public final TextInputEditText etZoneName;

  @NonNull
  public final FrameLayout nativeAd;

  /**
   * Holds a TopBarBinding, not a View, bound from the view whose id is topbar.
   */
  @NonNull
  public final TopBarBinding topbar;

  @NonNull
  public final MaterialTextView tvAlert;

  @NonNull
  public final MaterialTextView tvZoneStatus;

  private FragmentCreateZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAd, @NonNull MaterialButton btnCreateZone,
      @NonNull MaterialCheckBox checkboxDanger, @NonNull MaterialCheckBox checkboxOnEntering,
      @NonNull MaterialCheckBox checkboxOnLeaving, @NonNull MaterialCheckBox checkboxSafe,
      @NonNull View dividerZoneName, @NonNull TextInputEditText etZoneName,
      @NonNull FrameLayout nativeAd, @NonNull TopBarBinding topbar, @NonNull MaterialTextView tvAlert,
      @NonNull MaterialTextView tvZoneStatus) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.btnCreateZone = btnCreateZone;
    this.checkboxDanger = checkboxDanger;
    this.checkboxOnEntering = checkboxOnEntering;
    this.checkboxOnLeaving = checkboxOnLeaving;
    this.checkboxSafe = checkboxSafe;
    this.dividerZoneName = dividerZoneName;
    this.etZoneName = etZoneName;
    this.nativeAd = nativeAd;
    this.topbar = topbar;
    this.tvAlert = tvAlert;
    this.tvZoneStatus = tvZoneStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching; the caller adds getRoot to the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects; with
    // attach set to true, LayoutInflater would hand back the parent instead.
    View root = inflater.inflate(R.layout.fragment_create_zone, parent, false);
    // A null parent together with attachToParent true cannot work, since addView is called on
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateZoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Checks follow field order and the first absent id ends the block; for example, checkbox_safe
    // is never looked up if checkbox_danger is missing.
    missingId: {
      id = R.id.banner_ad;
      // Each assignment casts to the declared type, so a view with this id but another class
      // throws ClassCastException instead of the missing-view message.
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.btn_create_zone;
      MaterialButton btnCreateZone = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateZone == null) {
        break missingId;
      }

      id = R.id.checkbox_danger;
      MaterialCheckBox checkboxDanger = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDanger == null) {
        break missingId;
      }

      id = R.id.checkbox_on_entering;
      MaterialCheckBox checkboxOnEntering = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOnEntering == null) {
        break missingId;
      }

      id = R.id.checkbox_on_leaving;
      MaterialCheckBox checkboxOnLeaving = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOnLeaving == null) {
        break missingId;
      }

      id = R.id.checkbox_safe;
      MaterialCheckBox checkboxSafe = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSafe == null) {
        break missingId;
      }

      id = R.id.divider_zone_name;
      View dividerZoneName = ViewBindings.findChildViewById(rootView, id);
      if (dividerZoneName == null) {
        break missingId;
      }

      id = R.id.et_zone_name;
      TextInputEditText etZoneName = ViewBindings.findChildViewById(rootView, id);
      if (etZoneName == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The top bar view is turned into its own binding before the last two text views are
      // checked.
      TopBarBinding binding_topbar = TopBarBinding.bind(topbar);

      id = R.id.tv_alert;
      MaterialTextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_zone_status;
      MaterialTextView tvZoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneStatus == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout, or this throws
      // ClassCastException.
      return new FragmentCreateZoneBinding((ConstraintLayout) rootView, bannerAd, btnCreateZone,
          checkboxDanger, checkboxOnEntering, checkboxOnLeaving, checkboxSafe, dividerZoneName,
          etZoneName, nativeAd, binding_topbar, tvAlert, tvZoneStatus);
    }
    // getResourceName gives the package:type/name form; for example, the name ends in id/tv_alert
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
