/*
 * Binds the customer_data_image layout, whose LinearLayout root holds a single ImageView. Since
 * there is only one lookup, bind either returns a binding holding ivCustomerDataItem or throws
 * naming that id.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class CustomerDataImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCustomerDataItem;

  /**
   * Private, so instances come only from bind, after the ImageView has been found.
   */
  private CustomerDataImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCustomerDataItem) {
    this.rootView = rootView;
    this.ivCustomerDataItem = ivCustomerDataItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDataImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDataImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes the root's layout params; attaching waits for the
    // explicit addView below.
    View root = inflater.inflate(R.layout.customer_data_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDataImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivCustomerDataItem;
      ImageView ivCustomerDataItem = rootView.findViewById(id);
      if (ivCustomerDataItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new CustomerDataImageBinding((LinearLayout) rootView, ivCustomerDataItem);
    }
    // The only id that can reach this point is R.id.ivCustomerDataItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
