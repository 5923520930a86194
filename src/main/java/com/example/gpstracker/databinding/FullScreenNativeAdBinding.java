/*
 * Gives a full-screen native ad layout typed, non-null references to its asset views: icon,
 * headline text, body text, call-to-action button, media and a notification image. The root itself
 * is a Google Mobile Ads NativeAdView. inflate builds the view tree and passes the root to bind.
 * bind checks each asset in order and throws if one is absent.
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
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FullScreenNativeAdBinding implements ViewBinding {
  /**
   * Typed as NativeAdView, so getRoot hands callers the ad view without a cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ShapeableImageView adNotificationView;

  @NonNull
  public final MaterialTextView body;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final ShapeableImageView icon;

  /**
   * The Mobile Ads MediaView found under the root; like every field, it must exist for bind to
   * succeed.
   */
  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final MaterialTextView primary;

  /**
   * Private; bind is the only caller, after all six lookups have succeeded.
   */
  private FullScreenNativeAdBinding(@NonNull NativeAdView rootView,
      @NonNull ShapeableImageView adNotificationView, @NonNull MaterialTextView body,
      @NonNull MaterialButton cta, @NonNull ShapeableImageView icon, @NonNull MediaView mediaView,
      @NonNull MaterialTextView primary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.mediaView = mediaView;
    this.primary = primary;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root stays the NativeAdView even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.full_screen_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenNativeAdBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // Any lookup that fails breaks here with id unchanged, so only the first absent view in this
    // order is named. For example, a layout without both body and cta reports body.
    missingId: {
      id = R.id.ad_notification_view;
      ShapeableImageView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.body;
      MaterialTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.primary;
      MaterialTextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root element is not a NativeAdView.
      return new FullScreenNativeAdBinding((NativeAdView) rootView, adNotificationView, body, cta,
          icon, mediaView, primary);
    }
    // Converts the failed ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
