/*
 * Inflates a layout rooted in a LinearLayoutCompat and exposes seven typed descendant views found
 * by id. One is a FrameLayout and six are TextViews. The inflate overloads hand the inflated tree
 * to bind. bind checks each id in a fixed order and returns a holder only when every view exists.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

/**
 * Obtainable only via bind, since the constructor is private. Every field is final and non-null.
 */
public final class SearchResultItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is never looked up by id and is returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout rlMore;

  @NonNull
  public final TextView tvBudgetMoney;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerState;

  @NonNull
  public final TextView tvCustomerType;

  @NonNull
  public final TextView tvFollower;

  @NonNull
  public final TextView tvUpdateTime;

  private SearchResultItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout rlMore, @NonNull TextView tvBudgetMoney,
      @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerState,
      @NonNull TextView tvCustomerType, @NonNull TextView tvFollower,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.rlMore = rlMore;
    this.tvBudgetMoney = tvBudgetMoney;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerState = tvCustomerState;
    this.tvCustomerType = tvCustomerType;
    this.tvFollower = tvFollower;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. parent, if given, only
    // supplies the type of the root's layout params.
    View root = inflater.inflate(R.layout.search_result_item, parent, false);
    // Attaching happens after inflation. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is cast implicitly to its field type. rlMore must therefore be a FrameLayout, or a
   * subclass of one, or a ClassCastException follows.
   */
  @NonNull
  public static SearchResultItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // A null lookup leaves this block with id naming that view. For example, if tvCustomerState is
    // absent, id = R.id.tvCustomerState, and tvCustomerType, tvFollower and tvUpdateTime are never
    // looked up.
    missingId: {
      id = R.id.rlMore;
      FrameLayout rlMore = rootView.findViewById(id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.tvBudgetMoney;
      TextView tvBudgetMoney = rootView.findViewById(id);
      if (tvBudgetMoney == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvCustomerState;
      TextView tvCustomerState = rootView.findViewById(id);
      if (tvCustomerState == null) {
        break missingId;
      }

      id = R.id.tvCustomerType;
      TextView tvCustomerType = rootView.findViewById(id);
      if (tvCustomerType == null) {
        break missingId;
      }

      id = R.id.tvFollower;
      TextView tvFollower = rootView.findViewById(id);
      if (tvFollower == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      TextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed.
      return new SearchResultItemBinding((LinearLayoutCompat) rootView, rlMore, tvBudgetMoney,
          tvCustomerName, tvCustomerState, tvCustomerType, tvFollower, tvUpdateTime);
    }
    // The message holds the full resource name of the first missing id, and later absent views go
    // unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
