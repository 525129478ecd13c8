/*
 * Binds the webview_activity layout, whose root is a LinearLayoutCompat, to typed references for a
 * back FrameLayout, a title bar, two text views and a WebView. inflate turns the layout into
 * views, and bind looks up the five ids in order. bind throws on the first absent id, so every
 * field of a returned object is set.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class WebviewActivityBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayoutCompat after the lookups, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed FrameLayout: the view with id rlBack must be a FrameLayout or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only referenced here; nothing in this type configures the WebView or loads content into it.
   */
  @NonNull
  public final WebView webView;

  private WebviewActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout rlBack, @NonNull RelativeLayout rlTitle, @NonNull TextView tvEdit,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root for bind, and parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found, and
    // later lookups are skipped.
    missingId: {
      id = R.id.rlBack;
      FrameLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      // The generic result is cast by the assignment, so a non-WebView with this id throws
      // ClassCastException.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new WebviewActivityBinding((LinearLayoutCompat) rootView, rlBack, rlTitle, tvEdit,
          tvTitle, webView);
    }
    // For an absent webView, the message ends in id/webView, and a NullPointerException is thrown
    // rather than null being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
