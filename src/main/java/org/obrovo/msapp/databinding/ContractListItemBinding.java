/*
 * Wraps the contract_list_item layout, rooted at a LinearLayoutCompat, and exposes nine
 * descendants as final fields: three LinearLayoutCompat rows, a RelativeLayout, four text views
 * and a plain View. Both inflate overloads end in bind, which resolves the nine ids in a fixed
 * order and constructs the binding only once all are found. A missing id ends the search at once
 * and is reported by resource name in a NullPointerException, so adding, removing or renaming a
 * view in the layout needs the matching change here.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class ContractListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llAddContract;

  @NonNull
  public final LinearLayoutCompat llMoney;

  @NonNull
  public final LinearLayoutCompat llPeriods;

  @NonNull
  public final RelativeLayout rlContractItemCard;

  @NonNull
  public final TextView tvContractMoneyValue;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvContractPeriods;

  @NonNull
  public final TextView tvPayedPeriods;

  /**
   * Typed as plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View vSpace;

  private ContractListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llAddContract, @NonNull LinearLayoutCompat llMoney,
      @NonNull LinearLayoutCompat llPeriods, @NonNull RelativeLayout rlContractItemCard,
      @NonNull TextView tvContractMoneyValue, @NonNull TextView tvContractName,
      @NonNull TextView tvContractPeriods, @NonNull TextView tvPayedPeriods, @NonNull View vSpace) {
    this.rootView = rootView;
    this.llAddContract = llAddContract;
    this.llMoney = llMoney;
    this.llPeriods = llPeriods;
    this.rlContractItemCard = rlContractItemCard;
    this.tvContractMoneyValue = tvContractMoneyValue;
    this.tvContractName = tvContractName;
    this.tvContractPeriods = tvContractPeriods;
    this.tvPayedPeriods = tvPayedPeriods;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params, and the caller must add the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's root, which bind needs,
    // rather than the parent; the parent is still used for layout params.
    View root = inflater.inflate(R.layout.contract_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup, so when a break leaves this block, id names the view
    // that was absent. For example, if tvContractPeriods is missing, the six views found before it
    // are thrown away and only that id is reported.
    missingId: {
      id = R.id.llAddContract;
      LinearLayoutCompat llAddContract = rootView.findViewById(id);
      if (llAddContract == null) {
        break missingId;
      }

      id = R.id.llMoney;
      LinearLayoutCompat llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.llPeriods;
      LinearLayoutCompat llPeriods = rootView.findViewById(id);
      if (llPeriods == null) {
        break missingId;
      }

      id = R.id.rlContractItemCard;
      RelativeLayout rlContractItemCard = rootView.findViewById(id);
      if (rlContractItemCard == null) {
        break missingId;
      }

      id = R.id.tvContractMoneyValue;
      TextView tvContractMoneyValue = rootView.findViewById(id);
      if (tvContractMoneyValue == null) {
        break missingId;
      }

      id = R.id.tvContractName;
      TextView tvContractName = rootView.findViewById(id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tvContractPeriods;
      TextView tvContractPeriods = rootView.findViewById(id);
      if (tvContractPeriods == null) {
        break missingId;
      }

      id = R.id.tvPayedPeriods;
      TextView tvPayedPeriods = rootView.findViewById(id);
      if (tvPayedPeriods == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = rootView.findViewById(id);
      if (vSpace == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ContractListItemBinding((LinearLayoutCompat) rootView, llAddContract, llMoney,
          llPeriods, rlContractItemCard, tvContractMoneyValue, tvContractName, tvContractPeriods,
          tvPayedPeriods, vSpace);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
