/*
 * Connects the two child views of the customer_list_status_item layout to fields. inflate builds
 * the layout and calls bind, which finds both ids in order, or throws naming the first one that is
 * missing.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class CustomerListStatusItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vSpace;

  private CustomerListStatusItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvStatus, @NonNull View vSpace) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerListStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, then adds the root to parent itself when asked. A non-null
   * parent is needed when attachToParent is true.
   */
  @NonNull
  public static CustomerListStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_list_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup also accepts rootView itself as a match, not only its descendants.
   */
  @NonNull
  public static CustomerListStatusItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = rootView.findViewById(id);
      if (vSpace == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed. A root of another class throws
      // ClassCastException.
      return new CustomerListStatusItemBinding((LinearLayoutCompat) rootView, tvStatus, vSpace);
    }
    // If tvStatus is missing, vSpace is never looked up and the message names tvStatus in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
