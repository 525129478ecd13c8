/*
 * Gives typed access to the views of one inflated customer_record_item row. Both inflate overloads
 * create the view tree and pass its root to bind. bind looks up each required child by id and
 * throws as soon as one is absent; it can also be called on a view inflated elsewhere. The object
 * holds only the final references fixed in the constructor.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;
import org.obrovo.msapp.widget.DynamicFlowLayout;

public final class CustomerRecordItemBinding implements ViewBinding {
  /**
   * Same object as llRecordItem, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DynamicFlowLayout dynamicFlowLayout;

  @NonNull
  public final LinearLayoutCompat llRecordItem;

  @NonNull
  public final TextView tvSubmitContent;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvSubmitTitle;

  @NonNull
  public final TextView tvSubmitUser;

  @NonNull
  public final ImageView vIndicator;

  private CustomerRecordItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DynamicFlowLayout dynamicFlowLayout, @NonNull LinearLayoutCompat llRecordItem,
      @NonNull TextView tvSubmitContent, @NonNull TextView tvSubmitTime,
      @NonNull TextView tvSubmitTitle, @NonNull TextView tvSubmitUser,
      @NonNull ImageView vIndicator) {
    this.rootView = rootView;
    this.dynamicFlowLayout = dynamicFlowLayout;
    this.llRecordItem = llRecordItem;
    this.tvSubmitContent = tvSubmitContent;
    this.tvSubmitTime = tvSubmitTime;
    this.tvSubmitTitle = tvSubmitTitle;
    this.tvSubmitUser = tvSubmitUser;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent leaves the root's layout_ attributes unresolved until it is added
   * to a container.
   */
  @NonNull
  public static CustomerRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the new view is returned rather than the parent; the parent
    // only supplies layout params, and attaching happens below. Passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.customer_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id searched, so the code after the block
    // names that view; checks run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.dynamicFlowLayout;
      DynamicFlowLayout dynamicFlowLayout = rootView.findViewById(id);
      if (dynamicFlowLayout == null) {
        break missingId;
      }

      // Taken from the root rather than found by id; the cast throws ClassCastException if the
      // root is another type.
      LinearLayoutCompat llRecordItem = (LinearLayoutCompat) rootView;

      id = R.id.tvSubmitContent;
      TextView tvSubmitContent = rootView.findViewById(id);
      if (tvSubmitContent == null) {
        break missingId;
      }

      id = R.id.tvSubmitTime;
      TextView tvSubmitTime = rootView.findViewById(id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tvSubmitTitle;
      TextView tvSubmitTitle = rootView.findViewById(id);
      if (tvSubmitTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmitUser;
      TextView tvSubmitUser = rootView.findViewById(id);
      if (tvSubmitUser == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      ImageView vIndicator = rootView.findViewById(id);
      if (vIndicator == null) {
        break missingId;
      }

      return new CustomerRecordItemBinding((LinearLayoutCompat) rootView, dynamicFlowLayout,
          llRecordItem, tvSubmitContent, tvSubmitTime, tvSubmitTitle, tvSubmitUser, vIndicator);
    }
    // Example: with tvSubmitTime absent, id equals the tvSubmitTime id at the break and the
    // message ends with its full name in package:id/tvSubmitTime form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
