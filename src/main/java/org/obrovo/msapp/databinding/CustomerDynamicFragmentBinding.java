/*
 * Binds the customer_dynamic_fragment layout, whose root is a RecyclerView and also the only
 * exposed view. inflate hands the new tree to bind, which performs no id lookups and wraps the
 * root directly.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.obrovo.msapp.R;

public final class CustomerDynamicFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RecyclerView rvContentList;

  private CustomerDynamicFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvContentList) {
    this.rootView = rootView;
    this.rvContentList = rvContentList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDynamicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDynamicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.customer_dynamic_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDynamicFragmentBinding bind(@NonNull View rootView) {
    // With no lookups left to fail, a null root is the only error case bind reports by name.
    // requireNonNull throws NullPointerException with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The root itself serves as the list, so a root that is not a RecyclerView throws
    // ClassCastException.
    RecyclerView rvContentList = (RecyclerView) rootView;

    return new CustomerDynamicFragmentBinding((RecyclerView) rootView, rvContentList);
  }
}
