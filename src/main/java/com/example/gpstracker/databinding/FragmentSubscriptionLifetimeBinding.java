/*
 * Wraps the view tree inflated from R.layout.fragment_subscription_lifetime, whose root must be a
 * ConstraintLayout, and holds direct references to nineteen child views found by id. Either
 * inflate overload builds the tree and passes its root to bind. bind looks up every child in a
 * fixed order and builds an instance only once all are present; otherwise it throws, naming the
 * first missing id. Callers then read the public final fields instead of repeating findViewById
 * calls, and use getRoot to get the view to display or attach. Nothing in the binding changes
 * after construction.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSubscriptionLifetimeBinding implements ViewBinding {
  /**
   * The inflated layout's root, kept private and exposed only through getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor from a lookup in bind, so it
   * is non-null for the life of the binding and points at a view inside rootView.
   */
  @NonNull
  public final MaterialButton btnSubscribe;

  @NonNull
  public final ShapeableImageView icLifeTimePurchase;

  @NonNull
  public final ShapeableImageView icNoAdBlock;

  @NonNull
  public final ShapeableImageView icUnlimitedUsers;

  @NonNull
  public final ShapeableImageView icUnlimitedZonesReminder;

  @NonNull
  public final ShapeableImageView ivCross;

  @NonNull
  public final ShapeableImageView ivDiamondCrownIllustration;

  @NonNull
  public final ShapeableImageView ivLifeTimePurchaseTick;

  @NonNull
  public final ShapeableImageView ivRemoveAdTick;

  @NonNull
  public final ShapeableImageView ivTrackUnlimitedUserTick;

  @NonNull
  public final ShapeableImageView ivUnlimitedZonesTick;

  @NonNull
  public final MaterialTextView tvBasics;

  @NonNull
  public final MaterialTextView tvForLifePrice;

  @NonNull
  public final MaterialTextView tvForLifeTime;

  @NonNull
  public final MaterialTextView tvGoPremium;

  @NonNull
  public final MaterialTextView tvOnTimePurchase;

  @NonNull
  public final MaterialTextView tvPremiums;

  @NonNull
  public final MaterialTextView tvPrivacyPolicy;

  @NonNull
  public final MaterialTextView tvUnlockAllFeature;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null. Adding a view to the layout means adding a field, a parameter here and a lookup
   * in bind, all in matching order.
   */
  private FragmentSubscriptionLifetimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubscribe, @NonNull ShapeableImageView icLifeTimePurchase,
      @NonNull ShapeableImageView icNoAdBlock, @NonNull ShapeableImageView icUnlimitedUsers,
      @NonNull ShapeableImageView icUnlimitedZonesReminder, @NonNull ShapeableImageView ivCross,
      @NonNull ShapeableImageView ivDiamondCrownIllustration,
      @NonNull ShapeableImageView ivLifeTimePurchaseTick,
      @NonNull ShapeableImageView ivRemoveAdTick,
      @NonNull ShapeableImageView ivTrackUnlimitedUserTick,
      @NonNull ShapeableImageView ivUnlimitedZonesTick, @NonNull MaterialTextView tvBasics,
      @NonNull MaterialTextView tvForLifePrice, @NonNull MaterialTextView tvForLifeTime,
      @NonNull MaterialTextView tvGoPremium, @NonNull MaterialTextView tvOnTimePurchase,
      @NonNull MaterialTextView tvPremiums, @NonNull MaterialTextView tvPrivacyPolicy,
      @NonNull MaterialTextView tvUnlockAllFeature) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.icLifeTimePurchase = icLifeTimePurchase;
    this.icNoAdBlock = icNoAdBlock;
    this.icUnlimitedUsers = icUnlimitedUsers;
    this.icUnlimitedZonesReminder = icUnlimitedZonesReminder;
    this.ivCross = ivCross;
    this.ivDiamondCrownIllustration = ivDiamondCrownIllustration;
    this.ivLifeTimePurchaseTick = ivLifeTimePurchaseTick;
    this.ivRemoveAdTick = ivRemoveAdTick;
    this.ivTrackUnlimitedUserTick = ivTrackUnlimitedUserTick;
    this.ivUnlimitedZonesTick = ivUnlimitedZonesTick;
    this.tvBasics = tvBasics;
    this.tvForLifePrice = tvForLifePrice;
    this.tvForLifeTime = tvForLifeTime;
    this.tvGoPremium = tvGoPremium;
    this.tvOnTimePurchase = tvOnTimePurchase;
    this.tvPremiums = tvPremiums;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUnlockAllFeature = tvUnlockAllFeature;
  }

  /**
   * Returns the same root that was given to bind. The ConstraintLayout return type is a covariant
   * narrowing of ViewBinding's View-returning getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container,
   * and the caller must attach getRoot itself.
   */
  @NonNull
  public static FragmentSubscriptionLifetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionLifetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params can be built from it, while
    // attachToRoot is always false. With true, the inflater would return the parent rather than
    // the layout's own root, and bind would then search and cast the wrong view, so attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_subscription_lifetime, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one made by inflate. The root itself
   * must be a ConstraintLayout or the cast at construction throws ClassCastException. Each child
   * must also be of its declared type, since the generic result of findChildViewById is cast on
   * assignment.
   */
  @NonNull
  public static FragmentSubscriptionLifetimeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If btn_subscribe and
      // tv_privacy_policy were both absent, only btn_subscribe would be reported.
      id = R.id.btn_subscribe;
      MaterialButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.ic_life_time_purchase;
      ShapeableImageView icLifeTimePurchase = ViewBindings.findChildViewById(rootView, id);
      if (icLifeTimePurchase == null) {
        break missingId;
      }

      id = R.id.ic_no_ad_block;
      ShapeableImageView icNoAdBlock = ViewBindings.findChildViewById(rootView, id);
      if (icNoAdBlock == null) {
        break missingId;
      }

      id = R.id.ic_unlimited_users;
      ShapeableImageView icUnlimitedUsers = ViewBindings.findChildViewById(rootView, id);
      if (icUnlimitedUsers == null) {
        break missingId;
      }

      id = R.id.ic_unlimited_zones_reminder;
      ShapeableImageView icUnlimitedZonesReminder = ViewBindings.findChildViewById(rootView, id);
      if (icUnlimitedZonesReminder == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ShapeableImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_diamond_crown_illustration;
      ShapeableImageView ivDiamondCrownIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondCrownIllustration == null) {
        break missingId;
      }

      id = R.id.iv_life_time_purchase_tick;
      ShapeableImageView ivLifeTimePurchaseTick = ViewBindings.findChildViewById(rootView, id);
      if (ivLifeTimePurchaseTick == null) {
        break missingId;
      }

      id = R.id.iv_remove_ad_tick;
      ShapeableImageView ivRemoveAdTick = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAdTick == null) {
        break missingId;
      }

      id = R.id.iv_track_unlimited_user_tick;
      ShapeableImageView ivTrackUnlimitedUserTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackUnlimitedUserTick == null) {
        break missingId;
      }

      id = R.id.iv_unlimited_zones_tick;
      ShapeableImageView ivUnlimitedZonesTick = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlimitedZonesTick == null) {
        break missingId;
      }

      id = R.id.tv_basics;
      MaterialTextView tvBasics = ViewBindings.findChildViewById(rootView, id);
      if (tvBasics == null) {
        break missingId;
      }

      id = R.id.tv_for_life_price;
      MaterialTextView tvForLifePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvForLifePrice == null) {
        break missingId;
      }

      id = R.id.tv_for_life_time;
      MaterialTextView tvForLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvForLifeTime == null) {
        break missingId;
      }

      id = R.id.tv_go_premium;
      MaterialTextView tvGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPremium == null) {
        break missingId;
      }

      id = R.id.tv_on_time_purchase;
      MaterialTextView tvOnTimePurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvOnTimePurchase == null) {
        break missingId;
      }

      id = R.id.tv_premiums;
      MaterialTextView tvPremiums = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiums == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      MaterialTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_unlock_all_feature;
      MaterialTextView tvUnlockAllFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockAllFeature == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast assumes the layout's root
      // element is a ConstraintLayout.
      return new FragmentSubscriptionLifetimeBinding((ConstraintLayout) rootView, btnSubscribe,
          icLifeTimePurchase, icNoAdBlock, icUnlimitedUsers, icUnlimitedZonesReminder, ivCross,
          ivDiamondCrownIllustration, ivLifeTimePurchaseTick, ivRemoveAdTick,
          ivTrackUnlimitedUserTick, ivUnlimitedZonesTick, tvBasics, tvForLifePrice, tvForLifeTime,
          tvGoPremium, tvOnTimePurchase, tvPremiums, tvPrivacyPolicy, tvUnlockAllFeature);
    }
    // id still holds the value assigned just before the failing lookup, so the message names that
    // view. If tv_basics is the first one missing, the resource name has the form
    // package:id/tv_basics.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
