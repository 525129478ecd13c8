/*
 * Binds the views of the examine-detail layout to typed fields. inflate builds
 * R.layout.activity_examine_detail and hands its root to bind, which finds each required view by
 * id and fails with an exception naming the first one absent. Four of the entries are included
 * sub-layouts, so bind wraps each of them in its own binding object instead of storing the raw
 * view. An instance only holds these references and keeps no other state.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class ActivityExamineDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBottom;

  /**
   * Wraps the included layout found under R.id.incBasic; that layout's own child views are reached
   * through this object, not through fields here.
   */
  @NonNull
  public final IncExamineBasicBinding incBasic;

  @NonNull
  public final IncExamineBasicPriceBinding incBasicFee;

  @NonNull
  public final IncExamineCostBinding incCost;

  @NonNull
  public final IncExamineOtherPriceBinding incOther;

  @NonNull
  public final AppCompatImageView ivBlackBack;

  @NonNull
  public final LinearLayout llWaitExamine;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlCommonTitle;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvPassed;

  @NonNull
  public final TextView tvRefuse;

  private ActivityExamineDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBottom, @NonNull IncExamineBasicBinding incBasic,
      @NonNull IncExamineBasicPriceBinding incBasicFee, @NonNull IncExamineCostBinding incCost,
      @NonNull IncExamineOtherPriceBinding incOther, @NonNull AppCompatImageView ivBlackBack,
      @NonNull LinearLayout llWaitExamine, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlCommonTitle, @NonNull TextView tvAgree, @NonNull TextView tvPassed,
      @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.incBasic = incBasic;
    this.incBasicFee = incBasicFee;
    this.incCost = incCost;
    this.incOther = incOther;
    this.ivBlackBack = ivBlackBack;
    this.llWaitExamine = llWaitExamine;
    this.nestedScrollView = nestedScrollView;
    this.rlCommonTitle = rlCommonTitle;
    this.tvAgree = tvAgree;
    this.tvPassed = tvPassed;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no layout params from a
   * container; use the three-argument form when the root must take a parent's params.
   */
  @NonNull
  public static ActivityExamineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies layout params and the inflater
    // returns the layout root itself; attaching, when asked for, is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_examine_detail, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamineDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, so when several views are absent the exception names the
    // earliest one; for example, with both tvAgree and tvRefuse absent, the message names tvAgree.
    missingId: {
      id = R.id.flBottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.incBasic;
      View incBasic = rootView.findViewById(id);
      if (incBasic == null) {
        break missingId;
      }
      // The included layout's root is passed on, so the nested binding searches only inside that
      // subtree for its own views.
      IncExamineBasicBinding binding_incBasic = IncExamineBasicBinding.bind(incBasic);

      id = R.id.incBasicFee;
      View incBasicFee = rootView.findViewById(id);
      if (incBasicFee == null) {
        break missingId;
      }
      IncExamineBasicPriceBinding binding_incBasicFee = IncExamineBasicPriceBinding.bind(incBasicFee);

      id = R.id.incCost;
      View incCost = rootView.findViewById(id);
      if (incCost == null) {
        break missingId;
      }
      IncExamineCostBinding binding_incCost = IncExamineCostBinding.bind(incCost);

      id = R.id.incOther;
      View incOther = rootView.findViewById(id);
      if (incOther == null) {
        break missingId;
      }
      IncExamineOtherPriceBinding binding_incOther = IncExamineOtherPriceBinding.bind(incOther);

      id = R.id.ivBlackBack;
      AppCompatImageView ivBlackBack = rootView.findViewById(id);
      if (ivBlackBack == null) {
        break missingId;
      }

      id = R.id.llWaitExamine;
      LinearLayout llWaitExamine = rootView.findViewById(id);
      if (llWaitExamine == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlCommonTitle;
      RelativeLayout rlCommonTitle = rootView.findViewById(id);
      if (rlCommonTitle == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvPassed;
      TextView tvPassed = rootView.findViewById(id);
      if (tvPassed == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      // The cast is reached only after all lookups succeed and needs the layout root to be a
      // RelativeLayout; any other root type throws ClassCastException here rather than a
      // missing-view error.
      return new ActivityExamineDetailBinding((RelativeLayout) rootView, flBottom, binding_incBasic,
          binding_incBasicFee, binding_incCost, binding_incOther, ivBlackBack, llWaitExamine,
          nestedScrollView, rlCommonTitle, tvAgree, tvPassed, tvRefuse);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
