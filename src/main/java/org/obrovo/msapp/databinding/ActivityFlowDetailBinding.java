/*
 * Holds typed references to the views of the flow-detail layout. inflate creates that layout from
 * R.layout.activity_flow_detail and passes its root to bind, which checks every required id in
 * turn and builds the object only when all nineteen are found. The first absent view ends the
 * search and is reported by resource name in a NullPointerException, so callers never get an
 * instance with a null field. The object keeps these references and nothing else, and callers read
 * or change the views directly through the public fields.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;
import org.obrovo.msapp.widget.DynamicLinearLayout;

public final class ActivityFlowDetailBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, which returns it already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBlackBack;

  @NonNull
  public final LinearLayoutCompat llContractWrapper;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as DynamicLinearLayout, so the view under this id must be that class or a subclass;
   * otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DynamicLinearLayout rvImageList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContractValue;

  @NonNull
  public final TextView tvFlowEmpty;

  @NonNull
  public final TextView tvFlowMoney;

  @NonNull
  public final TextView tvFlowOccurTime;

  @NonNull
  public final TextView tvFlowRecorder;

  @NonNull
  public final TextView tvFlowRemark;

  @NonNull
  public final TextView tvFlowSource;

  @NonNull
  public final TextView tvFlowStatus;

  @NonNull
  public final TextView tvFlowTradeType;

  @NonNull
  public final TextView tvFlowType;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRelatedName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any view class placed under this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View vContractSpace;

  /**
   * Private; bind is the only caller and passes values it has already checked for null.
   */
  private ActivityFlowDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBlackBack, @NonNull LinearLayoutCompat llContractWrapper,
      @NonNull RelativeLayout rlTitle, @NonNull DynamicLinearLayout rvImageList,
      @NonNull TextView tvCancel, @NonNull TextView tvContractValue, @NonNull TextView tvFlowEmpty,
      @NonNull TextView tvFlowMoney, @NonNull TextView tvFlowOccurTime,
      @NonNull TextView tvFlowRecorder, @NonNull TextView tvFlowRemark,
      @NonNull TextView tvFlowSource, @NonNull TextView tvFlowStatus,
      @NonNull TextView tvFlowTradeType, @NonNull TextView tvFlowType, @NonNull TextView tvNext,
      @NonNull TextView tvRelatedName, @NonNull TextView tvTitle, @NonNull View vContractSpace) {
    this.rootView = rootView;
    this.ivBlackBack = ivBlackBack;
    this.llContractWrapper = llContractWrapper;
    this.rlTitle = rlTitle;
    this.rvImageList = rvImageList;
    this.tvCancel = tvCancel;
    this.tvContractValue = tvContractValue;
    this.tvFlowEmpty = tvFlowEmpty;
    this.tvFlowMoney = tvFlowMoney;
    this.tvFlowOccurTime = tvFlowOccurTime;
    this.tvFlowRecorder = tvFlowRecorder;
    this.tvFlowRemark = tvFlowRemark;
    this.tvFlowSource = tvFlowSource;
    this.tvFlowStatus = tvFlowStatus;
    this.tvFlowTradeType = tvFlowTradeType;
    this.tvFlowType = tvFlowType;
    this.tvNext = tvNext;
    this.tvRelatedName = tvRelatedName;
    this.tvTitle = tvTitle;
    this.vContractSpace = vContractSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and receives no layout params from a
   * container.
   */
  @NonNull
  public static ActivityFlowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards keeps the layout params the
    // parent generates, while still returning the layout root rather than the parent the inflater
    // would return when attaching.
    View root = inflater.inflate(R.layout.activity_flow_detail, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlowDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each check stops at the first null, so with several views absent only the earliest in this
    // order is named; for example, tvCancel is reported before tvNext.
    missingId: {
      id = R.id.ivBlackBack;
      AppCompatImageView ivBlackBack = rootView.findViewById(id);
      if (ivBlackBack == null) {
        break missingId;
      }

      id = R.id.llContractWrapper;
      LinearLayoutCompat llContractWrapper = rootView.findViewById(id);
      if (llContractWrapper == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvImageList;
      DynamicLinearLayout rvImageList = rootView.findViewById(id);
      if (rvImageList == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContractValue;
      TextView tvContractValue = rootView.findViewById(id);
      if (tvContractValue == null) {
        break missingId;
      }

      id = R.id.tvFlowEmpty;
      TextView tvFlowEmpty = rootView.findViewById(id);
      if (tvFlowEmpty == null) {
        break missingId;
      }

      id = R.id.tvFlowMoney;
      TextView tvFlowMoney = rootView.findViewById(id);
      if (tvFlowMoney == null) {
        break missingId;
      }

      id = R.id.tvFlowOccurTime;
      TextView tvFlowOccurTime = rootView.findViewById(id);
      if (tvFlowOccurTime == null) {
        break missingId;
      }

      id = R.id.tvFlowRecorder;
      TextView tvFlowRecorder = rootView.findViewById(id);
      if (tvFlowRecorder == null) {
        break missingId;
      }

      id = R.id.tvFlowRemark;
      TextView tvFlowRemark = rootView.findViewById(id);
      if (tvFlowRemark == null) {
        break missingId;
      }

      id = R.id.tvFlowSource;
      TextView tvFlowSource = rootView.findViewById(id);
      if (tvFlowSource == null) {
        break missingId;
      }

      id = R.id.tvFlowStatus;
      TextView tvFlowStatus = rootView.findViewById(id);
      if (tvFlowStatus == null) {
        break missingId;
      }

      id = R.id.tvFlowTradeType;
      TextView tvFlowTradeType = rootView.findViewById(id);
      if (tvFlowTradeType == null) {
        break missingId;
      }

      id = R.id.tvFlowType;
      TextView tvFlowType = rootView.findViewById(id);
      if (tvFlowType == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvRelatedName;
      TextView tvRelatedName = rootView.findViewById(id);
      if (tvRelatedName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vContractSpace;
      View vContractSpace = rootView.findViewById(id);
      if (vContractSpace == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout; it runs last, after all nineteen
      // lookups have passed.
      return new ActivityFlowDetailBinding((RelativeLayout) rootView, ivBlackBack,
          llContractWrapper, rlTitle, rvImageList, tvCancel, tvContractValue, tvFlowEmpty,
          tvFlowMoney, tvFlowOccurTime, tvFlowRecorder, tvFlowRemark, tvFlowSource, tvFlowStatus,
          tvFlowTradeType, tvFlowType, tvNext, tvRelatedName, tvTitle, vContractSpace);
    }
    // Looks up the full resource name for the failing id through the root view's Resources, so the
    // message shows a name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
