/*
 * Binds the top_bar layout, a ConstraintLayout root with three image views and a title text.
 * inflate builds the tree and passes its root to bind. bind looks up the four children by id and
 * throws naming the first absent one. It reuses the root itself for mainContent, so that field and
 * getRoot refer to the same object.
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

@SuppressWarnings("all")
public final class TopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivApply;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final ShapeableImageView ivHowTo;

  /**
   * Never looked up by id. It always holds the same ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so every instance comes from bind once the four id lookups have succeeded.
   */
  private TopBarBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivApply,
      @NonNull ShapeableImageView ivBack, @NonNull ShapeableImageView ivHowTo,
      @NonNull ConstraintLayout mainContent, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivApply = ivApply;
    this.ivBack = ivBack;
    this.ivHowTo = ivHowTo;
    this.mainContent = mainContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have nothing to resolve against until
    // it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so the layout root is returned for bind. When attachToParent is true,
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarBinding bind(@NonNull View rootView) {
    // Holds the id under lookup. After a break it names the view that was absent.
    int id;
    missingId: {
      // The order is alphabetical by field name. With both iv_back and tv_title missing, iv_back
      // is reported first.
      id = R.id.iv_apply;
      ShapeableImageView ivApply = ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_how_to;
      ShapeableImageView ivHowTo = ViewBindings.findChildViewById(rootView, id);
      if (ivHowTo == null) {
        break missingId;
      }

      // The root layout itself is the main content view
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      // The cast for mainContent runs before this lookup. A root of the wrong type therefore
      // throws ClassCastException even if tv_title is also missing, and id is not changed by that
      // step.
      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as rootView and once as mainContent.
      return new TopBarBinding((ConstraintLayout) rootView, ivApply, ivBack, ivHowTo, mainContent,
          tvTitle);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
