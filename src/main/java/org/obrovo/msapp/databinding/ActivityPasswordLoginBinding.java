/*
 * Binds the activity_password_login layout to typed fields, so callers reach its two edit fields,
 * eight text views and five plain views without looking each one up again. The shorter inflate
 * overload calls the longer one, which creates the view tree and passes it to bind; bind can also
 * be called directly on a tree that is already inflated. bind finds every required view under the
 * root in a fixed order and passes them all to the private constructor. If any one is absent, bind
 * throws instead of returning a partial binding. All fields are final, so a binding stays tied to
 * one view tree.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class ActivityPasswordLoginBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etPhoneCode;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  @NonNull
  public final TextView tvLoginBtn;

  @NonNull
  public final TextView tvPhoneCodeLabel;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRegisterBtn;

  @NonNull
  public final TextView tvVerifyCodeLabel;

  @NonNull
  public final TextView tvVerifyCodeLogin;

  @NonNull
  public final View vBottomDivider;

  @NonNull
  public final View vMiddleDivider;

  @NonNull
  public final View vPhoneCodeSpace;

  @NonNull
  public final View vTopDivider;

  @NonNull
  public final View vVerifyCodeSpace;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found.
   */
  private ActivityPasswordLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etPhoneCode, @NonNull AppCompatEditText etVerifyCode,
      @NonNull TextView tvLoginBtn, @NonNull TextView tvPhoneCodeLabel,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRegisterBtn,
      @NonNull TextView tvVerifyCodeLabel, @NonNull TextView tvVerifyCodeLogin,
      @NonNull View vBottomDivider, @NonNull View vMiddleDivider, @NonNull View vPhoneCodeSpace,
      @NonNull View vTopDivider, @NonNull View vVerifyCodeSpace) {
    this.rootView = rootView;
    this.etPhoneCode = etPhoneCode;
    this.etVerifyCode = etVerifyCode;
    this.tvLoginBtn = tvLoginBtn;
    this.tvPhoneCodeLabel = tvPhoneCodeLabel;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegisterBtn = tvRegisterBtn;
    this.tvVerifyCodeLabel = tvVerifyCodeLabel;
    this.tvVerifyCodeLogin = tvVerifyCodeLogin;
    this.vBottomDivider = vBottomDivider;
    this.vMiddleDivider = vMiddleDivider;
    this.vPhoneCodeSpace = vPhoneCodeSpace;
    this.vTopDivider = vTopDivider;
    this.vVerifyCodeSpace = vVerifyCodeSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout_
    // attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the root's layout_ attributes,
    // while false keeps it from attaching. Attaching is done below only on request, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the new root whether or not it was just added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    // The first missing id ends the search. For example, if etPhoneCode and etVerifyCode are found
    // but tvLoginBtn is not, id still holds R.id.tvLoginBtn at the break, and the remaining ten
    // views are never searched.
    missingId: {
      id = R.id.etPhoneCode;
      AppCompatEditText etPhoneCode = rootView.findViewById(id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.etVerifyCode;
      AppCompatEditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvLoginBtn;
      TextView tvLoginBtn = rootView.findViewById(id);
      if (tvLoginBtn == null) {
        break missingId;
      }

      id = R.id.tvPhoneCodeLabel;
      TextView tvPhoneCodeLabel = rootView.findViewById(id);
      if (tvPhoneCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvRegisterBtn;
      TextView tvRegisterBtn = rootView.findViewById(id);
      if (tvRegisterBtn == null) {
        break missingId;
      }

      id = R.id.tvVerifyCodeLabel;
      TextView tvVerifyCodeLabel = rootView.findViewById(id);
      if (tvVerifyCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvVerifyCodeLogin;
      TextView tvVerifyCodeLogin = rootView.findViewById(id);
      if (tvVerifyCodeLogin == null) {
        break missingId;
      }

      id = R.id.vBottomDivider;
      View vBottomDivider = rootView.findViewById(id);
      if (vBottomDivider == null) {
        break missingId;
      }

      id = R.id.vMiddleDivider;
      View vMiddleDivider = rootView.findViewById(id);
      if (vMiddleDivider == null) {
        break missingId;
      }

      id = R.id.vPhoneCodeSpace;
      View vPhoneCodeSpace = rootView.findViewById(id);
      if (vPhoneCodeSpace == null) {
        break missingId;
      }

      id = R.id.vTopDivider;
      View vTopDivider = rootView.findViewById(id);
      if (vTopDivider == null) {
        break missingId;
      }

      id = R.id.vVerifyCodeSpace;
      View vVerifyCodeSpace = rootView.findViewById(id);
      if (vVerifyCodeSpace == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast also requires the root itself to
      // be a ConstraintLayout; otherwise it throws ClassCastException even when every child was
      // found.
      return new ActivityPasswordLoginBinding((ConstraintLayout) rootView, etPhoneCode, etVerifyCode,
          tvLoginBtn, tvPhoneCodeLabel, tvPrivacyPolicy, tvRegisterBtn, tvVerifyCodeLabel,
          tvVerifyCodeLogin, vBottomDivider, vMiddleDivider, vPhoneCodeSpace, vTopDivider,
          vVerifyCodeSpace);
    }
    // Turns the numeric id left by the break into a resource name of the form package:id/entry, so
    // the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported by throwing, so a caller never receives a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
