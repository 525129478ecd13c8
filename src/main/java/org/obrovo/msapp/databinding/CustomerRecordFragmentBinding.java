/*
 * Connects the two child views of the customer_record_fragment layout to typed fields. inflate
 * builds the layout and passes its root to bind, which looks up rvContentList and then
 * tvFollowRecord. It either returns the instance or throws, naming the first one that is missing.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

/**
 * Only bind constructs this class, so both fields are non-null once a binding exists.
 */
public final class CustomerRecordFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A RecyclerView from androidx.recyclerview, found under R.id.rvContentList.
   */
  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final TextView tvFollowRecord;

  private CustomerRecordFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvContentList, @NonNull TextView tvFollowRecord) {
    this.rootView = rootView;
    this.rvContentList = rvContentList;
    this.tvFollowRecord = tvFollowRecord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches with addView only when asked, so the result is
   * always the layout's root. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static CustomerRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_record_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups also match rootView itself, not only its descendants.
   */
  @NonNull
  public static CustomerRecordFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvContentList;
      RecyclerView rvContentList = rootView.findViewById(id);
      if (rvContentList == null) {
        break missingId;
      }

      id = R.id.tvFollowRecord;
      TextView tvFollowRecord = rootView.findViewById(id);
      if (tvFollowRecord == null) {
        break missingId;
      }

      // The root must be a FrameLayout. It is cast only after both children are found.
      return new CustomerRecordFragmentBinding((FrameLayout) rootView, rvContentList,
          tvFollowRecord);
    }
    // If rvContentList is missing, tvFollowRecord is never looked up and the message names
    // rvContentList in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
