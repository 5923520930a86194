/*
 * Wraps the fragment_location_reminder_dashboard layout so its child views can be used as typed
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each required child by ID in a fixed order, wraps the top bar in its own
 * binding, and only then calls the private constructor. If any ID is absent, bind throws a
 * NullPointerException that names it, so no instance is ever built with a null field. Callers keep
 * the instance and reach the whole tree through getRoot.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpstracker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentLocationReminderDashboardBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the root it receives to
   * ConstraintLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final MaterialButton btnBuyNow;

  @NonNull
  public final MaterialButton btnNewReminder;

  @NonNull
  public final ConstraintLayout clEmptyBox;

  @NonNull
  public final ConstraintLayout clPremiumBanner;

  @NonNull
  public final ShapeableImageView icPremiumBanner;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the nested binding built from the view found under the topbar ID, not the raw view, so
   * the top bar's own children are reached through this object.
   */
  @NonNull
  public final TopBarBinding topbar;

  @NonNull
  public final MaterialTextView tvGetPremiumAccess;

  @NonNull
  public final MaterialTextView tvUnlockAdFreeExperience;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches this call only after
   * every one of these views was found.
   */
  private FragmentLocationReminderDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull MaterialButton btnBuyNow,
      @NonNull MaterialButton btnNewReminder, @NonNull ConstraintLayout clEmptyBox,
      @NonNull ConstraintLayout clPremiumBanner, @NonNull ShapeableImageView icPremiumBanner,
      @NonNull ShapeableImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull TopBarBinding topbar, @NonNull MaterialTextView tvGetPremiumAccess,
      @NonNull MaterialTextView tvUnlockAdFreeExperience) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnBuyNow = btnBuyNow;
    this.btnNewReminder = btnNewReminder;
    this.clEmptyBox = clEmptyBox;
    this.clPremiumBanner = clPremiumBanner;
    this.icPremiumBanner = icPremiumBanner;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.topbar = topbar;
    this.tvGetPremiumAccess = tvGetPremiumAccess;
    this.tvUnlockAdFreeExperience = tvUnlockAdFreeExperience;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationReminderDashboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false give a detached tree whose root takes no layout params from a
    // parent; the caller must place getRoot in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationReminderDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params;
    // attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_location_reminder_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationReminderDashboardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the constructor and lands
    // on the throw below with id still set to the ID that failed.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches the root's descendants rather than the root itself, and returns
      // null when none has this ID.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_buy_now;
      MaterialButton btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btn_new_reminder;
      MaterialButton btnNewReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnNewReminder == null) {
        break missingId;
      }

      id = R.id.cl_empty_box;
      ConstraintLayout clEmptyBox = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyBox == null) {
        break missingId;
      }

      id = R.id.cl_premium_banner;
      ConstraintLayout clPremiumBanner = ViewBindings.findChildViewById(rootView, id);
      if (clPremiumBanner == null) {
        break missingId;
      }

      id = R.id.ic_premium_banner;
      ShapeableImageView icPremiumBanner = ViewBindings.findChildViewById(rootView, id);
      if (icPremiumBanner == null) {
        break missingId;
      }

      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The top bar view is wrapped in its own binding here, before the two remaining text views
      // are looked up.
      TopBarBinding binding_topbar = TopBarBinding.bind(topbar);

      id = R.id.tv_get_premium_access;
      MaterialTextView tvGetPremiumAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPremiumAccess == null) {
        break missingId;
      }

      id = R.id.tv_unlock_ad_free_experience;
      MaterialTextView tvUnlockAdFreeExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockAdFreeExperience == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentLocationReminderDashboardBinding((ConstraintLayout) rootView, adContainer,
          btnBuyNow, btnNewReminder, clEmptyBox, clPremiumBanner, icPremiumBanner, imageView,
          recyclerView, binding_topbar, tvGetPremiumAccess, tvUnlockAdFreeExperience);
    }
    // Lookups stop at the first miss, so if both btn_buy_now and recycler_view are absent, only
    // btn_buy_now appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
