/*
 * Holds typed references to the views of one inflated tree whose root is a LinearLayout: an
 * EditText, an AppCompatImageView, a RecyclerView and two TextViews. Instances come only from
 * inflate or bind. inflate builds the tree through LayoutInflater and passes it to bind. bind
 * looks up each child by id, stops at the first one it cannot find, and wraps the results. The
 * fields are final, so a binding stays tied to the one tree it was built from.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

/**
 * ActivitySearchBinding is generated from R.layout.activity_search.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind sets it by casting the view it was given, so it is the same
   * object the caller inflated or passed in.
   */
  private final LinearLayout rootView;

  public final EditText inputSearch;

  public final AppCompatImageView ivClose;

  public final RecyclerView rvContent;

  public final TextView tvCancel;

  public final TextView tvEmptyView;

  /**
   * Private, so bind is the only place that creates instances, and only after every required view
   * has been found.
   */
  private ActivitySearchBinding(final LinearLayout rootView,
      final EditText inputSearch, final AppCompatImageView ivClose,
      final RecyclerView rvContent, final TextView tvCancel,
      final TextView tvEmptyView) {
    this.rootView = rootView;
    this.inputSearch = inputSearch;
    this.ivClose = ivClose;
    this.rvContent = rvContent;
    this.tvCancel = tvCancel;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so LayoutInflater builds no LayoutParams for the root; its
   * XML layout sizes apply only once a container that adds it supplies its own.
   */
  public static ActivitySearchBinding inflate(
      final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySearchBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies LayoutParams. LayoutInflater then
    // returns the inflated root rather than the parent, which is what bind needs.
    final View root = inflater.inflate(R.layout.activity_search, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in field order. Each lookup searches rootView and its descendants. The
   * first id not found throws NullPointerException with that id's resource name; for example, a
   * tree with inputSearch but no ivClose fails on the second lookup. A null rootView fails at the
   * first findViewById.
   */
  public static ActivitySearchBinding bind(final View rootView) {
    final EditText inputSearch__ = rootView.findViewById(R.id.inputSearch);
    if (inputSearch__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.inputSearch)));
    }
    final EditText inputSearch = inputSearch__;
    final AppCompatImageView ivClose__ = rootView.findViewById(R.id.ivClose);
    if (ivClose__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivClose)));
    }
    final AppCompatImageView ivClose = ivClose__;
    final RecyclerView rvContent__ = rootView.findViewById(R.id.rvContent);
    if (rvContent__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rvContent)));
    }
    final RecyclerView rvContent = rvContent__;
    final TextView tvCancel__ = rootView.findViewById(R.id.tvCancel);
    if (tvCancel__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvCancel)));
    }
    final TextView tvCancel = tvCancel__;
    final TextView tvEmptyView__ = rootView.findViewById(R.id.tvEmptyView);
    if (tvEmptyView__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvEmptyView)));
    }
    final TextView tvEmptyView = tvEmptyView__;
    // The cast runs only after every lookup has succeeded; a root that is not a LinearLayout
    // throws ClassCastException here.
    return new ActivitySearchBinding((LinearLayout) rootView, inputSearch, ivClose, rvContent, tvCancel, tvEmptyView);
  }
}
