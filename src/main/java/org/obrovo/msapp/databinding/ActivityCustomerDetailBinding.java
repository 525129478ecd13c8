/*
 * Holds typed references to every view of the activity_customer_detail layout, so callers can
 * reach them without their own findViewById lookups. Either inflate overload builds the layout and
 * hands its root to bind. bind looks up each required child by resource ID, throws a
 * NullPointerException naming the first one it cannot find, and otherwise passes them all to the
 * private constructor. The result never changes: every reference is a final field fixed at
 * construction, and getRoot returns the same view that bind was given.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

/**
 * Instances come only from bind, called directly or through an inflate overload, because the
 * constructor is private.
 */
public final class ActivityCustomerDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than as the plain View the interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final LinearLayoutCompat llAddCustomerData;

  @NonNull
  public final LinearLayoutCompat llAddDecorationLog;

  @NonNull
  public final LinearLayoutCompat llAddFinanceRecord;

  @NonNull
  public final LinearLayoutCompat llAddFollowRecord;

  @NonNull
  public final LinearLayoutCompat llAddTodo;

  @NonNull
  public final LinearLayoutCompat llCustomerBaseInfo;

  /**
   * The four placeholder containers are required like every other child, so bind fails if any of
   * them is absent from the layout.
   */
  @NonNull
  public final LinearLayoutCompat llPlaceHolder1;

  @NonNull
  public final LinearLayoutCompat llPlaceHolder2;

  @NonNull
  public final LinearLayoutCompat llPlaceHolder3;

  @NonNull
  public final LinearLayoutCompat llPlaceHolder4;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Bound here with no adapter or layout manager attached, so code using this binding must set
   * both before the list shows any rows.
   */
  @NonNull
  public final RecyclerView rvCustomerRoleList;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvCustomerAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhase;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvCustomerRemark;

  @NonNull
  public final TextView tvCustomerSource;

  @NonNull
  public final TextView tvCustomerStatus;

  @NonNull
  public final TextView tvCustomerType;

  @NonNull
  public final TextView tvEstimatedBudget;

  @NonNull
  public final TextView tvGetMore;

  @NonNull
  public final TextView tvRecorder;

  @NonNull
  public final TextView tvRoomNumber;

  /**
   * Argument order must match the single call in bind exactly: many parameters share a type, so
   * swapping two of them would still compile but wire the wrong views to the fields.
   */
  private ActivityCustomerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBack, @NonNull LinearLayoutCompat llAddCustomerData,
      @NonNull LinearLayoutCompat llAddDecorationLog,
      @NonNull LinearLayoutCompat llAddFinanceRecord,
      @NonNull LinearLayoutCompat llAddFollowRecord, @NonNull LinearLayoutCompat llAddTodo,
      @NonNull LinearLayoutCompat llCustomerBaseInfo, @NonNull LinearLayoutCompat llPlaceHolder1,
      @NonNull LinearLayoutCompat llPlaceHolder2, @NonNull LinearLayoutCompat llPlaceHolder3,
      @NonNull LinearLayoutCompat llPlaceHolder4, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvCustomerRoleList, @NonNull TextView tvCommunity,
      @NonNull TextView tvCommunityName, @NonNull TextView tvCustomerAddress,
      @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerPhase,
      @NonNull TextView tvCustomerPhone, @NonNull TextView tvCustomerRemark,
      @NonNull TextView tvCustomerSource, @NonNull TextView tvCustomerStatus,
      @NonNull TextView tvCustomerType, @NonNull TextView tvEstimatedBudget,
      @NonNull TextView tvGetMore, @NonNull TextView tvRecorder, @NonNull TextView tvRoomNumber) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.llAddCustomerData = llAddCustomerData;
    this.llAddDecorationLog = llAddDecorationLog;
    this.llAddFinanceRecord = llAddFinanceRecord;
    this.llAddFollowRecord = llAddFollowRecord;
    this.llAddTodo = llAddTodo;
    this.llCustomerBaseInfo = llCustomerBaseInfo;
    this.llPlaceHolder1 = llPlaceHolder1;
    this.llPlaceHolder2 = llPlaceHolder2;
    this.llPlaceHolder3 = llPlaceHolder3;
    this.llPlaceHolder4 = llPlaceHolder4;
    this.rlTitle = rlTitle;
    this.rvCustomerRoleList = rvCustomerRoleList;
    this.tvCommunity = tvCommunity;
    this.tvCommunityName = tvCommunityName;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhase = tvCustomerPhase;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvCustomerRemark = tvCustomerRemark;
    this.tvCustomerSource = tvCustomerSource;
    this.tvCustomerStatus = tvCustomerStatus;
    this.tvCustomerType = tvCustomerType;
    this.tvEstimatedBudget = tvEstimatedBudget;
    this.tvGetMore = tvGetMore;
    this.tvRecorder = tvRecorder;
    this.tvRoomNumber = tvRoomNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes have no container to build LayoutParams from,
   * so they are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, because LayoutInflater would then return parent
    // instead of the inflated root. parent is still used to build matching LayoutParams, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_customer_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerDetailBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that when a break leaves the block, it still holds the ID
    // of the view that was not found.
    int id;
    // Labelled block used as an early exit. A missing view breaks to the error path after the
    // block and skips the constructor. Lookups run in field order and stop at the first failure.
    // Example: if flBack is found but llAddCustomerData is not, id equals R.id.llAddCustomerData
    // at the break, and none of the later IDs are checked.
    missingId: {
      id = R.id.flBack;
      // findViewById checks rootView itself and then its descendants, and its result is cast to
      // the local's type. A view that has this ID but a different class throws ClassCastException
      // here instead of taking the missing-ID path.
      FrameLayout flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.llAddCustomerData;
      LinearLayoutCompat llAddCustomerData = rootView.findViewById(id);
      if (llAddCustomerData == null) {
        break missingId;
      }

      id = R.id.llAddDecorationLog;
      LinearLayoutCompat llAddDecorationLog = rootView.findViewById(id);
      if (llAddDecorationLog == null) {
        break missingId;
      }

      id = R.id.llAddFinanceRecord;
      LinearLayoutCompat llAddFinanceRecord = rootView.findViewById(id);
      if (llAddFinanceRecord == null) {
        break missingId;
      }

      id = R.id.llAddFollowRecord;
      LinearLayoutCompat llAddFollowRecord = rootView.findViewById(id);
      if (llAddFollowRecord == null) {
        break missingId;
      }

      id = R.id.llAddTodo;
      LinearLayoutCompat llAddTodo = rootView.findViewById(id);
      if (llAddTodo == null) {
        break missingId;
      }

      id = R.id.llCustomerBaseInfo;
      LinearLayoutCompat llCustomerBaseInfo = rootView.findViewById(id);
      if (llCustomerBaseInfo == null) {
        break missingId;
      }

      id = R.id.llPlaceHolder1;
      LinearLayoutCompat llPlaceHolder1 = rootView.findViewById(id);
      if (llPlaceHolder1 == null) {
        break missingId;
      }

      id = R.id.llPlaceHolder2;
      LinearLayoutCompat llPlaceHolder2 = rootView.findViewById(id);
      if (llPlaceHolder2 == null) {
        break missingId;
      }

      id = R.id.llPlaceHolder3;
      LinearLayoutCompat llPlaceHolder3 = rootView.findViewById(id);
      if (llPlaceHolder3 == null) {
        break missingId;
      }

      id = R.id.llPlaceHolder4;
      LinearLayoutCompat llPlaceHolder4 = rootView.findViewById(id);
      if (llPlaceHolder4 == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvCustomerRoleList;
      RecyclerView rvCustomerRoleList = rootView.findViewById(id);
      if (rvCustomerRoleList == null) {
        break missingId;
      }

      id = R.id.tvCommunity;
      TextView tvCommunity = rootView.findViewById(id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tvCommunityName;
      TextView tvCommunityName = rootView.findViewById(id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tvCustomerAddress;
      TextView tvCustomerAddress = rootView.findViewById(id);
      if (tvCustomerAddress == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvCustomerPhase;
      TextView tvCustomerPhase = rootView.findViewById(id);
      if (tvCustomerPhase == null) {
        break missingId;
      }

      id = R.id.tvCustomerPhone;
      TextView tvCustomerPhone = rootView.findViewById(id);
      if (tvCustomerPhone == null) {
        break missingId;
      }

      id = R.id.tvCustomerRemark;
      TextView tvCustomerRemark = rootView.findViewById(id);
      if (tvCustomerRemark == null) {
        break missingId;
      }

      id = R.id.tvCustomerSource;
      TextView tvCustomerSource = rootView.findViewById(id);
      if (tvCustomerSource == null) {
        break missingId;
      }

      id = R.id.tvCustomerStatus;
      TextView tvCustomerStatus = rootView.findViewById(id);
      if (tvCustomerStatus == null) {
        break missingId;
      }

      id = R.id.tvCustomerType;
      TextView tvCustomerType = rootView.findViewById(id);
      if (tvCustomerType == null) {
        break missingId;
      }

      id = R.id.tvEstimatedBudget;
      TextView tvEstimatedBudget = rootView.findViewById(id);
      if (tvEstimatedBudget == null) {
        break missingId;
      }

      id = R.id.tvGetMore;
      TextView tvGetMore = rootView.findViewById(id);
      if (tvGetMore == null) {
        break missingId;
      }

      id = R.id.tvRecorder;
      TextView tvRecorder = rootView.findViewById(id);
      if (tvRecorder == null) {
        break missingId;
      }

      id = R.id.tvRoomNumber;
      TextView tvRoomNumber = rootView.findViewById(id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      // The cast assumes the top-level view is a RelativeLayout. Binding any other view that
      // happens to contain all these IDs throws ClassCastException here.
      return new ActivityCustomerDetailBinding((RelativeLayout) rootView, flBack,
          llAddCustomerData, llAddDecorationLog, llAddFinanceRecord, llAddFollowRecord, llAddTodo,
          llCustomerBaseInfo, llPlaceHolder1, llPlaceHolder2, llPlaceHolder3, llPlaceHolder4,
          rlTitle, rvCustomerRoleList, tvCommunity, tvCommunityName, tvCustomerAddress,
          tvCustomerName, tvCustomerPhase, tvCustomerPhone, tvCustomerRemark, tvCustomerSource,
          tvCustomerStatus, tvCustomerType, tvEstimatedBudget, tvGetMore, tvRecorder, tvRoomNumber);
    }
    // Converts the numeric id into its full resource name for the message, so a missing tvRecorder
    // is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
