/*
 * Inflates a layout rooted in a LinearLayoutCompat and exposes ten typed descendant views, one of
 * them the app's DynamicLinearLayout. The inflate overloads build the tree and hand it to bind.
 * bind checks each id in declaration order and constructs the holder only when all are present.
 * Otherwise it throws, naming the first missing id. The holder keeps only final references into
 * that tree.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;
import org.obrovo.msapp.widget.DynamicLinearLayout;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and every field is
 * non-null afterwards.
 */
public final class ProjectWorkingHeaderItemBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. Unlike the other fields, it is never looked up by id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DynamicLinearLayout dynamicLinearLayout;

  @NonNull
  public final AppCompatImageView ivContractEdit;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvContractTitle;

  @NonNull
  public final TextView tvContractValue;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateUserName;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final TextView tvExpendBalance;

  @NonNull
  public final TextView tvIncomeBalance;

  private ProjectWorkingHeaderItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DynamicLinearLayout dynamicLinearLayout,
      @NonNull AppCompatImageView ivContractEdit, @NonNull TextView tvBalanceAmount,
      @NonNull TextView tvContractTitle, @NonNull TextView tvContractValue,
      @NonNull TextView tvCreateTime, @NonNull TextView tvCreateUserName,
      @NonNull TextView tvEmptyView, @NonNull TextView tvExpendBalance,
      @NonNull TextView tvIncomeBalance) {
    this.rootView = rootView;
    this.dynamicLinearLayout = dynamicLinearLayout;
    this.ivContractEdit = ivContractEdit;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvContractTitle = tvContractTitle;
    this.tvContractValue = tvContractValue;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateUserName = tvCreateUserName;
    this.tvEmptyView = tvEmptyView;
    this.tvExpendBalance = tvExpendBalance;
    this.tvIncomeBalance = tvIncomeBalance;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectWorkingHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectWorkingHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. Passing parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.project_working_header_item, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast implicitly to its field type, so a view id bound to another class
   * raises ClassCastException. A missing view raises NullPointerException instead.
   */
  @NonNull
  public static ProjectWorkingHeaderItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run in a fixed order, and the first null one exits this block, leaving id set to
    // that view's id.
    missingId: {
      id = R.id.dynamicLinearLayout;
      DynamicLinearLayout dynamicLinearLayout = rootView.findViewById(id);
      if (dynamicLinearLayout == null) {
        break missingId;
      }

      id = R.id.ivContractEdit;
      AppCompatImageView ivContractEdit = rootView.findViewById(id);
      if (ivContractEdit == null) {
        break missingId;
      }

      id = R.id.tvBalanceAmount;
      TextView tvBalanceAmount = rootView.findViewById(id);
      if (tvBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvContractTitle;
      TextView tvContractTitle = rootView.findViewById(id);
      if (tvContractTitle == null) {
        break missingId;
      }

      id = R.id.tvContractValue;
      TextView tvContractValue = rootView.findViewById(id);
      if (tvContractValue == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvCreateUserName;
      TextView tvCreateUserName = rootView.findViewById(id);
      if (tvCreateUserName == null) {
        break missingId;
      }

      id = R.id.tvEmptyView;
      TextView tvEmptyView = rootView.findViewById(id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.tvExpendBalance;
      TextView tvExpendBalance = rootView.findViewById(id);
      if (tvExpendBalance == null) {
        break missingId;
      }

      id = R.id.tvIncomeBalance;
      TextView tvIncomeBalance = rootView.findViewById(id);
      if (tvIncomeBalance == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so missing views are reported
      // before a wrong root type would be.
      return new ProjectWorkingHeaderItemBinding((LinearLayoutCompat) rootView,
          dynamicLinearLayout, ivContractEdit, tvBalanceAmount, tvContractTitle, tvContractValue,
          tvCreateTime, tvCreateUserName, tvEmptyView, tvExpendBalance, tvIncomeBalance);
    }
    // Example: if dynamicLinearLayout is absent, the very first check breaks out with id =
    // R.id.dynamicLinearLayout. The message then carries its full resource name, and none of the
    // later views are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
