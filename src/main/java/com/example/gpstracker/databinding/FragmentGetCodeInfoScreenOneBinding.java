/*
 * Wraps the fragment_get_code_info_screen_one layout in a holder exposing its ConstraintLayout
 * root, an image view and a text view. Callers either inflate a fresh tree or bind an existing
 * one. Both paths end in bind, which fails with NullPointerException if either required child id
 * is absent.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentGetCodeInfoScreenOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView stepOneImage;

  @NonNull
  public final MaterialTextView textView;

  private FragmentGetCodeInfoScreenOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView stepOneImage, @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.stepOneImage = stepOneImage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetCodeInfoScreenOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to build layout parameters for the root
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetCodeInfoScreenOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_get_code_info_screen_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetCodeInfoScreenOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both lookups search below rootView by id. Each null result jumps past the return to the
    // error path, keeping the id of the view that was not found.
    missingId: {
      id = R.id.step_one_image;
      ShapeableImageView stepOneImage = ViewBindings.findChildViewById(rootView, id);
      if (stepOneImage == null) {
        break missingId;
      }

      id = R.id.text_view;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Any view with the right ids but a non-ConstraintLayout root fails here with
      // ClassCastException instead of the missing-view error.
      return new FragmentGetCodeInfoScreenOneBinding((ConstraintLayout) rootView, stepOneImage,
          textView);
    }
    // getResourceName turns the numeric id into a readable name for the message. It is called only
    // on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
