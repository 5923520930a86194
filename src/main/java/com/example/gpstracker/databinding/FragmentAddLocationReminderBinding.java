/*
 * Wraps the root ConstraintLayout of the fragment_add_location_reminder layout together with typed
 * references to its child views, so callers read fields such as etReminderName or sbDistance
 * instead of looking views up themselves. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up each required id in a fixed order and, only when every lookup succeeds, hands all
 * results to the private constructor. If a lookup fails it throws with the resource name of the
 * first missing id. The nested top bar is stored as a TopBarBinding built from its view, not as
 * the raw View.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpstracker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances exist only through bind, so holding one means every id below was found under the root
 * at bind time.
 */
public final class FragmentAddLocationReminderBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(). This is the view a fragment would return as its
   * content, while the public fields point into its subtree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final MaterialButton btnSetReminder;

  @NonNull
  public final MaterialCheckBox checkboxOnEntering;

  @NonNull
  public final MaterialCheckBox checkboxOnLeaving;

  @NonNull
  public final MaterialCheckBox checkboxRing;

  @NonNull
  public final MaterialCheckBox checkboxVibrate;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etNotes;

  @NonNull
  public final AppCompatEditText etReminderName;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llParameter;

  @NonNull
  public final LinearLayout llVolume;

  @NonNull
  public final View reminderNameDivider;

  @NonNull
  public final AppCompatSeekBar sbDistance;

  @NonNull
  public final AppCompatSeekBar sbVolume;

  /**
   * A nested binding rather than a View: bind finds the top_bar view and passes it to
   * TopBarBinding.bind, so its inner views are reached as topBar.someField.
   */
  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final MaterialTextView tvDistance;

  @NonNull
  public final MaterialTextView tvHeadingAlert;

  @NonNull
  public final MaterialTextView tvHeadingNote;

  @NonNull
  public final MaterialTextView tvHeadingParameter;

  @NonNull
  public final MaterialTextView tvHeadingVolume;

  @NonNull
  public final MaterialTextView tvReminderTitle;

  @NonNull
  public final MaterialTextView tvVolume;

  private FragmentAddLocationReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull MaterialButton btnSetReminder,
      @NonNull MaterialCheckBox checkboxOnEntering, @NonNull MaterialCheckBox checkboxOnLeaving,
      @NonNull MaterialCheckBox checkboxRing, @NonNull MaterialCheckBox checkboxVibrate,
      @NonNull View divider, @NonNull AppCompatEditText etNotes,
      @NonNull AppCompatEditText etReminderName, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llParameter, @NonNull LinearLayout llVolume,
      @NonNull View reminderNameDivider, @NonNull AppCompatSeekBar sbDistance,
      @NonNull AppCompatSeekBar sbVolume, @NonNull TopBarBinding topBar,
      @NonNull MaterialTextView tvDistance, @NonNull MaterialTextView tvHeadingAlert,
      @NonNull MaterialTextView tvHeadingNote, @NonNull MaterialTextView tvHeadingParameter,
      @NonNull MaterialTextView tvHeadingVolume, @NonNull MaterialTextView tvReminderTitle,
      @NonNull MaterialTextView tvVolume) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnSetReminder = btnSetReminder;
    this.checkboxOnEntering = checkboxOnEntering;
    this.checkboxOnLeaving = checkboxOnLeaving;
    this.checkboxRing = checkboxRing;
    this.checkboxVibrate = checkboxVibrate;
    this.divider = divider;
    this.etNotes = etNotes;
    this.etReminderName = etReminderName;
    this.llDelete = llDelete;
    this.llParameter = llParameter;
    this.llVolume = llVolume;
    this.reminderNameDivider = reminderNameDivider;
    this.sbDistance = sbDistance;
    this.sbVolume = sbVolume;
    this.topBar = topBar;
    this.tvDistance = tvDistance;
    this.tvHeadingAlert = tvHeadingAlert;
    this.tvHeadingNote = tvHeadingNote;
    this.tvHeadingParameter = tvHeadingParameter;
    this.tvHeadingVolume = tvHeadingVolume;
    this.tvReminderTitle = tvReminderTitle;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddLocationReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the
    // layout_* attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddLocationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the inflated root itself rather than the parent.
    // The parent is still passed so the root gets layout params that match it. Attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_add_location_reminder, parent, false);
    if (attachToParent) {
      // The parent is @Nullable, but with attachToParent true and a null parent this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddLocationReminderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first failure ends the block. For example, if
      // both et_notes and tv_volume were absent, only et_notes would be named in the exception.
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_set_reminder;
      MaterialButton btnSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnSetReminder == null) {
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

      id = R.id.checkbox_ring;
      MaterialCheckBox checkboxRing = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRing == null) {
        break missingId;
      }

      id = R.id.checkbox_vibrate;
      MaterialCheckBox checkboxVibrate = ViewBindings.findChildViewById(rootView, id);
      if (checkboxVibrate == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_notes;
      AppCompatEditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.et_reminder_name;
      AppCompatEditText etReminderName = ViewBindings.findChildViewById(rootView, id);
      if (etReminderName == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_parameter;
      LinearLayout llParameter = ViewBindings.findChildViewById(rootView, id);
      if (llParameter == null) {
        break missingId;
      }

      id = R.id.ll_volume;
      LinearLayout llVolume = ViewBindings.findChildViewById(rootView, id);
      if (llVolume == null) {
        break missingId;
      }

      id = R.id.reminder_name_divider;
      View reminderNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (reminderNameDivider == null) {
        break missingId;
      }

      id = R.id.sb_distance;
      AppCompatSeekBar sbDistance = ViewBindings.findChildViewById(rootView, id);
      if (sbDistance == null) {
        break missingId;
      }

      id = R.id.sb_volume;
      AppCompatSeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Fetched as a plain View because the top bar is a separately bound layout, not one widget
      // class. The null check still applies before it is wrapped.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Runs inside the block, so if the top bar's own children are missing, TopBarBinding.bind
      // fails first and none of the later lookups happen.
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      id = R.id.tv_distance;
      MaterialTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_heading_alert;
      MaterialTextView tvHeadingAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingAlert == null) {
        break missingId;
      }

      id = R.id.tv_heading_note;
      MaterialTextView tvHeadingNote = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingNote == null) {
        break missingId;
      }

      id = R.id.tv_heading_parameter;
      MaterialTextView tvHeadingParameter = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingParameter == null) {
        break missingId;
      }

      id = R.id.tv_heading_volume;
      MaterialTextView tvHeadingVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingVolume == null) {
        break missingId;
      }

      id = R.id.tv_reminder_title;
      MaterialTextView tvReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderTitle == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      MaterialTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The cast assumes the root element of the
      // layout is a ConstraintLayout; a root of another type passed to bind throws
      // ClassCastException here.
      return new FragmentAddLocationReminderBinding((ConstraintLayout) rootView, adContainer,
          btnSetReminder, checkboxOnEntering, checkboxOnLeaving, checkboxRing, checkboxVibrate,
          divider, etNotes, etReminderName, llDelete, llParameter, llVolume, reminderNameDivider,
          sbDistance, sbVolume, binding_topBar, tvDistance, tvHeadingAlert, tvHeadingNote,
          tvHeadingParameter, tvHeadingVolume, tvReminderTitle, tvVolume);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // gives the full package:type/entry form, for example com.example.gpstracker:id/ad_container.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException rather than a null return, so callers never receive a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
