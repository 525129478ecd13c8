/*
 * Wraps the custom_dynamic_item layout, whose LinearLayoutCompat root holds three text views and
 * an image view exposed as final fields. The inflate overloads build the tree and pass its root to
 * bind. bind resolves the four ids in turn and creates the binding only when all exist; the first
 * missing one is named in a NullPointerException.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class CustomDynamicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvDynamicTime;

  @NonNull
  public final TextView tvDynamicTitle;

  @NonNull
  public final TextView tvOperatorName;

  /**
   * Declared as ImageView, so the view under this id must be an ImageView or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView vIndicator;

  private CustomDynamicItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvDynamicTime, @NonNull TextView tvDynamicTitle,
      @NonNull TextView tvOperatorName, @NonNull ImageView vIndicator) {
    this.rootView = rootView;
    this.tvDynamicTime = tvDynamicTime;
    this.tvDynamicTitle = tvDynamicTitle;
    this.tvOperatorName = tvOperatorName;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root; attaching, when asked, happens
    // after inflation on the given parent.
    View root = inflater.inflate(R.layout.custom_dynamic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDynamicItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the error path can name it. For example, if tvOperatorName
    // is absent, tvDynamicTime and tvDynamicTitle were found but are dropped, and that id is
    // reported.
    missingId: {
      id = R.id.tvDynamicTime;
      TextView tvDynamicTime = rootView.findViewById(id);
      if (tvDynamicTime == null) {
        break missingId;
      }

      id = R.id.tvDynamicTitle;
      TextView tvDynamicTitle = rootView.findViewById(id);
      if (tvDynamicTitle == null) {
        break missingId;
      }

      id = R.id.tvOperatorName;
      TextView tvOperatorName = rootView.findViewById(id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      ImageView vIndicator = rootView.findViewById(id);
      if (vIndicator == null) {
        break missingId;
      }

      return new CustomDynamicItemBinding((LinearLayoutCompat) rootView, tvDynamicTime,
          tvDynamicTitle, tvOperatorName, vIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
