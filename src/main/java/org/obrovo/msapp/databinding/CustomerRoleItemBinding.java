/*
 * Holds direct references to the five required child views of a customer_role_item layout plus its
 * root. Each inflate overload builds the tree and forwards it to bind, which resolves the children
 * one by one and stops with an exception at the first id that finds no view.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class CustomerRoleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAboutRole;

  @NonNull
  public final LinearLayout llSelectFollower;

  @NonNull
  public final TextView tvFollower;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvSelectFollower;

  private CustomerRoleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAboutRole,
      @NonNull LinearLayout llSelectFollower, @NonNull TextView tvFollower,
      @NonNull TextView tvRoleName, @NonNull TextView tvSelectFollower) {
    this.rootView = rootView;
    this.ivAboutRole = ivAboutRole;
    this.llSelectFollower = llSelectFollower;
    this.tvFollower = tvFollower;
    this.tvRoleName = tvRoleName;
    this.tvSelectFollower = tvSelectFollower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRoleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attachment is a
    // separate addView step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.customer_role_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRoleItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so a break carries the id of the view that was
    // not found out of the block.
    missingId: {
      id = R.id.ivAboutRole;
      ImageView ivAboutRole = rootView.findViewById(id);
      if (ivAboutRole == null) {
        break missingId;
      }

      id = R.id.llSelectFollower;
      LinearLayout llSelectFollower = rootView.findViewById(id);
      if (llSelectFollower == null) {
        break missingId;
      }

      id = R.id.tvFollower;
      TextView tvFollower = rootView.findViewById(id);
      if (tvFollower == null) {
        break missingId;
      }

      id = R.id.tvRoleName;
      TextView tvRoleName = rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tvSelectFollower;
      TextView tvSelectFollower = rootView.findViewById(id);
      if (tvSelectFollower == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; a matching id on a
      // view of another type fails earlier at the typed findViewById assignment.
      return new CustomerRoleItemBinding((LinearLayout) rootView, ivAboutRole, llSelectFollower,
          tvFollower, tvRoleName, tvSelectFollower);
    }
    // Example: a layout lacking tvRoleName gives a message ending in its package:id/tvRoleName
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
