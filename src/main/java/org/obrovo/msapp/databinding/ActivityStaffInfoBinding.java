/*
 * Exposes fourteen views of a tree rooted in a LinearLayout. They are a back icon, three
 * ImageViews, four LinearLayout rows and six TextViews. inflate turns the layout into that tree
 * and passes it to bind. bind must find every view by id before the constructor runs, so a binding
 * either has all fourteen references or is never created. The fields are public and final. Code
 * that changes them, for example by setting text on tvStaffName, changes the views in the live
 * tree and not copies of them.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

/**
 * ActivityStaffInfoBinding is generated from R.layout.activity_staff_info.
 */
public final class ActivityStaffInfoBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to LinearLayout; getRoot hands out this same object.
   */
  private final LinearLayout rootView;

  public final AppCompatImageView ivBlackBack;

  public final ImageView ivDelStuff;

  public final ImageView ivDialPhone;

  public final ImageView ivSelectPermission;

  /**
   * Both this and the root are LinearLayouts; bind tells them apart only by id, since findViewById
   * also checks rootView itself.
   */
  public final LinearLayout llStaffItem;

  public final LinearLayout staffPermission;

  public final LinearLayout staffPhone;

  public final LinearLayout staffTitle;

  public final TextView tvEdit;

  /**
   * A TextView, not an image view, despite the name; any text set here is what the tree displays.
   */
  public final TextView tvStaffAvatar;

  public final TextView tvStaffName;

  public final TextView tvStaffPhone;

  public final TextView tvStaffTitleName;

  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check.
   */
  private ActivityStaffInfoBinding(final LinearLayout rootView,
      final AppCompatImageView ivBlackBack,
      final ImageView ivDelStuff, final ImageView ivDialPhone,
      final ImageView ivSelectPermission,
      final LinearLayout llStaffItem,
      final LinearLayout staffPermission,
      final LinearLayout staffPhone, final LinearLayout staffTitle,
      final TextView tvEdit, final TextView tvStaffAvatar,
      final TextView tvStaffName, final TextView tvStaffPhone,
      final TextView tvStaffTitleName, final TextView tvTitle) {
    this.rootView = rootView;
    this.ivBlackBack = ivBlackBack;
    this.ivDelStuff = ivDelStuff;
    this.ivDialPhone = ivDialPhone;
    this.ivSelectPermission = ivSelectPermission;
    this.llStaffItem = llStaffItem;
    this.staffPermission = staffPermission;
    this.staffPhone = staffPhone;
    this.staffTitle = staffTitle;
    this.tvEdit = tvEdit;
    this.tvStaffAvatar = tvStaffAvatar;
    this.tvStaffName = tvStaffName;
    this.tvStaffPhone = tvStaffPhone;
    this.tvStaffTitleName = tvStaffTitleName;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrowed return type, so callers get the LinearLayout without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes null and false, so the tree is neither attached nor given parent LayoutParams.
   */
  public static ActivityStaffInfoBinding inflate(
      final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityStaffInfoBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when a parent is given. LayoutInflater then returns the
    // layout root itself, which bind requires, rather than the parent.
    final View root = inflater.inflate(R.layout.activity_staff_info, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each block fetches one view by id from rootView or its descendants and throws
   * NullPointerException naming that id if it is absent. Lookups run in field order, so the error
   * always reports the first missing view. For example, a tree lacking both tvEdit and tvTitle
   * reports tvEdit. A null rootView fails on the first findViewById call.
   */
  public static ActivityStaffInfoBinding bind(final View rootView) {
    final AppCompatImageView ivBlackBack__ = rootView.findViewById(R.id.ivBlackBack);
    if (ivBlackBack__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivBlackBack)));
    }
    final AppCompatImageView ivBlackBack = ivBlackBack__;
    final ImageView ivDelStuff__ = rootView.findViewById(R.id.ivDelStuff);
    if (ivDelStuff__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivDelStuff)));
    }
    final ImageView ivDelStuff = ivDelStuff__;
    final ImageView ivDialPhone__ = rootView.findViewById(R.id.ivDialPhone);
    if (ivDialPhone__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivDialPhone)));
    }
    final ImageView ivDialPhone = ivDialPhone__;
    final ImageView ivSelectPermission__ = rootView.findViewById(R.id.ivSelectPermission);
    if (ivSelectPermission__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivSelectPermission)));
    }
    final ImageView ivSelectPermission = ivSelectPermission__;
    final LinearLayout llStaffItem__ = rootView.findViewById(R.id.llStaffItem);
    if (llStaffItem__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.llStaffItem)));
    }
    final LinearLayout llStaffItem = llStaffItem__;
    final LinearLayout staffPermission__ = rootView.findViewById(R.id.staffPermission);
    if (staffPermission__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.staffPermission)));
    }
    final LinearLayout staffPermission = staffPermission__;
    final LinearLayout staffPhone__ = rootView.findViewById(R.id.staffPhone);
    if (staffPhone__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.staffPhone)));
    }
    final LinearLayout staffPhone = staffPhone__;
    final LinearLayout staffTitle__ = rootView.findViewById(R.id.staffTitle);
    if (staffTitle__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.staffTitle)));
    }
    final LinearLayout staffTitle = staffTitle__;
    final TextView tvEdit__ = rootView.findViewById(R.id.tvEdit);
    if (tvEdit__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvEdit)));
    }
    final TextView tvEdit = tvEdit__;
    final TextView tvStaffAvatar__ = rootView.findViewById(R.id.tvStaffAvatar);
    if (tvStaffAvatar__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvStaffAvatar)));
    }
    final TextView tvStaffAvatar = tvStaffAvatar__;
    final TextView tvStaffName__ = rootView.findViewById(R.id.tvStaffName);
    if (tvStaffName__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvStaffName)));
    }
    final TextView tvStaffName = tvStaffName__;
    final TextView tvStaffPhone__ = rootView.findViewById(R.id.tvStaffPhone);
    if (tvStaffPhone__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvStaffPhone)));
    }
    final TextView tvStaffPhone = tvStaffPhone__;
    final TextView tvStaffTitleName__ = rootView.findViewById(R.id.tvStaffTitleName);
    if (tvStaffTitleName__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvStaffTitleName)));
    }
    final TextView tvStaffTitleName = tvStaffTitleName__;
    // tvTitle is looked up last. If another view in this tree also carried this id, findViewById
    // would return whichever it reaches first.
    final TextView tvTitle__ = rootView.findViewById(R.id.tvTitle);
    if (tvTitle__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvTitle)));
    }
    final TextView tvTitle = tvTitle__;
    // The root is cast only after all fourteen lookups have succeeded; a root of another type
    // throws ClassCastException here.
    return new ActivityStaffInfoBinding((LinearLayout) rootView, ivBlackBack, ivDelStuff, ivDialPhone, ivSelectPermission, llStaffItem, staffPermission, staffPhone, staffTitle, tvEdit, tvStaffAvatar, tvStaffName, tvStaffPhone, tvStaffTitleName, tvTitle);
  }
}
