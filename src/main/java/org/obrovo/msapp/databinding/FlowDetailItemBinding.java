/*
 * Wraps the flow_detail_item layout, whose root is a single ImageView that serves as both the root
 * and the ivVoucher field. inflate creates that view and passes it to bind, which needs no id
 * lookups.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class FlowDetailItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivVoucher;

  private FlowDetailItemBinding(@NonNull ImageView rootView, @NonNull ImageView ivVoucher) {
    this.rootView = rootView;
    this.ivVoucher = ivVoucher;
  }

@NonNull
@Override
public ImageView getRoot() {
  return rootView;
}

@NonNull
public static FlowDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FlowDetailItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.flow_detail_item, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FlowDetailItemBinding bind(@NonNull View rootView) {
  // This bind does no findViewById, so this is its only null guard; a root that is not an
  // ImageView instead fails the cast below.
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  // The root view is itself the voucher image.
  ImageView rootView00 = (ImageView) rootView;
  // Both arguments are the same object, so getRoot() and ivVoucher always refer to one view.
  return new FlowDetailItemBinding((ImageView) rootView, rootView00);
}
}
