/*
 * Binds the customer_decoration_log_list layout and exposes its fifteen named child views,
 * including a RecyclerView and a SmartRefreshLayout, along with the LinearLayout root. Callers
 * inflate through either overload, which ends in bind, or bind a view they already have. bind
 * searches the tree for each id in declaration order and builds the holder only when none is
 * missing. Otherwise it throws a NullPointerException carrying the resource name of the first
 * absent view.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.obrovo.msapp.R;

/**
 * 装修日志列表...
 */
public final class CustomerDecorationLogListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view fields are final and assigned only by the constructor. Swapping a widget in the
   * layout for another type requires changing both the field type and the matching cast in bind.
   */
  @NonNull
  public final AppCompatImageView floatActionBar;

  @NonNull
  public final AppCompatImageView ivBlackBack;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llDecoDate;

  @NonNull
  public final RecyclerView rvDataGroup;

  /**
   * Typed as the SmartRefreshLayout library class, so the view with this id in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvDateNum;

  @NonNull
  public final TextView tvDecorationDate;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPassed;

  @NonNull
  public final TextView tvPassedDate;

  @NonNull
  public final TextView tvSetDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so construction is possible only through bind, after every argument has been checked
   * for null.
   */
  private CustomerDecorationLogListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView floatActionBar, @NonNull AppCompatImageView ivBlackBack,
      @NonNull ImageView ivNoData, @NonNull LinearLayout llDecoDate,
      @NonNull RecyclerView rvDataGroup, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView textView5, @NonNull TextView tvDateNum, @NonNull TextView tvDecorationDate,
      @NonNull TextView tvNoData, @NonNull TextView tvNum, @NonNull TextView tvPassed,
      @NonNull TextView tvPassedDate, @NonNull TextView tvSetDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.floatActionBar = floatActionBar;
    this.ivBlackBack = ivBlackBack;
    this.ivNoData = ivNoData;
    this.llDecoDate = llDecoDate;
    this.rvDataGroup = rvDataGroup;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textView5 = textView5;
    this.tvDateNum = tvDateNum;
    this.tvDecorationDate = tvDecorationDate;
    this.tvNoData = tvNoData;
    this.tvNum = tvNum;
    this.tvPassed = tvPassed;
    this.tvPassedDate = tvPassedDate;
    this.tvSetDate = tvSetDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDecorationLogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDecorationLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root correctly while leaving attachment to the
    // explicit addView below. addView throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.customer_decoration_log_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all the lookups, so inflation and rebinding an existing view behave
    // identically.
    return bind(root);
  }

  @NonNull
  public static CustomerDecorationLogListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // The block either returns a finished binding or falls through to the error code after it, so
    // there is no path that returns a partial holder.
    missingId: {
      // id is reassigned before every findViewById call, so when a break happens it identifies
      // exactly the lookup that failed.
      id = R.id.floatActionBar;
      // findViewById checks the root and its descendants. A match of the wrong class throws
      // ClassCastException on this cast, and that exception is not converted to the missing-view
      // message.
      AppCompatImageView floatActionBar = (AppCompatImageView) rootView.findViewById(id);
      if (floatActionBar == null) {
        break missingId;
      }

      id = R.id.ivBlackBack;
      AppCompatImageView ivBlackBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBlackBack == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = (ImageView) rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llDecoDate;
      LinearLayout llDecoDate = (LinearLayout) rootView.findViewById(id);
      if (llDecoDate == null) {
        break missingId;
      }

      id = R.id.rvDataGroup;
      RecyclerView rvDataGroup = (RecyclerView) rootView.findViewById(id);
      if (rvDataGroup == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The cast fails if the view with this id is not a SmartRefreshLayout.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvDateNum;
      TextView tvDateNum = (TextView) rootView.findViewById(id);
      if (tvDateNum == null) {
        break missingId;
      }

      id = R.id.tvDecorationDate;
      TextView tvDecorationDate = (TextView) rootView.findViewById(id);
      if (tvDecorationDate == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = (TextView) rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPassed;
      TextView tvPassed = (TextView) rootView.findViewById(id);
      if (tvPassed == null) {
        break missingId;
      }

      id = R.id.tvPassedDate;
      TextView tvPassedDate = (TextView) rootView.findViewById(id);
      if (tvPassedDate == null) {
        break missingId;
      }

      id = R.id.tvSetDate;
      TextView tvSetDate = (TextView) rootView.findViewById(id);
      if (tvSetDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root last means a wrong root type surfaces only after every child has been
      // found.
      return new CustomerDecorationLogListBinding((LinearLayout) rootView, floatActionBar,
          ivBlackBack, ivNoData, llDecoDate, rvDataGroup, smartRefreshLayout, textView5, tvDateNum,
          tvDecorationDate, tvNoData, tvNum, tvPassed, tvPassedDate, tvSetDate, tvTitle);
    }
    // If bind is given a null view, it fails earlier at the first findViewById call and never
    // reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
