/*
 * Gives the zone-alert screen typed, non-null references to its views. A caller gets an instance
 * in one of two ways: from inflate, which inflates the layout and hands its root to bind, or from
 * bind on a root that is already inflated. bind resolves every view by ID in a fixed order and
 * passes them all to the private constructor. The top bar is an included sub-layout, so it is held
 * as its own TopBarBinding instead of a raw view. An instance holds only these final references
 * and never changes them.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpstracker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentZoneAlertBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as the ConstraintLayout that bind casts
   * the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout clBottomCard;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final TextInputLayout etSearchLayout;

  @NonNull
  public final ShapeableImageView ivSearch;

  @NonNull
  public final FragmentContainerView mapZone;

  /**
   * Holds the included top bar layout; its inner views are reached through this nested binding,
   * not from this class.
   */
  @NonNull
  public final TopBarBinding topbar;

  @NonNull
  public final MaterialTextView tvInfoMsg;

  @NonNull
  public final MaterialTextView tvNote;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check before it gets here.
   */
  private FragmentZoneAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull ConstraintLayout clBottomCard,
      @NonNull TextInputEditText etSearch, @NonNull TextInputLayout etSearchLayout,
      @NonNull ShapeableImageView ivSearch, @NonNull FragmentContainerView mapZone,
      @NonNull TopBarBinding topbar, @NonNull MaterialTextView tvInfoMsg,
      @NonNull MaterialTextView tvNote) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clBottomCard = clBottomCard;
    this.etSearch = etSearch;
    this.etSearchLayout = etSearchLayout;
    this.ivSearch = ivSearch;
    this.mapZone = mapZone;
    this.topbar = topbar;
    this.tvInfoMsg = tvInfoMsg;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZoneAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout params to resolve the root's layout_*
    // attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZoneAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself, while the parent still lets it
    // build fitting layout params. Attaching by hand below means bind always receives the layout
    // root; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_zone_alert, parent, false);
    // A true flag relies on parent being non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZoneAlertBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // Each failed check jumps past the return to the code after this block. At that point id still
    // holds the ID being searched, so the message names the first missing view in this order. For
    // example, if both et_search and iv_search are absent, the search stops at et_search, and only
    // that name is reported.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_bottom_card;
      ConstraintLayout clBottomCard = ViewBindings.findChildViewById(rootView, id);
      if (clBottomCard == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.et_search_layout;
      TextInputLayout etSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (etSearchLayout == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ShapeableImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.map_zone;
      FragmentContainerView mapZone = ViewBindings.findChildViewById(rootView, id);
      if (mapZone == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Found as a plain View, because only TopBarBinding.bind uses it, to build the nested
      // binding.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      TopBarBinding binding_topbar = TopBarBinding.bind(topbar);

      id = R.id.tv_info_msg;
      MaterialTextView tvInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMsg == null) {
        break missingId;
      }

      id = R.id.tv_note;
      MaterialTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new FragmentZoneAlertBinding((ConstraintLayout) rootView, btnNext, clBottomCard,
          etSearch, etSearchLayout, ivSearch, mapZone, binding_topbar, tvInfoMsg, tvNote);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, for example a name
    // ending in id/tv_note, so the error can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
