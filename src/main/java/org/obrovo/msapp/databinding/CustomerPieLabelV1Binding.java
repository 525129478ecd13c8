/*
 * Connects the four child views of the customer_pie_label_v1 layout to typed fields. Either
 * inflate overload inflates the layout and passes its root to bind. bind looks up each id in a
 * fixed order and either builds an immutable instance or throws, naming the first absent id.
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

/**
 * Built only by bind, so every public field refers to a real view.
 */
public final class CustomerPieLabelV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvRatioLabel1;

  @NonNull
  public final TextView tvRatioOrder1;

  @NonNull
  public final TextView tvRatioValue1;

  @NonNull
  public final View vRatio1;

  private CustomerPieLabelV1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvRatioLabel1, @NonNull TextView tvRatioOrder1,
      @NonNull TextView tvRatioValue1, @NonNull View vRatio1) {
    this.rootView = rootView;
    this.tvRatioLabel1 = tvRatioLabel1;
    this.tvRatioOrder1 = tvRatioOrder1;
    this.tvRatioValue1 = tvRatioValue1;
    this.vRatio1 = vRatio1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerPieLabelV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false during inflation, so the inflater only uses parent for
   * LayoutParams. Attachment is a separate addView call, which requires parent to be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static CustomerPieLabelV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_pie_label_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById on rootView matches rootView itself or any descendant.
   */
  @NonNull
  public static CustomerPieLabelV1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvRatioLabel1;
      TextView tvRatioLabel1 = rootView.findViewById(id);
      if (tvRatioLabel1 == null) {
        break missingId;
      }

      id = R.id.tvRatioOrder1;
      TextView tvRatioOrder1 = rootView.findViewById(id);
      if (tvRatioOrder1 == null) {
        break missingId;
      }

      id = R.id.tvRatioValue1;
      TextView tvRatioValue1 = rootView.findViewById(id);
      if (tvRatioValue1 == null) {
        break missingId;
      }

      // Typed as plain View, so any view class with this id is accepted.
      id = R.id.vRatio1;
      View vRatio1 = rootView.findViewById(id);
      if (vRatio1 == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat happens after all four children are found. A different
      // root class throws ClassCastException.
      return new CustomerPieLabelV1Binding((LinearLayoutCompat) rootView, tvRatioLabel1,
          tvRatioOrder1, tvRatioValue1, vRatio1);
    }
    // The message uses the resource name, for example one ending in id/tvRatioValue1 when that
    // lookup fails after the label and order lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
