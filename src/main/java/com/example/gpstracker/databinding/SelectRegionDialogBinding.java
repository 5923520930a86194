/*
 * Gives typed access to the select_region_dialog layout, whose root is a MaterialCardView holding
 * a divider, a search field, a list and a title. The inflate overloads build the tree and hand its
 * root to bind, which finds the four child views by id in a fixed order and constructs the binding
 * only when all are present. The first missing view raises an exception naming its id, and a root
 * that is not a MaterialCardView fails at the cast.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpstracker.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Unlike the permission bindings, the root type here is MaterialCardView, so getRoot returns that
 * type.
 */
public final class SelectRegionDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as plain View, so any view class with the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Only stores references; bind has already checked each one.
   */
  private SelectRegionDialogBinding(@NonNull MaterialCardView rootView, @NonNull View divider,
      @NonNull TextInputEditText etSearch, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectRegionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectRegionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the card itself while letting parent supply layout params;
    // addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.select_region_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectRegionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked in the order divider, et_search, recycler_view, tv_title; if both et_search and
      // tv_title are missing, the exception names et_search.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_search;
      // Assigning to TextInputEditText throws ClassCastException if a view of another class uses
      // the et_search id.
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the root to be a
      // MaterialCardView.
      return new SelectRegionDialogBinding((MaterialCardView) rootView, divider, etSearch,
          recyclerView, tvTitle);
    }
    // getResourceName turns the recorded id into a name of the form package:id/tv_title for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
