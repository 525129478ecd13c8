/*
 * Binds the activity_backend_system layout to seven typed view fields under a RelativeLayout root.
 * inflate creates the tree, optionally adds it to a parent, and passes it to bind. bind resolves
 * each id in order and throws on the first one it cannot find, so a returned instance always holds
 * every view.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class ActivityBackendSystemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView ivBlackBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBackSysTitle;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvUrl;

  /**
   * Only bind calls this, after all seven lookups have returned non-null views.
   */
  private ActivityBackendSystemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull AppCompatImageView ivBlackBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvBackSysTitle,
      @NonNull TextView tvDescTitle, @NonNull TextView tvDescription, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivBlackBack = ivBlackBack;
    this.rlTitle = rlTitle;
    this.tvBackSysTitle = tvBackSysTitle;
    this.tvDescTitle = tvDescTitle;
    this.tvDescription = tvDescription;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackendSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form attaches nothing, so the caller decides where the root goes, for
    // example by passing it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackendSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation; addView below does it, so bind always receives
    // the layout root itself.
    View root = inflater.inflate(R.layout.activity_backend_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackendSystemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the exception message can name the view that was absent.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivBlackBack;
      AppCompatImageView ivBlackBack = rootView.findViewById(id);
      if (ivBlackBack == null) {
        break missingId;
      }

      // rlTitle is a nested RelativeLayout inside the root, not the root itself, which is held
      // separately in rootView.
      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvBackSysTitle;
      TextView tvBackSysTitle = rootView.findViewById(id);
      if (tvBackSysTitle == null) {
        break missingId;
      }

      id = R.id.tvDescTitle;
      TextView tvDescTitle = rootView.findViewById(id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // Checked last, so a missing tvUrl is reported only if every earlier view was found.
      id = R.id.tvUrl;
      TextView tvUrl = rootView.findViewById(id);
      if (tvUrl == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; the layout must keep that root type or this line throws
      // ClassCastException.
      return new ActivityBackendSystemBinding((RelativeLayout) rootView, imageView, ivBlackBack,
          rlTitle, tvBackSysTitle, tvDescTitle, tvDescription, tvUrl);
    }
    // Turns the numeric id into its full resource name, so the error identifies the view, such as
    // one ending in id/tvUrl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
