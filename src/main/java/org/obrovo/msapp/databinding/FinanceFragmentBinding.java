/*
 * Holds direct references to the views of the finance_fragment layout: a RelativeLayout root, a
 * nested NoPermissionBinding for an included layout, a MagicIndicator and ten text views. Both
 * inflate overloads create the view tree and end in bind, and a view tree that already exists can
 * be passed to bind directly. bind looks up each child by id under the root in a fixed order. It
 * calls the private constructor only when every lookup succeeds, so all public fields are
 * non-null. Otherwise it throws and names the first id it could not find.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.commons.indicator.MagicIndicator;
import org.obrovo.msapp.R;

/**
 * The constructor is private, so every instance comes from bind; the fields are final, so a
 * binding keeps the same view objects for its whole lifetime.
 */
public final class FinanceFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a binding object, not a view: it wraps whatever view bind found under
   * R.id.incNoPermission, and that view's children are reached through it.
   */
  @NonNull
  public final NoPermissionBinding incNoPermission;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvBasicExpense;

  @NonNull
  public final TextView tvExpendPrice;

  @NonNull
  public final TextView tvIncomeBasic;

  @NonNull
  public final TextView tvIncomePrice;

  @NonNull
  public final TextView tvIncomeProject;

  @NonNull
  public final TextView tvProjectExpense;

  @NonNull
  public final TextView tvSummaryIncome;

  @NonNull
  public final TextView tvTotalReceivedIncome;

  @NonNull
  public final TextView tvTotalUnreceivedIncome;

  @NonNull
  public final TextView tvUnFinishPrice;

  private FinanceFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull NoPermissionBinding incNoPermission, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvBasicExpense, @NonNull TextView tvExpendPrice,
      @NonNull TextView tvIncomeBasic, @NonNull TextView tvIncomePrice,
      @NonNull TextView tvIncomeProject, @NonNull TextView tvProjectExpense,
      @NonNull TextView tvSummaryIncome, @NonNull TextView tvTotalReceivedIncome,
      @NonNull TextView tvTotalUnreceivedIncome, @NonNull TextView tvUnFinishPrice) {
    this.rootView = rootView;
    this.incNoPermission = incNoPermission;
    this.magicIndicator = magicIndicator;
    this.tvBasicExpense = tvBasicExpense;
    this.tvExpendPrice = tvExpendPrice;
    this.tvIncomeBasic = tvIncomeBasic;
    this.tvIncomePrice = tvIncomePrice;
    this.tvIncomeProject = tvIncomeProject;
    this.tvProjectExpense = tvProjectExpense;
    this.tvSummaryIncome = tvSummaryIncome;
    this.tvTotalReceivedIncome = tvTotalReceivedIncome;
    this.tvTotalUnreceivedIncome = tvTotalUnreceivedIncome;
    this.tvUnFinishPrice = tvUnFinishPrice;
  }

/**
 * Returns the exact view passed to bind; when created through inflate this is the inflated layout
 * root, never the parent.
 */
@NonNull
@Override
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static FinanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FinanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating with attach set to false matters: with true, LayoutInflater returns the parent
  // rather than the layout root, and bind would then search the wrong tree. Passing parent still
  // lets the root get layout params suited to that parent.
  View root = inflater.inflate(R.layout.finance_fragment, parent, false);
  // When attachToParent is true, parent must be non-null because addView is called on it directly.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FinanceFragmentBinding bind(@NonNull View rootView) {
  // On a missing view, id holds its resource id for the error below.
  int id;
  // Each step sets id before searching, so a break leaves id at the view that was not found. For
  // example, if only tvExpendPrice is absent, the first three lookups succeed and the error names
  // tvExpendPrice; the views after it are never searched.
  missingId: {
    id = R.id.incNoPermission;
    View incNoPermission = rootView.findViewById(id);
    if (incNoPermission == null) {
      break missingId;
    }
    // The included layout's root is wrapped in its own binding at this point, before the remaining
    // lookups run.
    NoPermissionBinding binding_incNoPermission = NoPermissionBinding.bind(incNoPermission);

    id = R.id.magicIndicator;
    MagicIndicator magicIndicator = rootView.findViewById(id);
    if (magicIndicator == null) {
      break missingId;
    }

    id = R.id.tvBasicExpense;
    TextView tvBasicExpense = rootView.findViewById(id);
    if (tvBasicExpense == null) {
      break missingId;
    }

    id = R.id.tvExpendPrice;
    TextView tvExpendPrice = rootView.findViewById(id);
    if (tvExpendPrice == null) {
      break missingId;
    }

    id = R.id.tvIncomeBasic;
    TextView tvIncomeBasic = rootView.findViewById(id);
    if (tvIncomeBasic == null) {
      break missingId;
    }

    id = R.id.tvIncomePrice;
    TextView tvIncomePrice = rootView.findViewById(id);
    if (tvIncomePrice == null) {
      break missingId;
    }

    id = R.id.tvIncomeProject;
    TextView tvIncomeProject = rootView.findViewById(id);
    if (tvIncomeProject == null) {
      break missingId;
    }

    id = R.id.tvProjectExpense;
    TextView tvProjectExpense = rootView.findViewById(id);
    if (tvProjectExpense == null) {
      break missingId;
    }

    id = R.id.tvSummaryIncome;
    TextView tvSummaryIncome = rootView.findViewById(id);
    if (tvSummaryIncome == null) {
      break missingId;
    }

    id = R.id.tvTotalReceivedIncome;
    TextView tvTotalReceivedIncome = rootView.findViewById(id);
    if (tvTotalReceivedIncome == null) {
      break missingId;
    }

    id = R.id.tvTotalUnreceivedIncome;
    TextView tvTotalUnreceivedIncome = rootView.findViewById(id);
    if (tvTotalUnreceivedIncome == null) {
      break missingId;
    }

    id = R.id.tvUnFinishPrice;
    TextView tvUnFinishPrice = rootView.findViewById(id);
    if (tvUnFinishPrice == null) {
      break missingId;
    }

    // This is reached only when all twelve lookups succeed. If the view given to bind is not a
    // RelativeLayout, the cast throws ClassCastException.
    return new FinanceFragmentBinding((RelativeLayout) rootView, binding_incNoPermission,
        magicIndicator, tvBasicExpense, tvExpendPrice, tvIncomeBasic, tvIncomePrice,
        tvIncomeProject, tvProjectExpense, tvSummaryIncome, tvTotalReceivedIncome,
        tvTotalUnreceivedIncome, tvUnFinishPrice);
  }
  // Converts the numeric id into its full package:type/entry resource name so the message shows
  // which view is missing.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
