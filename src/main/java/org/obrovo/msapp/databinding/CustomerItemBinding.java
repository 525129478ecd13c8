/*
 * Connects the six child views of the customer_item layout to typed fields. inflate builds the
 * layout and hands its root to bind, or a caller passes an existing root to bind directly. bind
 * looks up each id in order and either builds the instance or throws, naming the first id that was
 * absent.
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

/**
 * Instances come only from bind, so all six fields are non-null once a binding exists.
 */
public final class CustomerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCustomerStatus;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerState;

  @NonNull
  public final TextView tvPhase;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Reached only after bind has checked every view against null.
   */
  private CustomerItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivCustomerStatus, @NonNull TextView tvCommunityName,
      @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerState,
      @NonNull TextView tvPhase, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.ivCustomerStatus = ivCustomerStatus;
    this.tvCommunityName = tvCommunityName;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerState = tvCustomerState;
    this.tvPhase = tvPhase;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout attributes are not applied as LayoutParams and nothing
   * is attached.
   */
  @NonNull
  public static CustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, and attachment happens separately through addView,
   * so the return value is always the item's root. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static CustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from rootView, which can match itself or any descendant.
   */
  @NonNull
  public static CustomerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any step leaves id set to the failing id and skips the return. For example, a
    // missing tvPhase stops the search before tvUpdateTime is looked up.
    missingId: {
      id = R.id.ivCustomerStatus;
      ImageView ivCustomerStatus = rootView.findViewById(id);
      if (ivCustomerStatus == null) {
        break missingId;
      }

      id = R.id.tvCommunityName;
      TextView tvCommunityName = rootView.findViewById(id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvCustomerState;
      TextView tvCustomerState = rootView.findViewById(id);
      if (tvCustomerState == null) {
        break missingId;
      }

      id = R.id.tvPhase;
      TextView tvPhase = rootView.findViewById(id);
      if (tvPhase == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      TextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other class throws ClassCastException, but only
      // after every child has been found.
      return new CustomerItemBinding((LinearLayoutCompat) rootView, ivCustomerStatus,
          tvCommunityName, tvCustomerName, tvCustomerState, tvPhase, tvUpdateTime);
    }
    // Produces a name in the form package:type/entry, so the message identifies the missing view
    // and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
