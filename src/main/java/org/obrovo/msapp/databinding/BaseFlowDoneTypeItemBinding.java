/*
 * Binds the base_flow_done_type_item layout, whose root is itself the only bound view, a TextView.
 * bind makes no lookups, so it has no missing-view path; both references point to one object.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.obrovo.msapp.R;

public final class BaseFlowDoneTypeItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private BaseFlowDoneTypeItemBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFlowDoneTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFlowDoneTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_flow_done_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException with the message rootView when given null; a root that is not a
   * TextView fails its cast with ClassCastException.
   */
  @NonNull
  public static BaseFlowDoneTypeItemBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // tvTag is the root itself, so rootView and tvTag end up referring to the same object.
    TextView tvTag = (TextView) rootView;

    return new BaseFlowDoneTypeItemBinding((TextView) rootView, tvTag);
  }
}
