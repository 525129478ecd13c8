/*
 * Binds the customer_data_group layout, a RelativeLayout root holding a RecyclerView and a
 * TextView. Both inflate overloads end in bind, which checks rlDataItemList first and tvDataTime
 * second. If either is absent, it throws naming the first missing one.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class CustomerDataGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RecyclerView, so the layout element with this id must be a RecyclerView or a
   * subclass.
   */
  @NonNull
  public final RecyclerView rlDataItemList;

  @NonNull
  public final TextView tvDataTime;

  private CustomerDataGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rlDataItemList, @NonNull TextView tvDataTime) {
    this.rootView = rootView;
    this.rlDataItemList = rlDataItemList;
    this.tvDataTime = tvDataTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDataGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDataGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.customer_data_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDataGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // If both views are absent, only this id is reported, because it is checked first.
      id = R.id.rlDataItemList;
      RecyclerView rlDataItemList = rootView.findViewById(id);
      if (rlDataItemList == null) {
        break missingId;
      }

      id = R.id.tvDataTime;
      TextView tvDataTime = rootView.findViewById(id);
      if (tvDataTime == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout's root is another type.
      return new CustomerDataGroupBinding((RelativeLayout) rootView, rlDataItemList, tvDataTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
