/*
 * Binds the verify_code_fragment layout, a ConstraintLayout root with a back FrameLayout, three
 * text views and a VerifyCodeInputLayout, to typed fields. Callers either inflate the layout here
 * or pass an existing view to bind. Both routes run the same ordered id checks and either return a
 * fully populated instance or throw naming the first missing id.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;
import org.obrovo.msapp.widget.VerifyCodeInputLayout;

public final class VerifyCodeFragmentBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout after the lookups, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvSendVerifyCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the app's own VerifyCodeInputLayout, so the view with this id must be that class or a
   * subclass; otherwise bind's assignment throws ClassCastException.
   */
  @NonNull
  public final VerifyCodeInputLayout verifyCodeInput;

  private VerifyCodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBack, @NonNull TextView tvGetVerifyCode,
      @NonNull TextView tvSendVerifyCode, @NonNull TextView tvTitle,
      @NonNull VerifyCodeInputLayout verifyCodeInput) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvSendVerifyCode = tvSendVerifyCode;
    this.tvTitle = tvTitle;
    this.verifyCodeInput = verifyCodeInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved, and the view stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself, and
    // parent serves only for layout params.
    View root = inflater.inflate(R.layout.verify_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reads ids only and never inflates, so it works equally on a view created by inflate and on one
   * already in a hierarchy.
   */
  @NonNull
  public static VerifyCodeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the view that was not
    // found, and later views are not looked up.
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.tvGetVerifyCode;
      TextView tvGetVerifyCode = rootView.findViewById(id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvSendVerifyCode;
      TextView tvSendVerifyCode = rootView.findViewById(id);
      if (tvSendVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verifyCodeInput;
      VerifyCodeInputLayout verifyCodeInput = rootView.findViewById(id);
      if (verifyCodeInput == null) {
        break missingId;
      }

      // Reached only after all five views were found, so the constructor receives no nulls.
      return new VerifyCodeFragmentBinding((ConstraintLayout) rootView, flBack, tvGetVerifyCode,
          tvSendVerifyCode, tvTitle, verifyCodeInput);
    }
    // For an absent verifyCodeInput, the message ends in id/verifyCodeInput. An id with no name
    // would instead throw Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
