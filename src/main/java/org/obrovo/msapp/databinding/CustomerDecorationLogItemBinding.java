/*
 * Binds the customer_decoration_log_item layout, whose root LinearLayout doubles as the llDataItem
 * field. inflate creates the view tree and hands it to bind. bind resolves the remaining views by
 * id, one after another, and either returns the holder or throws for the first one it cannot find.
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

/**
 * 装修日志列表项...
 */
public final class CustomerDecorationLogItemBinding implements ViewBinding {
  /**
   * getRoot returns this object, and llDataItem points to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvImages;

  @NonNull
  public final ImageView ivSeparator;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llDataItem;

  @NonNull
  public final LinearLayout llLogDetail;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLogContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all of its views already verified.
   */
  private CustomerDecorationLogItemBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvImages, @NonNull ImageView ivSeparator, @NonNull ImageView ivShare,
      @NonNull LinearLayout llDataItem, @NonNull LinearLayout llLogDetail,
      @NonNull TextView tvCreator, @NonNull TextView tvDate, @NonNull TextView tvLogContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gvImages = gvImages;
    this.ivSeparator = ivSeparator;
    this.ivShare = ivShare;
    this.llDataItem = llDataItem;
    this.llLogDetail = llLogDetail;
    this.tvCreator = tvCreator;
    this.tvDate = tvDate;
    this.tvLogContent = tvLogContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDecorationLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDecorationLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it. The
    // inflater itself never attaches.
    View root = inflater.inflate(R.layout.customer_decoration_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDecorationLogItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The lookup order decides which id the error reports. If both ivShare and tvDate are
      // missing, only ivShare is named, because it is checked first.
      id = R.id.gvImages;
      GridView gvImages = (GridView) rootView.findViewById(id);
      if (gvImages == null) {
        break missingId;
      }

      id = R.id.ivSeparator;
      ImageView ivSeparator = (ImageView) rootView.findViewById(id);
      if (ivSeparator == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // This is the root itself rather than a child found by id, so it needs no null check. It
      // fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout llDataItem = (LinearLayout) rootView;

      id = R.id.llLogDetail;
      LinearLayout llLogDetail = (LinearLayout) rootView.findViewById(id);
      if (llLogDetail == null) {
        break missingId;
      }

      id = R.id.tvCreator;
      TextView tvCreator = (TextView) rootView.findViewById(id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLogContent;
      TextView tvLogContent = (TextView) rootView.findViewById(id);
      if (tvLogContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so this instance holds it both as
      // rootView and as llDataItem.
      return new CustomerDecorationLogItemBinding((LinearLayout) rootView, gvImages, ivSeparator,
          ivShare, llDataItem, llLogDetail, tvCreator, tvDate, tvLogContent, tvTitle);
    }
    // Only a failed lookup reaches this point, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
