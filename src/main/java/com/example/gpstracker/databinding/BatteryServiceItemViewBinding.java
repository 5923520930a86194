/*
 * Binds the battery service item layout, a MaterialCardView holding an icon, a status dot, a
 * switch and title and text views. The inflate overloads inflate the layout and hand its root to
 * bind, which resolves the five children by id in order and either builds the binding or throws
 * naming the first id it could not find.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpstracker.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class BatteryServiceItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView icon;

  /**
   * statusDot is held as a plain View, so whichever view class the layout uses for it never breaks
   * the cast in bind.
   */
  @NonNull
  public final View statusDot;

  @NonNull
  public final SwitchMaterial switchBox;

  @NonNull
  public final MaterialTextView tvText;

  @NonNull
  public final MaterialTextView tvTitle;

  private BatteryServiceItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView icon, @NonNull View statusDot,
      @NonNull SwitchMaterial switchBox, @NonNull MaterialTextView tvText,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.statusDot = statusDot;
    this.switchBox = switchBox;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryServiceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryServiceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation means root is the card itself, which bind casts; the optional
    // attach happens next through addView.
    View root = inflater.inflate(R.layout.battery_service_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryServiceItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names exactly the view that returned
      // null; with icon and status_dot present but switch_box missing, the exception names
      // switch_box, and tv_text and tv_title are never looked up.
      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.status_dot;
      View statusDot = ViewBindings.findChildViewById(rootView, id);
      if (statusDot == null) {
        break missingId;
      }

      id = R.id.switch_box;
      SwitchMaterial switchBox = ViewBindings.findChildViewById(rootView, id);
      if (switchBox == null) {
        break missingId;
      }

      id = R.id.tv_text;
      MaterialTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BatteryServiceItemViewBinding((MaterialCardView) rootView, icon, statusDot,
          switchBox, tvText, tvTitle);
    }
    // The id is turned into its resource name only on failure, so the successful path does no
    // resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
