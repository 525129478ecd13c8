/*
 * Wraps the dialog_customer_role layout, a RelativeLayout holding an image and two text views, and
 * exposes them as final fields. inflate builds the views and hands them to bind, which requires
 * all three ids and throws at the first one missing.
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
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class DialogCustomerRoleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRoleCancel;

  @NonNull
  public final TextView tvPopRoleDesc;

  @NonNull
  public final TextView tvPopRoleName;

  private DialogCustomerRoleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRoleCancel, @NonNull TextView tvPopRoleDesc,
      @NonNull TextView tvPopRoleName) {
    this.rootView = rootView;
    this.ivRoleCancel = ivRoleCancel;
    this.tvPopRoleDesc = tvPopRoleDesc;
    this.tvPopRoleName = tvPopRoleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; it is attached separately below and must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_customer_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerRoleBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its search, so a break reports exactly the view not found.
    missingId: {
      id = R.id.ivRoleCancel;
      ImageView ivRoleCancel = rootView.findViewById(id);
      if (ivRoleCancel == null) {
        break missingId;
      }

      id = R.id.tvPopRoleDesc;
      TextView tvPopRoleDesc = rootView.findViewById(id);
      if (tvPopRoleDesc == null) {
        break missingId;
      }

      id = R.id.tvPopRoleName;
      TextView tvPopRoleName = rootView.findViewById(id);
      if (tvPopRoleName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogCustomerRoleBinding((RelativeLayout) rootView, ivRoleCancel, tvPopRoleDesc,
          tvPopRoleName);
    }
    // Example: no tvPopRoleDesc in the tree yields a message ending in package:id/tvPopRoleDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
