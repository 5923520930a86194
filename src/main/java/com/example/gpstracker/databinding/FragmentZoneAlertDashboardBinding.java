/*
 * Gives the zone-alert dashboard layout typed, non-null references to its views: three cards, each
 * with its own icon, a banner container and an included top bar. inflate builds the view tree and
 * hands its root to bind. bind finds each view by ID in a fixed order and passes them to the
 * private constructor. The resulting object only carries these references; it adds no behaviour.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentZoneAlertDashboardBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind guarantees it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain FrameLayout container that is still required, so bind fails if the layout lacks a
   * banner_ad view.
   */
  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final MaterialCardView cvCreateNewZone;

  @NonNull
  public final MaterialCardView cvZoneAlertHistory;

  @NonNull
  public final MaterialCardView cvZoneSettings;

  @NonNull
  public final ShapeableImageView icCreateNewZone;

  @NonNull
  public final ShapeableImageView icZoneAlertHistory;

  @NonNull
  public final ShapeableImageView icZoneSettings;

  /**
   * Nested binding for the included top bar, built by TopBarBinding.bind from the view with ID
   * top_bar.
   */
  @NonNull
  public final TopBarBinding topBar;

  /**
   * Only bind calls this, so each field is known to be non-null once it is set.
   */
  private FragmentZoneAlertDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAd, @NonNull MaterialCardView cvCreateNewZone,
      @NonNull MaterialCardView cvZoneAlertHistory, @NonNull MaterialCardView cvZoneSettings,
      @NonNull ShapeableImageView icCreateNewZone,
      @NonNull ShapeableImageView icZoneAlertHistory, @NonNull ShapeableImageView icZoneSettings,
      @NonNull TopBarBinding topBar) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.cvCreateNewZone = cvCreateNewZone;
    this.cvZoneAlertHistory = cvZoneAlertHistory;
    this.cvZoneSettings = cvZoneSettings;
    this.icCreateNewZone = icCreateNewZone;
    this.icZoneAlertHistory = icZoneAlertHistory;
    this.icZoneSettings = icZoneSettings;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZoneAlertDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes have no parent layout params to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZoneAlertDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own root and not the
    // parent; the parent is passed only so matching layout params are made.
    View root = inflater.inflate(R.layout.fragment_zone_alert_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZoneAlertDashboardBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // A failed check breaks to the code after this block, with id still set to the lookup that
    // failed. The cards are checked before the icons, so if cv_zone_settings and ic_zone_settings
    // are both missing, cv_zone_settings is the one reported.
    missingId: {
      id = R.id.banner_ad;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.cv_create_new_zone;
      MaterialCardView cvCreateNewZone = ViewBindings.findChildViewById(rootView, id);
      if (cvCreateNewZone == null) {
        break missingId;
      }

      id = R.id.cv_zone_alert_history;
      MaterialCardView cvZoneAlertHistory = ViewBindings.findChildViewById(rootView, id);
      if (cvZoneAlertHistory == null) {
        break missingId;
      }

      id = R.id.cv_zone_settings;
      MaterialCardView cvZoneSettings = ViewBindings.findChildViewById(rootView, id);
      if (cvZoneSettings == null) {
        break missingId;
      }

      id = R.id.ic_create_new_zone;
      ShapeableImageView icCreateNewZone = ViewBindings.findChildViewById(rootView, id);
      if (icCreateNewZone == null) {
        break missingId;
      }

      id = R.id.ic_zone_alert_history;
      ShapeableImageView icZoneAlertHistory = ViewBindings.findChildViewById(rootView, id);
      if (icZoneAlertHistory == null) {
        break missingId;
      }

      id = R.id.ic_zone_settings;
      ShapeableImageView icZoneSettings = ViewBindings.findChildViewById(rootView, id);
      if (icZoneSettings == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Looked up as a plain View, since only the nested binding's bind needs it.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      // The cast requires the layout's root element to be a ConstraintLayout, or it throws a
      // ClassCastException.
      return new FragmentZoneAlertDashboardBinding((ConstraintLayout) rootView, bannerAd,
          cvCreateNewZone, cvZoneAlertHistory, cvZoneSettings, icCreateNewZone,
          icZoneAlertHistory, icZoneSettings, binding_topBar);
    }
    // Turns the numeric ID into a readable resource name, ending in, for example, id/top_bar, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
