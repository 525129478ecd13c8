/*
 * Wraps the content_staff_permission_list layout around its ConstraintLayout root only. No child
 * views are looked up, so bind succeeds for any non-null ConstraintLayout.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class ContentStaffPermissionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentStaffPermissionListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStaffPermissionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and takes no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStaffPermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so that the layout's root, not the parent, is
    // handed to bind; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.content_staff_permission_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStaffPermissionListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentStaffPermissionListBinding((ConstraintLayout) rootView);
  }
}
