/*
 * Collects the fourteen views of the login layout into typed fields. inflate builds
 * R.layout.activity_login and passes its root to bind, which looks up every id and constructs the
 * object only if none is missing. A missing view stops binding with a NullPointerException that
 * names it, so a returned instance never holds null. The root here is a ConstraintLayout, and bind
 * casts to that type after the lookups, so the layout's top element must be one.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatEditText; the view under this id must be that class or a subclass, or the
   * typed assignment in bind throws ClassCastException instead of reporting it missing.
   */
  @NonNull
  public final AppCompatEditText etPhoneCode;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvLoginBtn;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvPhoneCodeLabel;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRegisterBtn;

  @NonNull
  public final TextView tvVerifyCodeLabel;

  /**
   * The divider and space fields use plain View, so they accept any view type and only their
   * presence is checked.
   */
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

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etPhoneCode, @NonNull AppCompatEditText etVerifyCode,
      @NonNull TextView tvGetVerifyCode, @NonNull TextView tvLoginBtn,
      @NonNull TextView tvPasswordLogin, @NonNull TextView tvPhoneCodeLabel,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRegisterBtn,
      @NonNull TextView tvVerifyCodeLabel, @NonNull View vBottomDivider,
      @NonNull View vMiddleDivider, @NonNull View vPhoneCodeSpace, @NonNull View vTopDivider,
      @NonNull View vVerifyCodeSpace) {
    this.rootView = rootView;
    this.etPhoneCode = etPhoneCode;
    this.etVerifyCode = etVerifyCode;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvLoginBtn = tvLoginBtn;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvPhoneCodeLabel = tvPhoneCodeLabel;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegisterBtn = tvRegisterBtn;
    this.tvVerifyCodeLabel = tvVerifyCodeLabel;
    this.vBottomDivider = vBottomDivider;
    this.vMiddleDivider = vMiddleDivider;
    this.vPhoneCodeSpace = vPhoneCodeSpace;
    this.vTopDivider = vTopDivider;
    this.vVerifyCodeSpace = vVerifyCodeSpace;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, narrowing the View return type
   * declared by ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is not attached and gets no layout params generated by a container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; with attachToRoot true,
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true with a null parent throws at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first absent view; with both etVerifyCode and tvLoginBtn missing, the
    // message names etVerifyCode because it is checked earlier.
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

      id = R.id.tvGetVerifyCode;
      TextView tvGetVerifyCode = rootView.findViewById(id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvLoginBtn;
      TextView tvLoginBtn = rootView.findViewById(id);
      if (tvLoginBtn == null) {
        break missingId;
      }

      id = R.id.tvPasswordLogin;
      TextView tvPasswordLogin = rootView.findViewById(id);
      if (tvPasswordLogin == null) {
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

      // The cast of rootView runs last; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityLoginBinding((ConstraintLayout) rootView, etPhoneCode, etVerifyCode,
          tvGetVerifyCode, tvLoginBtn, tvPasswordLogin, tvPhoneCodeLabel, tvPrivacyPolicy,
          tvRegisterBtn, tvVerifyCodeLabel, vBottomDivider, vMiddleDivider, vPhoneCodeSpace,
          vTopDivider, vVerifyCodeSpace);
    }
    // id still holds the last value assigned before the break, which is the missing view's id, and
    // it is converted to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
