/*
 * Holds references to the views of the fragment_basic_wealth layout: a RelativeLayout root, three
 * divider views, two AppCompatImageViews, three LinearLayouts with matching text views, two
 * RelativeLayouts, a RecyclerView, a SmartRefreshLayout, further text views and a plain View named
 * vSpace. The inflate overloads create the tree and pass it to bind. bind searches for twenty-one
 * children by id in alphabetical order and builds the binding only when all are present. Any miss
 * stops the search and raises an exception naming that id. The binding only finds views and does
 * not configure them.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.obrovo.msapp.R;

/**
 * The constructor is private, so instances come only from bind, and each public field is final and
 * non-null.
 */
public final class FragmentBasicWealthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so only View methods such as setVisibility can be used on it without a
   * cast; the same applies to dividerBase, dividerProject and vSpace.
   */
  @NonNull
  public final View dividerAll;

  @NonNull
  public final View dividerBase;

  @NonNull
  public final View dividerProject;

  /**
   * Because this field is typed AppCompatImageView, the view with this id must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView floatActionBar;

  @NonNull
  public final AppCompatImageView ivBlackBack;

  @NonNull
  public final LinearLayout llAllFlow;

  @NonNull
  public final LinearLayout llBaseFlow;

  @NonNull
  public final LinearLayout llProjectFlow;

  @NonNull
  public final RelativeLayout rlFinanceHeader;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * bind only finds this RecyclerView; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvContentList;

  /**
   * This view type comes from the SmartRefresh library, and bind requires it like every other
   * field.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAllFlow;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvBalanceAmountValue;

  @NonNull
  public final TextView tvBaseFlow;

  @NonNull
  public final TextView tvExpendBalance;

  @NonNull
  public final TextView tvIncomeBalance;

  @NonNull
  public final TextView tvProjectFlow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSpace;

  /**
   * Takes the root plus the twenty-one children, in the same order that bind finds them, and
   * stores them without further checks.
   */
  private FragmentBasicWealthBinding(@NonNull RelativeLayout rootView, @NonNull View dividerAll,
      @NonNull View dividerBase, @NonNull View dividerProject,
      @NonNull AppCompatImageView floatActionBar, @NonNull AppCompatImageView ivBlackBack,
      @NonNull LinearLayout llAllFlow, @NonNull LinearLayout llBaseFlow,
      @NonNull LinearLayout llProjectFlow, @NonNull RelativeLayout rlFinanceHeader,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvContentList,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvAllFlow,
      @NonNull TextView tvBalanceAmount, @NonNull TextView tvBalanceAmountValue,
      @NonNull TextView tvBaseFlow, @NonNull TextView tvExpendBalance,
      @NonNull TextView tvIncomeBalance, @NonNull TextView tvProjectFlow,
      @NonNull TextView tvTitle, @NonNull View vSpace) {
    this.rootView = rootView;
    this.dividerAll = dividerAll;
    this.dividerBase = dividerBase;
    this.dividerProject = dividerProject;
    this.floatActionBar = floatActionBar;
    this.ivBlackBack = ivBlackBack;
    this.llAllFlow = llAllFlow;
    this.llBaseFlow = llBaseFlow;
    this.llProjectFlow = llProjectFlow;
    this.rlFinanceHeader = rlFinanceHeader;
    this.rlTitle = rlTitle;
    this.rvContentList = rvContentList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAllFlow = tvAllFlow;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBalanceAmountValue = tvBalanceAmountValue;
    this.tvBaseFlow = tvBaseFlow;
    this.tvExpendBalance = tvExpendBalance;
    this.tvIncomeBalance = tvIncomeBalance;
    this.tvProjectFlow = tvProjectFlow;
    this.tvTitle = tvTitle;
    this.vSpace = vSpace;
  }

@NonNull
@Override
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentBasicWealthBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates with no parent and no attaching; the caller places getRoot() in a container itself.
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentBasicWealthBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attach is false so that bind receives the layout root rather than the parent; when
  // attachToParent is true, addView needs a non-null parent.
  View root = inflater.inflate(R.layout.fragment_basic_wealth, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentBasicWealthBinding bind(@NonNull View rootView) {
  // On a missing view, id holds its resource id for the error below.
  int id;
  // With twenty-one lookups, a layout that lacks only rvContentList passes the first ten, breaks
  // at the eleventh, and the error names rvContentList; the ten views after it are never searched.
  missingId: {
    id = R.id.dividerAll;
    // The dividers are looked up as plain View, so a view of any class with these ids passes; only
    // the null check can fail.
    View dividerAll = rootView.findViewById(id);
    if (dividerAll == null) {
      break missingId;
    }

    id = R.id.dividerBase;
    View dividerBase = rootView.findViewById(id);
    if (dividerBase == null) {
      break missingId;
    }

    id = R.id.dividerProject;
    View dividerProject = rootView.findViewById(id);
    if (dividerProject == null) {
      break missingId;
    }

    id = R.id.floatActionBar;
    AppCompatImageView floatActionBar = rootView.findViewById(id);
    if (floatActionBar == null) {
      break missingId;
    }

    id = R.id.ivBlackBack;
    AppCompatImageView ivBlackBack = rootView.findViewById(id);
    if (ivBlackBack == null) {
      break missingId;
    }

    id = R.id.llAllFlow;
    LinearLayout llAllFlow = rootView.findViewById(id);
    if (llAllFlow == null) {
      break missingId;
    }

    id = R.id.llBaseFlow;
    LinearLayout llBaseFlow = rootView.findViewById(id);
    if (llBaseFlow == null) {
      break missingId;
    }

    id = R.id.llProjectFlow;
    LinearLayout llProjectFlow = rootView.findViewById(id);
    if (llProjectFlow == null) {
      break missingId;
    }

    id = R.id.rlFinanceHeader;
    RelativeLayout rlFinanceHeader = rootView.findViewById(id);
    if (rlFinanceHeader == null) {
      break missingId;
    }

    id = R.id.rlTitle;
    RelativeLayout rlTitle = rootView.findViewById(id);
    if (rlTitle == null) {
      break missingId;
    }

    id = R.id.rvContentList;
    RecyclerView rvContentList = rootView.findViewById(id);
    if (rvContentList == null) {
      break missingId;
    }

    id = R.id.smartRefreshLayout;
    SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
    if (smartRefreshLayout == null) {
      break missingId;
    }

    id = R.id.tvAllFlow;
    TextView tvAllFlow = rootView.findViewById(id);
    if (tvAllFlow == null) {
      break missingId;
    }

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

    id = R.id.tvBaseFlow;
    TextView tvBaseFlow = rootView.findViewById(id);
    if (tvBaseFlow == null) {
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

    id = R.id.tvProjectFlow;
    TextView tvProjectFlow = rootView.findViewById(id);
    if (tvProjectFlow == null) {
      break missingId;
    }

    id = R.id.tvTitle;
    TextView tvTitle = rootView.findViewById(id);
    if (tvTitle == null) {
      break missingId;
    }

    id = R.id.vSpace;
    View vSpace = rootView.findViewById(id);
    if (vSpace == null) {
      break missingId;
    }

    // Reached only after all twenty-one lookups succeed. The cast throws ClassCastException if the
    // view passed to bind is not a RelativeLayout.
    return new FragmentBasicWealthBinding((RelativeLayout) rootView, dividerAll, dividerBase,
        dividerProject, floatActionBar, ivBlackBack, llAllFlow, llBaseFlow, llProjectFlow,
        rlFinanceHeader, rlTitle, rvContentList, smartRefreshLayout, tvAllFlow, tvBalanceAmount,
        tvBalanceAmountValue, tvBaseFlow, tvExpendBalance, tvIncomeBalance, tvProjectFlow, tvTitle,
        vSpace);
  }
  // Builds the full resource name from the id that caused the break, so the message identifies the
  // missing view.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
