/*
 * Inflates or adopts the permission_group_item tree and resolves its RecyclerView and TextView
 * children, keeping them with the RelativeLayout root. bind is the only path to an instance, and
 * both inflate overloads end in it.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class PermissionGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlPermissionList;

  @NonNull
  public final TextView tvPermGroupName;

  private PermissionGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rlPermissionList, @NonNull TextView tvPermGroupName) {
    this.rootView = rootView;
    this.rlPermissionList = rlPermissionList;
    this.tvPermGroupName = tvPermGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added afterwards, so root is the layout's own
    // RelativeLayout even when attachToParent is true; a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.permission_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionGroupItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null from either lookup leaves the block with id naming that view, so the exception below
    // reports it; a tree without tvPermGroupName, for example, gives a message ending in
    // package:id/tvPermGroupName.
    missingId: {
      id = R.id.rlPermissionList;
      RecyclerView rlPermissionList = rootView.findViewById(id);
      if (rlPermissionList == null) {
        break missingId;
      }

      id = R.id.tvPermGroupName;
      TextView tvPermGroupName = rootView.findViewById(id);
      if (tvPermGroupName == null) {
        break missingId;
      }

      // The cast requires the bound tree's own root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new PermissionGroupItemBinding((RelativeLayout) rootView, rlPermissionList,
          tvPermGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
