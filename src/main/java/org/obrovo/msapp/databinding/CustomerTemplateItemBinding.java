/*
 * Maps the views of one customer_template_item row to fields: a root LinearLayout, four images and
 * two text views. inflate produces the tree and bind checks each required id in sequence, throwing
 * on the first that finds nothing, so a returned binding holds no null view.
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
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class CustomerTemplateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivSeparator;

  @NonNull
  public final ImageView ivSeparator1;

  /**
   * Alias of the root, not a separate child; changing properties on it changes the view getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llDataItem;

  @NonNull
  public final TextView tvTemplateContent;

  @NonNull
  public final TextView tvTitle;

  private CustomerTemplateItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivSelected, @NonNull ImageView ivSeparator,
      @NonNull ImageView ivSeparator1, @NonNull LinearLayout llDataItem,
      @NonNull TextView tvTemplateContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivSelected = ivSelected;
    this.ivSeparator = ivSeparator;
    this.ivSeparator1 = ivSeparator1;
    this.llDataItem = llDataItem;
    this.tvTemplateContent = tvTemplateContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller is responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent only triggers the manual addView, which throws
    // if parent is null.
    View root = inflater.inflate(R.layout.customer_template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerTemplateItemBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in a fixed order, with id updated before each search so a break reports the
    // current one.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ivSeparator;
      ImageView ivSeparator = rootView.findViewById(id);
      if (ivSeparator == null) {
        break missingId;
      }

      id = R.id.ivSeparator1;
      ImageView ivSeparator1 = rootView.findViewById(id);
      if (ivSeparator1 == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast, throwing ClassCastException if it is not a
      // LinearLayout.
      LinearLayout llDataItem = (LinearLayout) rootView;

      id = R.id.tvTemplateContent;
      TextView tvTemplateContent = rootView.findViewById(id);
      if (tvTemplateContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CustomerTemplateItemBinding((LinearLayout) rootView, ivDelete, ivSelected,
          ivSeparator, ivSeparator1, llDataItem, tvTemplateContent, tvTitle);
    }
    // Example: a missing ivSelected leads here with id equal to the ivSelected id, producing a
    // message ending in package:id/ivSelected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
