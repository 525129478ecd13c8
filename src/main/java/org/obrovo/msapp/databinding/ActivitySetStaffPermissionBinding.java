/*
 * Wraps a RelativeLayout tree and exposes three of its children by id: a RecyclerView and two
 * TextViews. inflate creates the tree with LayoutInflater and can attach it to a parent. bind
 * looks up the children and throws on the first missing id. The wrapper is then built with final
 * references that never change.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

/**
 * ActivitySetStaffPermissionBinding is generated from R.layout.activity_set_staff_permission.
 */
public final class ActivitySetStaffPermissionBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView rlPermissionGroupList;

  public final TextView tvConfirm;

  public final TextView tvTitle;

  /**
   * Private, so instances can exist only after bind has found all three views.
   */
  private ActivitySetStaffPermissionBinding(final RelativeLayout rootView,
      final RecyclerView rlPermissionGroupList,
      final TextView tvConfirm, final TextView tvTitle) {
    this.rootView = rootView;
    this.rlPermissionGroupList = rlPermissionGroupList;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySetStaffPermissionBinding inflate(
      final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySetStaffPermissionBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done by the caller's flag below, so
    // the value handed to bind is always the inflated root.
    final View root = inflater.inflate(R.layout.activity_set_staff_permission, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up rlPermissionGroupList, then tvConfirm, then tvTitle. Each missing one throws
   * NullPointerException naming that id, and a null rootView fails on the first call.
   */
  public static ActivitySetStaffPermissionBinding bind(final View rootView) {
    final RecyclerView rlPermissionGroupList__ = rootView.findViewById(R.id.rlPermissionGroupList);
    if (rlPermissionGroupList__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rlPermissionGroupList)));
    }
    final RecyclerView rlPermissionGroupList = rlPermissionGroupList__;
    final TextView tvConfirm__ = rootView.findViewById(R.id.tvConfirm);
    if (tvConfirm__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvConfirm)));
    }
    final TextView tvConfirm = tvConfirm__;
    final TextView tvTitle__ = rootView.findViewById(R.id.tvTitle);
    if (tvTitle__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvTitle)));
    }
    final TextView tvTitle = tvTitle__;
    // A root that is not a RelativeLayout throws ClassCastException only here, after all three
    // lookups.
    return new ActivitySetStaffPermissionBinding((RelativeLayout) rootView, rlPermissionGroupList, tvConfirm, tvTitle);
  }
}
