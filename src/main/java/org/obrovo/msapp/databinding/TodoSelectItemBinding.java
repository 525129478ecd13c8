package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class TodoSelectItemBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a root of another type fails with
   * ClassCastException, but only after all four lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llCustomerItem;

  @NonNull
  public final TextView tvCustomerAvatar;

  @NonNull
  public final TextView tvCustomerName;

  private TodoSelectItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
      @NonNull LinearLayout llCustomerItem, @NonNull TextView tvCustomerAvatar,
      @NonNull TextView tvCustomerName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.llCustomerItem = llCustomerItem;
    this.tvCustomerAvatar = tvCustomerAvatar;
    this.tvCustomerName = tvCustomerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToRoot false, so it returns the item's own root. parent only
   * supplies layout params, and attaching happens afterwards, only when attachToParent is true.
   */
  @NonNull
  public static TodoSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.todo_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoSelectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the order listed, and the block is left with id set to the view that failed,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.ivSelected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.llCustomerItem;
      LinearLayout llCustomerItem = rootView.findViewById(id);
      if (llCustomerItem == null) {
        break missingId;
      }

      id = R.id.tvCustomerAvatar;
      TextView tvCustomerAvatar = rootView.findViewById(id);
      if (tvCustomerAvatar == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      // All four lookups found a view, so every field of the new binding is non-null.
      return new TodoSelectItemBinding((LinearLayout) rootView, ivSelected, llCustomerItem,
          tvCustomerAvatar, tvCustomerName);
    }
    // For a missing tvCustomerName, the message ends in id/tvCustomerName, and the exception type
    // is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
