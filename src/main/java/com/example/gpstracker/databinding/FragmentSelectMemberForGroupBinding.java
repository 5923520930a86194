/*
 * Connects the fragment_select_member_for_group layout, rooted in a ConstraintLayout, to a button,
 * a RecyclerView, a text view and a nested TopBarBinding. inflate creates the tree and passes its
 * root to bind. bind finds each child by id in declaration order. For top_bar, it gives the found
 * view to TopBarBinding.bind and stores the nested binding instead of the raw view. A missing id
 * ends binding with a NullPointerException that names it.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpstracker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSelectMemberForGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddToGroup;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a binding, not a view. It is built from the view found under the top_bar id, and the top
   * bar's children are reached through it.
   */
  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final MaterialTextView tvNoUsers;

  private FragmentSelectMemberForGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddToGroup, @NonNull RecyclerView recyclerView,
      @NonNull TopBarBinding topBar, @NonNull MaterialTextView tvNoUsers) {
    this.rootView = rootView;
    this.btnAddToGroup = btnAddToGroup;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.tvNoUsers = tvNoUsers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectMemberForGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectMemberForGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_select_member_for_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectMemberForGroupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_add_to_group;
      MaterialButton btnAddToGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Looked up as a plain View. It is then given to TopBarBinding.bind, which produces the
      // typed nested binding.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // This runs before tv_no_users is checked. If tv_no_users is missing, the nested binding is
      // built and then dropped when the block is left. Exceptions thrown inside TopBarBinding.bind
      // are not caught here, so they reach the caller directly and bypass the missing-id message
      // below.
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      id = R.id.tv_no_users;
      MaterialTextView tvNoUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoUsers == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentSelectMemberForGroupBinding((ConstraintLayout) rootView, btnAddToGroup,
          recyclerView, binding_topBar, tvNoUsers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
