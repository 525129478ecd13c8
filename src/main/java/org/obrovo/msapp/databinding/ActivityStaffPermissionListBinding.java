/*
 * Binds a RelativeLayout tree and exposes four children by id: a back icon, a RecyclerView and two
 * TextViews. Instances come only from bind, either called directly or at the end of inflate after
 * LayoutInflater has built the tree. bind checks every child before building the wrapper, so no
 * field is ever null. The references stay fixed for the binding's lifetime.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

/**
 * ActivityStaffPermissionListBinding is generated from R.layout.activity_staff_permission_list.
 */
public final class ActivityStaffPermissionListBinding implements ViewBinding {
  /**
   * The same view passed to bind; the cast at the end of bind sets its declared type.
   */
  private final RelativeLayout rootView;

  public final AppCompatImageView ivBlackBack;

  public final RecyclerView rlPermissionGroupList;

  public final TextView tvConfirm;

  public final TextView tvTitle;

  /**
   * Private, so callers cannot build a binding with unchecked views.
   */
  private ActivityStaffPermissionListBinding(final RelativeLayout rootView,
      final AppCompatImageView ivBlackBack,
      final RecyclerView rlPermissionGroupList,
      final TextView tvConfirm, final TextView tvTitle) {
    this.rootView = rootView;
    this.ivBlackBack = ivBlackBack;
    this.rlPermissionGroupList = rlPermissionGroupList;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the RelativeLayout type instead of the plain View that ViewBinding declares.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no parent LayoutParams for the root and nothing attached.
   */
  public static ActivityStaffPermissionListBinding inflate(
      final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityStaffPermissionListBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root; the optional attach
    // happens next with addView.
    final View root = inflater.inflate(R.layout.activity_staff_permission_list, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ivBlackBack, rlPermissionGroupList, tvConfirm and tvTitle in that order. The first
   * one not found throws NullPointerException whose message carries that id's resource name. A
   * null rootView throws at the first lookup.
   */
  public static ActivityStaffPermissionListBinding bind(final View rootView) {
    final AppCompatImageView ivBlackBack__ = rootView.findViewById(R.id.ivBlackBack);
    if (ivBlackBack__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivBlackBack)));
    }
    final AppCompatImageView ivBlackBack = ivBlackBack__;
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
    // Cast last; a root that is not a RelativeLayout throws ClassCastException only after all four
    // lookups succeed.
    return new ActivityStaffPermissionListBinding((RelativeLayout) rootView, ivBlackBack, rlPermissionGroupList, tvConfirm, tvTitle);
  }
}
