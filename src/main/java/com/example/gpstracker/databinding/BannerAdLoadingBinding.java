/*
 * Binds the banner ad loading layout, rooted at a ConstraintLayout, to its call-to-action button,
 * description, icon and heading. Both inflate overloads end in bind, which looks up the four
 * children in a fixed order and throws on the first absent one, so a returned binding never holds
 * a null view.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class BannerAdLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final MaterialTextView desc;

  /**
   * icon is typed as a plain View, so any view class the layout uses for it fits, and bind never
   * fails a cast on it.
   */
  @NonNull
  public final View icon;

  @NonNull
  public final MaterialTextView tvHeading;

  private BannerAdLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton cta,
      @NonNull MaterialTextView desc, @NonNull View icon, @NonNull MaterialTextView tvHeading) {
    this.rootView = rootView;
    this.cta = cta;
    this.desc = desc;
    this.icon = icon;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.banner_ad_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run cta, desc, icon, tv_heading; if desc and icon are both absent, only desc is
      // reported, since the break happens at the first null.
      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.desc;
      MaterialTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's ConstraintLayout root.
      return new BannerAdLoadingBinding((ConstraintLayout) rootView, cta, desc, icon, tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
