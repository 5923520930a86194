/*
 * Binds the fragment_add_friend_fifth_screen layout's root and its two required children,
 * step_one_image and text_view, to final fields. inflate builds the view tree and hands it to
 * bind, which looks up each child by id. bind calls the private constructor only when both
 * children are present and throws otherwise.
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

public final class FragmentAddFriendFifthScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView stepOneImage;

  @NonNull
  public final MaterialTextView textView;

  private FragmentAddFriendFifthScreenBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentAddFriendFifthScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFriendFifthScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; parent, when given, still provides layout params, and addView
    // attaches afterwards so bind gets the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_add_friend_fifth_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFriendFifthScreenBinding bind(@NonNull View rootView) {
    int id;
    // If step_one_image is missing, id still holds R.id.step_one_image at the break and text_view
    // is never searched; if only text_view is missing, the message names text_view.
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentAddFriendFifthScreenBinding((ConstraintLayout) rootView, stepOneImage,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
