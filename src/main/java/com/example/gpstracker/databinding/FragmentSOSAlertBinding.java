/*
 * Binds the views of the fragment_s_o_s_alert layout: inflate creates the layout and passes it to
 * bind, or bind is called on an existing root. bind looks up nine children by id in field order,
 * wraps the included top bar in its own TopBarBinding, and stores them all through the private
 * constructor. If an id cannot be found, bind throws with the resource name of the first missing
 * one. A returned instance therefore has every field non-null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.example.gpstracker.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSOSAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ShapeableImageView btnSosAlert;

  @NonNull
  public final MaterialCardView cvAddEmergencyContact;

  @NonNull
  public final MaterialCardView cvEditSosMessage;

  @NonNull
  public final MaterialCardView cvEmergencyContactList;

  @NonNull
  public final MaterialCardView cvInstruction;

  @NonNull
  public final LottieAnimationView pulseAnimation;

  /**
   * Holds the TopBarBinding built from the view found under top_bar rather than that view itself,
   * so the included layout's children are reached through this field.
   */
  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final MaterialTextView tvInfoText;

  private FragmentSOSAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ShapeableImageView btnSosAlert,
      @NonNull MaterialCardView cvAddEmergencyContact,
      @NonNull MaterialCardView cvEditSosMessage,
      @NonNull MaterialCardView cvEmergencyContactList, @NonNull MaterialCardView cvInstruction,
      @NonNull LottieAnimationView pulseAnimation, @NonNull TopBarBinding topBar,
      @NonNull MaterialTextView tvInfoText) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnSosAlert = btnSosAlert;
    this.cvAddEmergencyContact = cvAddEmergencyContact;
    this.cvEditSosMessage = cvEditSosMessage;
    this.cvEmergencyContactList = cvEmergencyContactList;
    this.cvInstruction = cvInstruction;
    this.pulseAnimation = pulseAnimation;
    this.topBar = topBar;
    this.tvInfoText = tvInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSOSAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSOSAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced to false so the inflater returns the layout root, not the parent; the
    // parent still supplies layout parameters and is only added to below.
    View root = inflater.inflate(R.layout.fragment_s_o_s_alert, parent, false);
    // A true value needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSOSAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The single id variable tracks the lookup in progress. Any null breaks out with it still set,
    // so the message after the block names exactly the first missing view in this order.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_sos_alert;
      ShapeableImageView btnSosAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnSosAlert == null) {
        break missingId;
      }

      id = R.id.cv_add_emergency_contact;
      MaterialCardView cvAddEmergencyContact = ViewBindings.findChildViewById(rootView, id);
      if (cvAddEmergencyContact == null) {
        break missingId;
      }

      id = R.id.cv_edit_sos_message;
      MaterialCardView cvEditSosMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvEditSosMessage == null) {
        break missingId;
      }

      id = R.id.cv_emergency_contact_list;
      MaterialCardView cvEmergencyContactList = ViewBindings.findChildViewById(rootView, id);
      if (cvEmergencyContactList == null) {
        break missingId;
      }

      id = R.id.cv_instruction;
      MaterialCardView cvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (cvInstruction == null) {
        break missingId;
      }

      id = R.id.pulse_animation;
      LottieAnimationView pulseAnimation = ViewBindings.findChildViewById(rootView, id);
      if (pulseAnimation == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Looked up as a plain View because only its binding is kept; the null check runs first, so
      // TopBarBinding.bind never receives null.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // This runs before tv_info_text is checked, so the top bar is bound even when a later lookup
      // fails and the whole bind throws.
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      id = R.id.tv_info_text;
      MaterialTextView tvInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentSOSAlertBinding((ConstraintLayout) rootView, adContainer, btnSosAlert,
          cvAddEmergencyContact, cvEditSosMessage, cvEmergencyContactList, cvInstruction,
          pulseAnimation, binding_topBar, tvInfoText);
    }
    // Converts the failing numeric id to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
