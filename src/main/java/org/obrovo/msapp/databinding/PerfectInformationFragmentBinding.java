/*
 * Wraps the perfect_information_fragment layout: both inflate methods build its view tree and pass
 * it to bind, which looks up fourteen child views by id and keeps them, with the ConstraintLayout
 * root, in final fields. Callers either inflate a fresh tree or call bind on a tree they already
 * hold. Because the constructor is private, every instance has passed bind's null checks. After
 * that the object only holds references: text, listeners and checked state are read and set
 * through the public fields, and getRoot gives the top-level view to place on screen.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class PerfectInformationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final EditText inputCompName;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputUsername;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvLoginBtn;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vSpace1;

  @NonNull
  public final View vSpace2;

  @NonNull
  public final View vSpace3;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the parameter
   * order matches the order in which bind resolves the ids.
   */
  private PerfectInformationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbPrivacy, @NonNull FrameLayout flBack, @NonNull EditText inputCompName,
      @NonNull EditText inputPassword, @NonNull EditText inputUsername,
      @NonNull TextView tvCompanyName, @NonNull TextView tvLoginBtn, @NonNull TextView tvPassword,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull View vSpace1, @NonNull View vSpace2, @NonNull View vSpace3) {
    this.rootView = rootView;
    this.cbPrivacy = cbPrivacy;
    this.flBack = flBack;
    this.inputCompName = inputCompName;
    this.inputPassword = inputPassword;
    this.inputUsername = inputUsername;
    this.tvCompanyName = tvCompanyName;
    this.tvLoginBtn = tvLoginBtn;
    this.tvPassword = tvPassword;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.vSpace1 = vSpace1;
    this.vSpace2 = vSpace2;
    this.vSpace3 = vSpace3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerfectInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes declared on the layout's root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerfectInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for parent while still
    // returning the layout's own root; attaching here would make the inflater return parent, and
    // bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.perfect_information_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerfectInformationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Views are resolved in a fixed order and the first null ends the block, so only one missing
    // id is ever reported even if several are absent.
    missingId: {
      id = R.id.cbPrivacy;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id; a view with the id but another class fails the assignment with ClassCastException.
      CheckBox cbPrivacy = rootView.findViewById(id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.inputCompName;
      EditText inputCompName = rootView.findViewById(id);
      if (inputCompName == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      EditText inputPassword = rootView.findViewById(id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.inputUsername;
      EditText inputUsername = rootView.findViewById(id);
      if (inputUsername == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvLoginBtn;
      TextView tvLoginBtn = rootView.findViewById(id);
      if (tvLoginBtn == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vSpace1;
      View vSpace1 = rootView.findViewById(id);
      if (vSpace1 == null) {
        break missingId;
      }

      id = R.id.vSpace2;
      View vSpace2 = rootView.findViewById(id);
      if (vSpace2 == null) {
        break missingId;
      }

      id = R.id.vSpace3;
      View vSpace3 = rootView.findViewById(id);
      if (vSpace3 == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout; any other root gets past
      // all the lookups and then fails here with ClassCastException instead of the missing-view
      // error.
      return new PerfectInformationFragmentBinding((ConstraintLayout) rootView, cbPrivacy, flBack,
          inputCompName, inputPassword, inputUsername, tvCompanyName, tvLoginBtn, tvPassword,
          tvPrivacyPolicy, tvTitle, tvUserName, vSpace1, vSpace2, vSpace3);
    }
    // For example, if cbPrivacy and flBack are found but inputCompName is absent, id still holds
    // R.id.inputCompName, getResourceName gives its full name in package:id/inputCompName form,
    // and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
