/*
 * Connects the eight child views of the customer_pie_label_v2 layout, two numbered sets of label,
 * order, value and view fields, to typed members. inflate builds the layout and passes its root to
 * bind, or a caller passes an existing root to bind directly. bind looks the ids up by kind, first
 * both labels, then both orders, then both values, then both views. It either builds the instance
 * or throws, naming the first missing id.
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
 * Only bind constructs this class, so every field is non-null once a binding exists.
 */
public final class CustomerPieLabelV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvRatioLabel1;

  @NonNull
  public final TextView tvRatioLabel2;

  @NonNull
  public final TextView tvRatioOrder1;

  @NonNull
  public final TextView tvRatioOrder2;

  @NonNull
  public final TextView tvRatioValue1;

  @NonNull
  public final TextView tvRatioValue2;

  @NonNull
  public final View vRatio1;

  @NonNull
  public final View vRatio2;

  /**
   * Arguments arrive already checked against null by bind, in the same order as the lookups.
   */
  private CustomerPieLabelV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvRatioLabel1, @NonNull TextView tvRatioLabel2,
      @NonNull TextView tvRatioOrder1, @NonNull TextView tvRatioOrder2,
      @NonNull TextView tvRatioValue1, @NonNull TextView tvRatioValue2, @NonNull View vRatio1,
      @NonNull View vRatio2) {
    this.rootView = rootView;
    this.tvRatioLabel1 = tvRatioLabel1;
    this.tvRatioLabel2 = tvRatioLabel2;
    this.tvRatioOrder1 = tvRatioOrder1;
    this.tvRatioOrder2 = tvRatioOrder2;
    this.tvRatioValue1 = tvRatioValue1;
    this.tvRatioValue2 = tvRatioValue2;
    this.vRatio1 = vRatio1;
    this.vRatio2 = vRatio2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerPieLabelV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false and attaches afterwards with addView when asked, so
   * the result is always the layout's root. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static CustomerPieLabelV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_pie_label_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each search starts at rootView, which can match itself as well as any descendant.
   */
  @NonNull
  public static CustomerPieLabelV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order decides what is reported. If both tvRatioOrder2 and vRatio1 are missing, the
    // message names tvRatioOrder2, because the orders are checked before the views.
    missingId: {
      id = R.id.tvRatioLabel1;
      TextView tvRatioLabel1 = rootView.findViewById(id);
      if (tvRatioLabel1 == null) {
        break missingId;
      }

      id = R.id.tvRatioLabel2;
      TextView tvRatioLabel2 = rootView.findViewById(id);
      if (tvRatioLabel2 == null) {
        break missingId;
      }

      id = R.id.tvRatioOrder1;
      TextView tvRatioOrder1 = rootView.findViewById(id);
      if (tvRatioOrder1 == null) {
        break missingId;
      }

      id = R.id.tvRatioOrder2;
      TextView tvRatioOrder2 = rootView.findViewById(id);
      if (tvRatioOrder2 == null) {
        break missingId;
      }

      id = R.id.tvRatioValue1;
      TextView tvRatioValue1 = rootView.findViewById(id);
      if (tvRatioValue1 == null) {
        break missingId;
      }

      id = R.id.tvRatioValue2;
      TextView tvRatioValue2 = rootView.findViewById(id);
      if (tvRatioValue2 == null) {
        break missingId;
      }

      // The two vRatio fields are plain View, so any view class with these ids is accepted.
      id = R.id.vRatio1;
      View vRatio1 = rootView.findViewById(id);
      if (vRatio1 == null) {
        break missingId;
      }

      id = R.id.vRatio2;
      View vRatio2 = rootView.findViewById(id);
      if (vRatio2 == null) {
        break missingId;
      }

      // The root cast happens only after all eight children are found. A root that is not a
      // LinearLayoutCompat throws ClassCastException.
      return new CustomerPieLabelV2Binding((LinearLayoutCompat) rootView, tvRatioLabel1,
          tvRatioLabel2, tvRatioOrder1, tvRatioOrder2, tvRatioValue1, tvRatioValue2, vRatio1,
          vRatio2);
    }
    // Converts the int id into a package:type/entry name so that the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
