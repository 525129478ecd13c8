/*
 * Binds the customer_data_item layout: a LinearLayout root with a GridView, two ImageViews and
 * four TextViews. Seven of the eight child fields come from id lookups in bind. llDataItem is the
 * root itself, so it and getRoot return the same object. A missing id makes bind throw, naming the
 * first one absent in lookup order.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class CustomerDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain GridView here, unlike the CustomGridView fields in the other bindings of this package.
   * The layout element must match this type.
   */
  @NonNull
  public final GridView gvImages;

  @NonNull
  public final ImageView ivSeparator;

  @NonNull
  public final ImageView ivShare;

  /**
   * Same object as rootView. A change made through either reference affects the one view.
   */
  @NonNull
  public final LinearLayout llDataItem;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind. Callers cannot pass a llDataItem that differs from
   * the root.
   */
  private CustomerDataItemBinding(@NonNull LinearLayout rootView, @NonNull GridView gvImages,
      @NonNull ImageView ivSeparator, @NonNull ImageView ivShare,
      @NonNull LinearLayout llDataItem, @NonNull TextView tvCreator,
      @NonNull TextView tvDescription, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gvImages = gvImages;
    this.ivSeparator = ivSeparator;
    this.ivShare = ivShare;
    this.llDataItem = llDataItem;
    this.tvCreator = tvCreator;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.customer_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDataItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The checks run gvImages, ivSeparator, ivShare, then the four TextViews. For example, if
      // gvImages and ivSeparator are found but ivShare is not, id ends as R.id.ivShare.
      id = R.id.gvImages;
      GridView gvImages = rootView.findViewById(id);
      if (gvImages == null) {
        break missingId;
      }

      id = R.id.ivSeparator;
      ImageView ivSeparator = rootView.findViewById(id);
      if (ivSeparator == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // The root view itself is the data item layout.
      LinearLayout llDataItem = (LinearLayout) rootView;

      // Lookups resume after llDataItem, which needed no search. If rootView is not a
      // LinearLayout, that cast has already thrown ClassCastException, so tvCreator is never
      // searched.
      id = R.id.tvCreator;
      TextView tvCreator = rootView.findViewById(id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first argument is cast from the same rootView already stored as llDataItem, so both
      // constructor parameters hold one object.
      return new CustomerDataItemBinding((LinearLayout) rootView, gvImages, ivSeparator, ivShare,
          llDataItem, tvCreator, tvDescription, tvTime, tvTitle);
    }
    // Only the four TextView ids and the first three lookups can end here. A wrong root type fails
    // earlier with a ClassCastException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
