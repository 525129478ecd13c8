/*
 * Holds final, typed references to six views of a RelativeLayout tree: an EditText, a back icon, a
 * LinearLayout, a nested RelativeLayout and two TextViews. Control always ends in bind. inflate
 * first creates the tree with LayoutInflater and optionally adds it to a parent, and bind then
 * finds each child by id and throws on the first missing one. Because the constructor is private
 * and only bind calls it, every binding in use has all six views present. Changes made through the
 * fields act directly on the views in the tree.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

/**
 * ActivitySuggestionBinding is generated from R.layout.activity_suggestion.
 */
public final class ActivitySuggestionBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, narrowed by its cast.
   */
  private final RelativeLayout rootView;

  public final EditText etSuggestionDetail;

  public final AppCompatImageView ivBlackBack;

  public final LinearLayout llSuggestion;

  /**
   * Shares the RelativeLayout type with the root; bind tells them apart only by id.
   */
  public final RelativeLayout rlTitle;

  public final TextView tvSubmit;

  public final TextView tvSuggestionTitle;

  /**
   * Called only from bind, after all six lookups succeeded.
   */
  private ActivitySuggestionBinding(final RelativeLayout rootView,
      final EditText etSuggestionDetail,
      final AppCompatImageView ivBlackBack,
      final LinearLayout llSuggestion,
      final RelativeLayout rlTitle, final TextView tvSubmit,
      final TextView tvSuggestionTitle) {
    this.rootView = rootView;
    this.etSuggestionDetail = etSuggestionDetail;
    this.ivBlackBack = ivBlackBack;
    this.llSuggestion = llSuggestion;
    this.rlTitle = rlTitle;
    this.tvSubmit = tvSubmit;
    this.tvSuggestionTitle = tvSuggestionTitle;
  }

  /**
   * Returns RelativeLayout so callers need no cast of the ViewBinding View.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent LayoutParams.
   */
  public static ActivitySuggestionBinding inflate(
      final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySuggestionBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes LayoutInflater return the layout root, not the parent, which keeps
    // the cast in bind valid.
    final View root = inflater.inflate(R.layout.activity_suggestion, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in field order and throws NullPointerException for the first missing one. The
   * message names that id through getResourceName. For example, a tree missing only tvSubmit finds
   * the first four views and fails on the fifth lookup. A null rootView fails at once.
   */
  public static ActivitySuggestionBinding bind(final View rootView) {
    final EditText etSuggestionDetail__ = rootView.findViewById(R.id.etSuggestionDetail);
    if (etSuggestionDetail__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.etSuggestionDetail)));
    }
    final EditText etSuggestionDetail = etSuggestionDetail__;
    final AppCompatImageView ivBlackBack__ = rootView.findViewById(R.id.ivBlackBack);
    if (ivBlackBack__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivBlackBack)));
    }
    final AppCompatImageView ivBlackBack = ivBlackBack__;
    final LinearLayout llSuggestion__ = rootView.findViewById(R.id.llSuggestion);
    if (llSuggestion__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.llSuggestion)));
    }
    final LinearLayout llSuggestion = llSuggestion__;
    // findViewById also tests rootView itself, so this would return the root if it carried this
    // id.
    final RelativeLayout rlTitle__ = rootView.findViewById(R.id.rlTitle);
    if (rlTitle__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rlTitle)));
    }
    final RelativeLayout rlTitle = rlTitle__;
    final TextView tvSubmit__ = rootView.findViewById(R.id.tvSubmit);
    if (tvSubmit__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvSubmit)));
    }
    final TextView tvSubmit = tvSubmit__;
    final TextView tvSuggestionTitle__ = rootView.findViewById(R.id.tvSuggestionTitle);
    if (tvSuggestionTitle__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvSuggestionTitle)));
    }
    final TextView tvSuggestionTitle = tvSuggestionTitle__;
    // The cast to RelativeLayout runs last; any other root type throws ClassCastException after
    // all six views were found.
    return new ActivitySuggestionBinding((RelativeLayout) rootView, etSuggestionDetail, ivBlackBack, llSuggestion, rlTitle, tvSubmit, tvSuggestionTitle);
  }
}
