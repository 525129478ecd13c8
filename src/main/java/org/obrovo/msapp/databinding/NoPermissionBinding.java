/*
 * Binds the no_permission layout, a LinearLayoutCompat root with one error-message text view, to
 * typed fields. inflate builds the tree and hands the root to bind, which either finds tvErrorMsg
 * and wraps it or throws naming that id.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

@SuppressWarnings({"NullableProblems", "all", "deprecation"})
public final class NoPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvErrorMsg;

  // Only bind calls this, after tvErrorMsg has been found.
  private NoPermissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters come from a container and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the parent's layout parameters;
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.no_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // With a single lookup, any break leaves id equal to R.id.tvErrorMsg, so that is the only name
    // the exception can carry.
    missingId: {
      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new NoPermissionBinding((LinearLayoutCompat) rootView, tvErrorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
