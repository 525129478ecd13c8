/*
 * Binds the customer_del_dialog layout, whose root is the app's BubbleLayout, to two typed child
 * views. Both inflate paths end in bind. bind finds the two views by id and either returns the
 * holder or throws for the first one that is missing.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;
import org.obrovo.msapp.widget.BubbleLayout;

public final class CustomerDelDialogBinding implements ViewBinding {
  /**
   * Declared as BubbleLayout, so bind requires the root view to be of that type.
   */
  @NonNull
  private final BubbleLayout rootView;

  @NonNull
  public final LinearLayoutCompat llDelete;

  @NonNull
  public final AppCompatTextView tvChangedStatus;

  /**
   * Private, so instances come only from bind, once both children have been found.
   */
  private CustomerDelDialogBinding(@NonNull BubbleLayout rootView,
      @NonNull LinearLayoutCompat llDelete, @NonNull AppCompatTextView tvChangedStatus) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.tvChangedStatus = tvChangedStatus;
  }

  @Override
  @NonNull
  public BubbleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. With attachToParent true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.customer_del_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDelDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // llDelete is checked before tvChangedStatus, so if both are missing only llDelete is
      // reported.
      id = R.id.llDelete;
      LinearLayoutCompat llDelete = (LinearLayoutCompat) rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.tvChangedStatus;
      AppCompatTextView tvChangedStatus = (AppCompatTextView) rootView.findViewById(id);
      if (tvChangedStatus == null) {
        break missingId;
      }

      // If the root is not a BubbleLayout this cast throws ClassCastException, even though both
      // children were found.
      return new CustomerDelDialogBinding((BubbleLayout) rootView, llDelete, tvChangedStatus);
    }
    // Reached only by a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
