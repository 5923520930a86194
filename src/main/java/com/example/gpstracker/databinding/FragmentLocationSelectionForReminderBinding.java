/*
 * Gives typed access to the views of the fragment_location_selection_for_reminder layout. The
 * inflate overloads build the tree and pass it to bind. bind looks up six required children by ID,
 * wraps the top bar in its own binding, and only then builds the instance, throwing a
 * NullPointerException that names the first missing ID otherwise.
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

public final class FragmentLocationSelectionForReminderBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root it receives to this type, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final TextInputLayout etSearchLayout;

  @NonNull
  public final ShapeableImageView ivSearch;

  @NonNull
  public final FragmentContainerView mapReminder;

  /**
   * Nested binding for the view found under the top_bar ID, which differs from the topbar ID used
   * by the dashboard and map type layouts.
   */
  @NonNull
  public final TopBarBinding topBar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentLocationSelectionForReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull TextInputEditText etSearch,
      @NonNull TextInputLayout etSearchLayout, @NonNull ShapeableImageView ivSearch,
      @NonNull FragmentContainerView mapReminder, @NonNull TopBarBinding topBar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etSearch = etSearch;
    this.etSearchLayout = etSearchLayout;
    this.ivSearch = ivSearch;
    this.mapReminder = mapReminder;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationSelectionForReminderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false leave the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationSelectionForReminderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, addView attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_location_selection_for_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationSelectionForReminderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported.
    int id;
    // A failed lookup breaks to the throw below, with id holding the ID that was not found.
    missingId: {
      id = R.id.btn_next;
      // Searches below the root only and returns null on a miss; the result is cast to the
      // declared type on assignment.
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.map_reminder;
      FragmentContainerView mapReminder = ViewBindings.findChildViewById(rootView, id);
      if (mapReminder == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The raw view is replaced by its own binding, so the top_bar children are reached through
      // binding_topBar.
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentLocationSelectionForReminderBinding((ConstraintLayout) rootView, btnNext,
          etSearch, etSearchLayout, ivSearch, mapReminder, binding_topBar);
    }
    // Only the first missing ID in lookup order is reported: with both et_search and map_reminder
    // absent, the message names et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
