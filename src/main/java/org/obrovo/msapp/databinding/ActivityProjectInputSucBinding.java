/*
 * Binds the activity_project_input_suc layout: a title bar made of a back image, a title row and
 * cancel, next and title texts, plus a DynamicLinearLayout and a contract-count text. The inflate
 * overloads create the tree and pass it to bind. bind finds the seven required views under the
 * root in a fixed order and passes them to the private constructor. If any one is missing, it
 * throws NullPointerException with that view's resource name instead of returning a binding.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;
import org.obrovo.msapp.widget.DynamicLinearLayout;

public final class ActivityProjectInputSucBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's DynamicLinearLayout, so the view with this id must be that class. The
   * generic findViewById return type is not checked at the lookup, and a mismatch fails with
   * ClassCastException when the value is stored.
   */
  @NonNull
  public final DynamicLinearLayout dynamicLinearLayout;

  @NonNull
  public final AppCompatImageView ivBlackBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContractCount;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance has gone through bind's null checks.
   */
  private ActivityProjectInputSucBinding(@NonNull RelativeLayout rootView,
      @NonNull DynamicLinearLayout dynamicLinearLayout, @NonNull AppCompatImageView ivBlackBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCancel,
      @NonNull TextView tvContractCount, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dynamicLinearLayout = dynamicLinearLayout;
    this.ivBlackBack = ivBlackBack;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvContractCount = tvContractCount;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectInputSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectInputSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params for the root. Attaching happens below on request,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_project_input_suc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectInputSucBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    // The first id not found ends the block. For example, if dynamicLinearLayout is present but
    // ivBlackBack is not, id is R.id.ivBlackBack, and the five views after it are never looked up.
    missingId: {
      id = R.id.dynamicLinearLayout;
      DynamicLinearLayout dynamicLinearLayout = rootView.findViewById(id);
      if (dynamicLinearLayout == null) {
        break missingId;
      }

      id = R.id.ivBlackBack;
      AppCompatImageView ivBlackBack = rootView.findViewById(id);
      if (ivBlackBack == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContractCount;
      TextView tvContractCount = rootView.findViewById(id);
      if (tvContractCount == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root must itself be a RelativeLayout for
      // the cast.
      return new ActivityProjectInputSucBinding((RelativeLayout) rootView, dynamicLinearLayout,
          ivBlackBack, rlTitle, tvCancel, tvContractCount, tvNext, tvTitle);
    }
    // Converts the id left by the break into a name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
