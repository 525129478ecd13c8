/*
 * Binds the views of the item_basic_wealth_header layout to typed fields. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind finds four text views and a
 * spacer view under a FrameLayout root and wraps them in a new instance. The references are set
 * once in the private constructor and never change, so a caller inflates or binds first and then
 * reads the public fields.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

@SuppressWarnings({"NullableProblems", "all", "deprecation"})
public final class ItemBasicWealthHeaderBinding implements ViewBinding {
  // Root of the bound tree; getRoot returns this same object.
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvBalanceAmountValue;

  @NonNull
  public final TextView tvExpendBalance;

  @NonNull
  public final TextView tvIncomeBalance;

  @NonNull
  public final View vSpace;

  // Called only from bind, after every lookup has returned a view, so no field is ever null.
  private ItemBasicWealthHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvBalanceAmount, @NonNull TextView tvBalanceAmountValue,
      @NonNull TextView tvExpendBalance, @NonNull TextView tvIncomeBalance, @NonNull View vSpace) {
    this.rootView = rootView;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBalanceAmountValue = tvBalanceAmountValue;
    this.tvExpendBalance = tvExpendBalance;
    this.tvIncomeBalance = tvIncomeBalance;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasicWealthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasicWealthHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards lets the parent supply layout parameters while
    // attachToParent alone decides the attach step; when that flag is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_basic_wealth_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasicWealthHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // id is reassigned before each lookup, so at a break it names the view not found: if
    // tvExpendBalance is absent, two lookups succeed, id holds R.id.tvExpendBalance, and
    // tvIncomeBalance and vSpace are never searched.
    missingId: {
      id = R.id.tvBalanceAmount;
      TextView tvBalanceAmount = rootView.findViewById(id);
      if (tvBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvBalanceAmountValue;
      TextView tvBalanceAmountValue = rootView.findViewById(id);
      if (tvBalanceAmountValue == null) {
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

      id = R.id.vSpace;
      View vSpace = rootView.findViewById(id);
      if (vSpace == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemBasicWealthHeaderBinding((FrameLayout) rootView, tvBalanceAmount,
          tvBalanceAmountValue, tvExpendBalance, tvIncomeBalance, vSpace);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
