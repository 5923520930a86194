/*
 * Binds the directory item layout, a ConstraintLayout whose only required child is a directory
 * text view, through the same inflate-then-bind path.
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
import com.google.android.material.textview.MaterialTextView;

public final class DirectoryItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textViewDirectory;

  private DirectoryItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textViewDirectory) {
    this.rootView = rootView;
    this.textViewDirectory = textViewDirectory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated ConstraintLayout; attaching, if asked, happens
    // through addView.
    View root = inflater.inflate(R.layout.directory_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryItemViewBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block: the one lookup is checked directly and a null
    // result throws at once.
    int id = R.id.text_view_directory;
    MaterialTextView textViewDirectory = ViewBindings.findChildViewById(rootView, id);
    if (textViewDirectory == null) {
      // getResourceName gives the package:type/entry form of the id, so the message names
      // text_view_directory instead of a bare number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a ConstraintLayout; the child has already been checked
    // non-null.
    return new DirectoryItemViewBinding((ConstraintLayout) rootView, textViewDirectory);
  }
}
