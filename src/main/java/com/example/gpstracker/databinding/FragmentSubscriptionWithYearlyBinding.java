/*
 * Wraps the view tree inflated from R.layout.fragment_subscription_with_yearly, rooted in a
 * ConstraintLayout, and keeps references to twenty-five child views found by id. The inflate
 * overloads create the tree and route it to bind. bind checks every child in a fixed order,
 * constructs the binding only when none is missing, and otherwise throws with the name of the
 * first absent id. After that the fields are read-only handles that callers use to set text,
 * listeners or visibility on the screen's views, and getRoot gives the view to display.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSubscriptionWithYearlyBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot; it is a different object from the two
   * ConstraintLayout fields below, which are children found by id inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final, assigned once from bind's lookups, and non-null for as long as
   * the binding exists.
   */
  @NonNull
  public final MaterialButton btnSubscribe;

  /**
   * A nested ConstraintLayout inside the root; the lookup fails with ClassCastException if the
   * view with this id is of another class.
   */
  @NonNull
  public final ConstraintLayout cardBgMonthly;

  @NonNull
  public final ConstraintLayout cardBgWeekly;

  /**
   * Declared as plain View, so the lookup accepts a view of any class under this id and only its
   * presence is checked; callers get no type-specific methods without their own cast.
   */
  @NonNull
  public final View circleRemoveAllAds;

  @NonNull
  public final View circleUnlimitedReminder;

  @NonNull
  public final View circleUnlimitedUsers;

  @NonNull
  public final View circleUnlimitedZone;

  /**
   * MaterialCardView fields must be that class or a subclass, since the lookup result is cast to
   * the declared type on assignment.
   */
  @NonNull
  public final MaterialCardView cvMonthly;

  @NonNull
  public final MaterialCardView cvWeekly;

  @NonNull
  public final ShapeableImageView ivCross;

  @NonNull
  public final ShapeableImageView ivRemoveAd;

  @NonNull
  public final MaterialTextView tvContinueWithAd;

  @NonNull
  public final MaterialTextView tvGetAnAdFree;

  @NonNull
  public final MaterialTextView tvMonthly;

  @NonNull
  public final MaterialTextView tvMonthlyPrice;

  @NonNull
  public final MaterialTextView tvOr;

  @NonNull
  public final MaterialTextView tvPerMonth;

  @NonNull
  public final MaterialTextView tvPerWeek;

  @NonNull
  public final MaterialTextView tvPrivacyPolicy;

  @NonNull
  public final MaterialTextView tvRemoveAds;

  @NonNull
  public final MaterialTextView tvSubscriptionDetail;

  @NonNull
  public final MaterialTextView tvUnlockAdFreeExperience;

  @NonNull
  public final MaterialTextView tvWeekly;

  @NonNull
  public final MaterialTextView tvWeeklyPrice;

  /**
   * Also a plain View, so any view class with this id passes, and it is the last lookup made in
   * bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private so that only bind creates instances, after it has verified all twenty-five views.
   * Parameter order must match the argument order in bind's return statement, because many
   * parameters share a type and a swap would compile silently.
   */
  private FragmentSubscriptionWithYearlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubscribe, @NonNull ConstraintLayout cardBgMonthly,
      @NonNull ConstraintLayout cardBgWeekly, @NonNull View circleRemoveAllAds,
      @NonNull View circleUnlimitedReminder, @NonNull View circleUnlimitedUsers,
      @NonNull View circleUnlimitedZone, @NonNull MaterialCardView cvMonthly,
      @NonNull MaterialCardView cvWeekly, @NonNull ShapeableImageView ivCross,
      @NonNull ShapeableImageView ivRemoveAd, @NonNull MaterialTextView tvContinueWithAd,
      @NonNull MaterialTextView tvGetAnAdFree, @NonNull MaterialTextView tvMonthly,
      @NonNull MaterialTextView tvMonthlyPrice, @NonNull MaterialTextView tvOr,
      @NonNull MaterialTextView tvPerMonth, @NonNull MaterialTextView tvPerWeek,
      @NonNull MaterialTextView tvPrivacyPolicy, @NonNull MaterialTextView tvRemoveAds,
      @NonNull MaterialTextView tvSubscriptionDetail,
      @NonNull MaterialTextView tvUnlockAdFreeExperience, @NonNull MaterialTextView tvWeekly,
      @NonNull MaterialTextView tvWeeklyPrice, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.cardBgMonthly = cardBgMonthly;
    this.cardBgWeekly = cardBgWeekly;
    this.circleRemoveAllAds = circleRemoveAllAds;
    this.circleUnlimitedReminder = circleUnlimitedReminder;
    this.circleUnlimitedUsers = circleUnlimitedUsers;
    this.circleUnlimitedZone = circleUnlimitedZone;
    this.cvMonthly = cvMonthly;
    this.cvWeekly = cvWeekly;
    this.ivCross = ivCross;
    this.ivRemoveAd = ivRemoveAd;
    this.tvContinueWithAd = tvContinueWithAd;
    this.tvGetAnAdFree = tvGetAnAdFree;
    this.tvMonthly = tvMonthly;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvOr = tvOr;
    this.tvPerMonth = tvPerMonth;
    this.tvPerWeek = tvPerWeek;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRemoveAds = tvRemoveAds;
    this.tvSubscriptionDetail = tvSubscriptionDetail;
    this.tvUnlockAdFreeExperience = tvUnlockAdFreeExperience;
    this.tvWeekly = tvWeekly;
    this.tvWeeklyPrice = tvWeeklyPrice;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root given to bind, narrowed to ConstraintLayout from ViewBinding's View return
   * type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the inflated root has no parent-derived
   * layout params and must be added to a container by the caller.
   */
  @NonNull
  public static FragmentSubscriptionWithYearlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionWithYearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than the
    // parent. The parent, if given, still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.fragment_subscription_with_yearly, parent, false);
    // parent.addView is called without a null check, so passing true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view containing these ids. The root must be a ConstraintLayout, because the
   * final constructor call casts it, and each child must match its declared class, or a
   * ClassCastException is thrown before any missing-view check can report it.
   */
  @NonNull
  public static FragmentSubscriptionWithYearlyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The search order fixes which id is reported when several are missing. If both
      // card_bg_weekly and tv_or were absent, the error would name card_bg_weekly, since it is
      // looked up first.
      id = R.id.btn_subscribe;
      MaterialButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      // A View subclass other than ConstraintLayout under this id passes the null check but fails
      // on the assignment cast.
      id = R.id.card_bg_monthly;
      ConstraintLayout cardBgMonthly = ViewBindings.findChildViewById(rootView, id);
      if (cardBgMonthly == null) {
        break missingId;
      }

      id = R.id.card_bg_weekly;
      ConstraintLayout cardBgWeekly = ViewBindings.findChildViewById(rootView, id);
      if (cardBgWeekly == null) {
        break missingId;
      }

      // The four circle lookups, like viewLine, only test for presence, since their declared type
      // is View.
      id = R.id.circle_remove_all_ads;
      View circleRemoveAllAds = ViewBindings.findChildViewById(rootView, id);
      if (circleRemoveAllAds == null) {
        break missingId;
      }

      id = R.id.circle_unlimited_reminder;
      View circleUnlimitedReminder = ViewBindings.findChildViewById(rootView, id);
      if (circleUnlimitedReminder == null) {
        break missingId;
      }

      id = R.id.circle_unlimited_users;
      View circleUnlimitedUsers = ViewBindings.findChildViewById(rootView, id);
      if (circleUnlimitedUsers == null) {
        break missingId;
      }

      id = R.id.circle_unlimited_zone;
      View circleUnlimitedZone = ViewBindings.findChildViewById(rootView, id);
      if (circleUnlimitedZone == null) {
        break missingId;
      }

      id = R.id.cv_monthly;
      MaterialCardView cvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (cvMonthly == null) {
        break missingId;
      }

      id = R.id.cv_weekly;
      MaterialCardView cvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (cvWeekly == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ShapeableImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_remove_ad;
      ShapeableImageView ivRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAd == null) {
        break missingId;
      }

      id = R.id.tv_continue_with_ad;
      MaterialTextView tvContinueWithAd = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWithAd == null) {
        break missingId;
      }

      id = R.id.tv_get_an_ad_free;
      MaterialTextView tvGetAnAdFree = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAnAdFree == null) {
        break missingId;
      }

      id = R.id.tv_monthly;
      MaterialTextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tv_monthly_price;
      MaterialTextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tv_or;
      MaterialTextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_per_month;
      MaterialTextView tvPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPerMonth == null) {
        break missingId;
      }

      id = R.id.tv_per_week;
      MaterialTextView tvPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPerWeek == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      MaterialTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_remove_ads;
      MaterialTextView tvRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAds == null) {
        break missingId;
      }

      id = R.id.tv_subscription_detail;
      MaterialTextView tvSubscriptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDetail == null) {
        break missingId;
      }

      id = R.id.tv_unlock_ad_free_experience;
      MaterialTextView tvUnlockAdFreeExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockAdFreeExperience == null) {
        break missingId;
      }

      id = R.id.tv_weekly;
      MaterialTextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      id = R.id.tv_weekly_price;
      MaterialTextView tvWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyPrice == null) {
        break missingId;
      }

      // Last check; if only view_line is missing, the twenty-four earlier lookups still run and
      // their results are discarded when the block is left.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Only reached when no lookup returned null, which is what makes the @NonNull annotations on
      // the constructor parameters hold.
      return new FragmentSubscriptionWithYearlyBinding((ConstraintLayout) rootView, btnSubscribe,
          cardBgMonthly, cardBgWeekly, circleRemoveAllAds, circleUnlimitedReminder,
          circleUnlimitedUsers, circleUnlimitedZone, cvMonthly, cvWeekly, ivCross, ivRemoveAd,
          tvContinueWithAd, tvGetAnAdFree, tvMonthly, tvMonthlyPrice, tvOr, tvPerMonth, tvPerWeek,
          tvPrivacyPolicy, tvRemoveAds, tvSubscriptionDetail, tvUnlockAdFreeExperience, tvWeekly,
          tvWeeklyPrice, viewLine);
    }
    // id keeps the value set just before the failed lookup, so getResourceName turns it into a
    // name of the form package:id/view_line when view_line is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so an out-of-date layout fails at bind time
    // rather than later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
