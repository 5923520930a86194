/*
 * Binds the fragment_search_nearby_place layout: the included top bar, wrapped in its own
 * TopBarBinding, and a WebView. inflate produces the layout and hands it to bind. bind resolves
 * both ids in order and builds the instance, or throws a NullPointerException with the name of the
 * first absent id.
 */
package com.example.gpstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpstracker.R;

public final class FragmentSearchNearbyPlaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Read from the id topbar, not top_bar as in the other layouts here, so the include in this
   * layout must carry that exact id.
   */
  @NonNull
  public final TopBarBinding topbar;

  @NonNull
  public final WebView webView;

  private FragmentSearchNearbyPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarBinding topbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.topbar = topbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchNearbyPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchNearbyPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_nearby_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchNearbyPlaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Bound before web_view is checked; if the WebView is then missing, this nested binding is
      // discarded along with the exception.
      TopBarBinding binding_topbar = TopBarBinding.bind(topbar);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout.
      return new FragmentSearchNearbyPlaceBinding((ConstraintLayout) rootView, binding_topbar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
