/*
 * Binds the permission_item layout, a LinearLayout root holding a CheckBox, an inner LinearLayout
 * and a TextView. inflate builds the tree, and bind checks that each child exists before the
 * private constructor stores them in public final fields for callers to read and update.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class PermissionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ivCheckBox;

  @NonNull
  public final LinearLayout llCustomerItem;

  @NonNull
  public final TextView tvPermissionName;

  private PermissionItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ivCheckBox,
      @NonNull LinearLayout llCustomerItem, @NonNull TextView tvPermissionName) {
    this.rootView = rootView;
    this.ivCheckBox = ivCheckBox;
    this.llCustomerItem = llCustomerItem;
    this.tvPermissionName = tvPermissionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and the root's layout attributes are not resolved
    // against a container, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_item, parent, false);
    // parent is used only here; passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the order ivCheckBox, llCustomerItem, tvPermissionName; the first null breaks
    // out, and id then names that view for the error.
    missingId: {
      id = R.id.ivCheckBox;
      CheckBox ivCheckBox = rootView.findViewById(id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.llCustomerItem;
      LinearLayout llCustomerItem = rootView.findViewById(id);
      if (llCustomerItem == null) {
        break missingId;
      }

      id = R.id.tvPermissionName;
      TextView tvPermissionName = rootView.findViewById(id);
      if (tvPermissionName == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; otherwise
      // ClassCastException is thrown after all three lookups have succeeded.
      return new PermissionItemBinding((LinearLayout) rootView, ivCheckBox, llCustomerItem,
          tvPermissionName);
    }
    // getResourceName turns the stored int id back into its full resource name, so the message
    // names the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
