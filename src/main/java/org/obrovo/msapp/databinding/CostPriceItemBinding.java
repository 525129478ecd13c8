/*
 * Wraps the cost_price_item layout, a LinearLayout holding two text views that callers reach as
 * final fields. bind looks up both ids in order and builds the binding only when both are found;
 * otherwise it throws NullPointerException with the missing id's name.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class CostPriceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomName;

  @NonNull
  public final TextView tvCustomValue;

  private CostPriceItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCustomName,
      @NonNull TextView tvCustomValue) {
    this.rootView = rootView;
    this.tvCustomName = tvCustomName;
    this.tvCustomValue = tvCustomValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CostPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CostPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's own root as the return value. The root is
    // added to parent afterwards only if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cost_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CostPriceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCustomName;
      TextView tvCustomName = rootView.findViewById(id);
      if (tvCustomName == null) {
        break missingId;
      }

      // Reached only after tvCustomName was found; if this lookup fails, id now holds this id and
      // the earlier view is discarded.
      id = R.id.tvCustomValue;
      TextView tvCustomValue = rootView.findViewById(id);
      if (tvCustomValue == null) {
        break missingId;
      }

      return new CostPriceItemBinding((LinearLayout) rootView, tvCustomName, tvCustomValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
