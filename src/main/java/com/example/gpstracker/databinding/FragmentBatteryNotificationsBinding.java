/*
 * Binds the fragment_battery_notifications layout to seventeen typed fields covering ad slots, a
 * bottom navigation bar with three icon-and-label entries, a status dot, status texts, a list and
 * a top bar. inflate creates the tree and passes its root to bind; bind looks up each ID in turn,
 * wraps the top bar in its own binding, and only then builds the object. The constructor just
 * copies its arguments, so every field keeps the exact view found in that tree. If any ID is
 * absent, bind throws before any instance exists, and the exception names the first missing ID in
 * lookup order.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpstracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentBatteryNotificationsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to ConstraintLayout, so its
   * type must match the layout's root element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAd;

  /**
   * Container for the bottom navigation; its image and text entries are separate fields rather
   * than reached through this view.
   */
  @NonNull
  public final ConstraintLayout clBottomNav;

  /**
   * The name keeps the spelling of its ID, iv_create_nofification, and must match it for the
   * lookup in bind to succeed.
   */
  @NonNull
  public final ShapeableImageView ivCreateNofification;

  @NonNull
  public final ShapeableImageView ivNotification;

  @NonNull
  public final ShapeableImageView ivParameters;

  @NonNull
  public final LinearLayout llBatteryNotification;

  @NonNull
  public final LinearLayout llNotifications;

  @NonNull
  public final LinearLayout llParameters;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View because the lookup below only asks for View, so callers can change
   * things like background or visibility but get no subclass methods.
   */
  @NonNull
  public final View statusDot;

  /**
   * Nested binding for the included top bar, built from the view with ID top_bar.
   */
  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final MaterialTextView tvAlertStatusText;

  @NonNull
  public final MaterialTextView tvBatteryNotification;

  @NonNull
  public final MaterialTextView tvBatteryNotificationStatus;

  @NonNull
  public final MaterialTextView tvNotification;

  @NonNull
  public final MaterialTextView tvParameters;

  /**
   * Only bind calls this constructor, and it passes every argument non-null; the argument order
   * must match the list of views passed in bind.
   */
  private FragmentBatteryNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAd, @NonNull ConstraintLayout clBottomNav,
      @NonNull ShapeableImageView ivCreateNofification, @NonNull ShapeableImageView ivNotification,
      @NonNull ShapeableImageView ivParameters, @NonNull LinearLayout llBatteryNotification,
      @NonNull LinearLayout llNotifications, @NonNull LinearLayout llParameters,
      @NonNull FrameLayout nativeAd, @NonNull RecyclerView recyclerView,
      @NonNull View statusDot, @NonNull TopBarBinding topBar,
      @NonNull MaterialTextView tvAlertStatusText,
      @NonNull MaterialTextView tvBatteryNotification,
      @NonNull MaterialTextView tvBatteryNotificationStatus,
      @NonNull MaterialTextView tvNotification, @NonNull MaterialTextView tvParameters) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.clBottomNav = clBottomNav;
    this.ivCreateNofification = ivCreateNofification;
    this.ivNotification = ivNotification;
    this.ivParameters = ivParameters;
    this.llBatteryNotification = llBatteryNotification;
    this.llNotifications = llNotifications;
    this.llParameters = llParameters;
    this.nativeAd = nativeAd;
    this.recyclerView = recyclerView;
    this.statusDot = statusDot;
    this.topBar = topBar;
    this.tvAlertStatusText = tvAlertStatusText;
    this.tvBatteryNotification = tvBatteryNotification;
    this.tvBatteryNotificationStatus = tvBatteryNotificationStatus;
    this.tvNotification = tvNotification;
    this.tvParameters = tvParameters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatteryNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so no container-based layout params
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only shapes the root's layout params; attaching happens below, so
    // calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_battery_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // Seventeen IDs are checked in the order of the fields; the first null result jumps to the
    // code after the block, and the lookups after it are skipped.
    missingId: {
      id = R.id.banner_ad;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.cl_bottom_nav;
      ConstraintLayout clBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (clBottomNav == null) {
        break missingId;
      }

      id = R.id.iv_create_nofification;
      ShapeableImageView ivCreateNofification = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateNofification == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ShapeableImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_parameters;
      ShapeableImageView ivParameters = ViewBindings.findChildViewById(rootView, id);
      if (ivParameters == null) {
        break missingId;
      }

      id = R.id.ll_battery_notification;
      LinearLayout llBatteryNotification = ViewBindings.findChildViewById(rootView, id);
      if (llBatteryNotification == null) {
        break missingId;
      }

      id = R.id.ll_notifications;
      LinearLayout llNotifications = ViewBindings.findChildViewById(rootView, id);
      if (llNotifications == null) {
        break missingId;
      }

      id = R.id.ll_parameters;
      LinearLayout llParameters = ViewBindings.findChildViewById(rootView, id);
      if (llParameters == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_dot;
      // status_dot is accepted as any View type, so its lookup never depends on which widget class
      // the layout uses.
      View statusDot = ViewBindings.findChildViewById(rootView, id);
      if (statusDot == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The top bar is wrapped here, before the five text views are checked, so if a later text
      // view is missing this wrapper is built and then discarded when bind throws.
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      id = R.id.tv_alert_status_text;
      // The status texts, the battery label and the two navigation labels are all required
      // MaterialTextViews; a missing one ends the lookup with its ID.
      MaterialTextView tvAlertStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertStatusText == null) {
        break missingId;
      }

      id = R.id.tv_battery_notification;
      MaterialTextView tvBatteryNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryNotification == null) {
        break missingId;
      }

      id = R.id.tv_battery_notification_status;
      MaterialTextView tvBatteryNotificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryNotificationStatus == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      MaterialTextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_parameters;
      MaterialTextView tvParameters = ViewBindings.findChildViewById(rootView, id);
      if (tvParameters == null) {
        break missingId;
      }

      // All seventeen lookups and the top bar wrap have succeeded here; the ConstraintLayout cast
      // is the last thing that can still fail.
      return new FragmentBatteryNotificationsBinding((ConstraintLayout) rootView, bannerAd,
          clBottomNav, ivCreateNofification, ivNotification, ivParameters,
          llBatteryNotification, llNotifications, llParameters, nativeAd, recyclerView,
          statusDot, binding_topBar, tvAlertStatusText, tvBatteryNotification,
          tvBatteryNotificationStatus, tvNotification, tvParameters);
    }
    // id still holds the value from the lookup that broke out; for example, a missing
    // tv_parameters gives a message ending in a name of the form package:id/tv_parameters.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
