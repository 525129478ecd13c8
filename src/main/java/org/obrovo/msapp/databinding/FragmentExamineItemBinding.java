/*
 * Wraps an inflated layout whose root is a FrameLayout and exposes three required children: an
 * included empty-view section held as its own nested binding, a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads end in bind. bind looks each child up by ID in a
 * fixed order, then either builds the binding from all of them or throws, naming the first ID it
 * could not find.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.obrovo.msapp.R;

public final class FragmentExamineItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested IncEmptyViewBinding that bind builds from the view found under
   * R.id.incEmptyView, not that view itself.
   */
  @NonNull
  public final IncEmptyViewBinding incEmptyView;

  @NonNull
  public final RecyclerView rvExamineList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentExamineItemBinding(@NonNull FrameLayout rootView,
      @NonNull IncEmptyViewBinding incEmptyView, @NonNull RecyclerView rvExamineList,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.incEmptyView = incEmptyView;
    this.rvExamineList = rvExamineList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false keeps the view
    // detached. The addView below attaches it only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_examine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamineItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it on the failing view. For example,
      // if only rvExamineList is absent, the message names it and the smartRefreshLayout lookup
      // never runs.
      id = R.id.incEmptyView;
      View incEmptyView = rootView.findViewById(id);
      if (incEmptyView == null) {
        break missingId;
      }
      IncEmptyViewBinding binding_incEmptyView = IncEmptyViewBinding.bind(incEmptyView);

      id = R.id.rvExamineList;
      RecyclerView rvExamineList = rootView.findViewById(id);
      if (rvExamineList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a FrameLayout.
      return new FragmentExamineItemBinding((FrameLayout) rootView, binding_incEmptyView,
          rvExamineList, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
