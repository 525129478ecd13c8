/*
 * Binds the activity_project_contract_detail layout: a title bar made of a back image, a title row
 * and cancel, next and title texts, plus three included sections that each get their own nested
 * binding. inflate creates the tree and hands it to bind. bind finds each required view under the
 * root, wraps each included section's root by calling that section type's bind, and passes every
 * result to the private constructor. If any id is missing along the way, it throws
 * NullPointerException naming that id. The fields are final, so one binding corresponds to one
 * view tree.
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

public final class ActivityProjectContractDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a raw View, so the included section's own views are reached
   * through this object's fields.
   */
  @NonNull
  public final IncProjectInputBase2Binding incProjectInputBase;

  @NonNull
  public final IncProjectInputFile2Binding incProjectInputFile;

  @NonNull
  public final IncProjectInputTradeType2Binding incProjectInputTradeType;

  @NonNull
  public final AppCompatImageView ivBlackBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives nested bindings that bind has already built, which is why it takes binding types
   * rather than Views for the three sections.
   */
  private ActivityProjectContractDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull IncProjectInputBase2Binding incProjectInputBase,
      @NonNull IncProjectInputFile2Binding incProjectInputFile,
      @NonNull IncProjectInputTradeType2Binding incProjectInputTradeType,
      @NonNull AppCompatImageView ivBlackBack, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.incProjectInputBase = incProjectInputBase;
    this.incProjectInputFile = incProjectInputFile;
    this.incProjectInputTradeType = incProjectInputTradeType;
    this.ivBlackBack = ivBlackBack;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params for the root but is not attached to here. When attachToParent
    // is true, the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_project_contract_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectContractDetailBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.incProjectInputBase;
      View incProjectInputBase = rootView.findViewById(id);
      if (incProjectInputBase == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its include root is found. Any exception it throws
      // therefore surfaces before the later ids in this block are searched.
      IncProjectInputBase2Binding binding_incProjectInputBase = IncProjectInputBase2Binding.bind(incProjectInputBase);

      id = R.id.incProjectInputFile;
      View incProjectInputFile = rootView.findViewById(id);
      if (incProjectInputFile == null) {
        break missingId;
      }
      IncProjectInputFile2Binding binding_incProjectInputFile = IncProjectInputFile2Binding.bind(incProjectInputFile);

      id = R.id.incProjectInputTradeType;
      View incProjectInputTradeType = rootView.findViewById(id);
      if (incProjectInputTradeType == null) {
        break missingId;
      }
      IncProjectInputTradeType2Binding binding_incProjectInputTradeType = IncProjectInputTradeType2Binding.bind(incProjectInputTradeType);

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

      // Cast requires the root itself to be a RelativeLayout. rlTitle is a different
      // RelativeLayout found inside that root.
      return new ActivityProjectContractDetailBinding((RelativeLayout) rootView,
          binding_incProjectInputBase, binding_incProjectInputFile,
          binding_incProjectInputTradeType, ivBlackBack, rlTitle, tvCancel, tvNext, tvTitle);
    }
    // Names the id held when the block was left. For example, if the three includes, ivBlackBack,
    // rlTitle and tvCancel are found but tvNext is not, the message ends in id/tvNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
