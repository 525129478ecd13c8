/*
 * Gives typed access to the views of a tree rooted in a RelativeLayout. The tree holds two
 * EditTexts, their TextView labels, a TextView used as a button, a title row with a back icon, a
 * separator image and a LinearLayout container. A caller either inflates the tree through one of
 * the two inflate methods or hands an existing tree to bind. Both paths end in bind, which finds
 * all eleven children by id before the wrapper exists. A binding therefore never holds a null
 * view, and its references never change after construction.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

/**
 * ActivitySetPwdBinding is generated from R.layout.activity_set_pwd.
 */
public final class ActivitySetPwdBinding implements ViewBinding {
  /**
   * The same object passed to bind, narrowed to RelativeLayout by the cast at the end of bind.
   */
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView even though it is named like a button; callers that attach click
   * handlers work on this TextView.
   */
  public final TextView btnSetPwd;

  public final EditText etNewPwd;

  public final EditText etRepeatedNewPwd;

  public final AppCompatImageView ivBlackBack;

  public final ImageView ivSeparator1;

  public final LinearLayout llSetPwd;

  public final RelativeLayout rlTitle;

  public final TextView textView6;

  public final TextView tvNewPwd;

  public final TextView tvRepeatedNewPwd;

  public final TextView tvTitle;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private ActivitySetPwdBinding(final RelativeLayout rootView,
      final TextView btnSetPwd, final EditText etNewPwd,
      final EditText etRepeatedNewPwd,
      final AppCompatImageView ivBlackBack,
      final ImageView ivSeparator1, final LinearLayout llSetPwd,
      final RelativeLayout rlTitle, final TextView textView6,
      final TextView tvNewPwd, final TextView tvRepeatedNewPwd,
      final TextView tvTitle) {
    this.rootView = rootView;
    this.btnSetPwd = btnSetPwd;
    this.etNewPwd = etNewPwd;
    this.etRepeatedNewPwd = etRepeatedNewPwd;
    this.ivBlackBack = ivBlackBack;
    this.ivSeparator1 = ivSeparator1;
    this.llSetPwd = llSetPwd;
    this.rlTitle = rlTitle;
    this.textView6 = textView6;
    this.tvNewPwd = tvNewPwd;
    this.tvRepeatedNewPwd = tvRepeatedNewPwd;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns RelativeLayout instead of View, so callers can use layout-specific methods without a
   * cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false; the root then gets no LayoutParams from a parent until it is
   * added somewhere.
   */
  public static ActivitySetPwdBinding inflate(
      final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySetPwdBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root; with
    // true, LayoutInflater would return the parent and the cast in bind would apply to the wrong
    // view.
    final View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
    // Attaching is a separate step after inflation; a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each id in turn, in the order the fields are declared, and throws NullPointerException
   * for the first one missing. The message joins a fixed prefix with the id's resource name from
   * getResources, so the failure shows which view was absent. For example, if only
   * etRepeatedNewPwd is missing, btnSetPwd and etNewPwd are found and the third lookup throws.
   */
  public static ActivitySetPwdBinding bind(final View rootView) {
    final TextView btnSetPwd__ = rootView.findViewById(R.id.btnSetPwd);
    if (btnSetPwd__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btnSetPwd)));
    }
    final TextView btnSetPwd = btnSetPwd__;
    final EditText etNewPwd__ = rootView.findViewById(R.id.etNewPwd);
    if (etNewPwd__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.etNewPwd)));
    }
    final EditText etNewPwd = etNewPwd__;
    final EditText etRepeatedNewPwd__ = rootView.findViewById(R.id.etRepeatedNewPwd);
    if (etRepeatedNewPwd__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.etRepeatedNewPwd)));
    }
    final EditText etRepeatedNewPwd = etRepeatedNewPwd__;
    final AppCompatImageView ivBlackBack__ = rootView.findViewById(R.id.ivBlackBack);
    if (ivBlackBack__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivBlackBack)));
    }
    final AppCompatImageView ivBlackBack = ivBlackBack__;
    final ImageView ivSeparator1__ = rootView.findViewById(R.id.ivSeparator1);
    if (ivSeparator1__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivSeparator1)));
    }
    final ImageView ivSeparator1 = ivSeparator1__;
    final LinearLayout llSetPwd__ = rootView.findViewById(R.id.llSetPwd);
    if (llSetPwd__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.llSetPwd)));
    }
    final LinearLayout llSetPwd = llSetPwd__;
    final RelativeLayout rlTitle__ = rootView.findViewById(R.id.rlTitle);
    if (rlTitle__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rlTitle)));
    }
    final RelativeLayout rlTitle = rlTitle__;
    final TextView textView6__ = rootView.findViewById(R.id.textView6);
    if (textView6__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textView6)));
    }
    final TextView textView6 = textView6__;
    final TextView tvNewPwd__ = rootView.findViewById(R.id.tvNewPwd);
    if (tvNewPwd__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvNewPwd)));
    }
    final TextView tvNewPwd = tvNewPwd__;
    final TextView tvRepeatedNewPwd__ = rootView.findViewById(R.id.tvRepeatedNewPwd);
    if (tvRepeatedNewPwd__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvRepeatedNewPwd)));
    }
    final TextView tvRepeatedNewPwd = tvRepeatedNewPwd__;
    // findViewById returns the first view in the tree that carries this id, so a second view with
    // the same id would never be bound.
    final TextView tvTitle__ = rootView.findViewById(R.id.tvTitle);
    if (tvTitle__ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvTitle)));
    }
    final TextView tvTitle = tvTitle__;
    // The root cast comes last; a root of another type throws ClassCastException only after all
    // eleven lookups have passed.
    return new ActivitySetPwdBinding((RelativeLayout) rootView, btnSetPwd, etNewPwd, etRepeatedNewPwd, ivBlackBack, ivSeparator1, llSetPwd, rlTitle, textView6, tvNewPwd, tvRepeatedNewPwd, tvTitle);
  }
}
