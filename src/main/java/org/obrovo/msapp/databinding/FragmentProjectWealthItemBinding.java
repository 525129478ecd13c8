/*
 * Binds a list layout rooted in a FrameLayout to two included sections, an empty view and a
 * no-permission view, each wrapped in its own nested binding, plus a RecyclerView and a
 * SmartRefreshLayout. Callers can use either inflate overload or bind an existing view. Every path
 * ends in bind, which looks up the four IDs in order and throws for the first one missing.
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

public final class FragmentProjectWealthItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncEmptyViewBinding incEmptyView;

  @NonNull
  public final NoPermissionBinding incNoPermission;

  @NonNull
  public final RecyclerView rvExamineList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentProjectWealthItemBinding(@NonNull FrameLayout rootView,
      @NonNull IncEmptyViewBinding incEmptyView, @NonNull NoPermissionBinding incNoPermission,
      @NonNull RecyclerView rvExamineList, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.incEmptyView = incEmptyView;
    this.incNoPermission = incNoPermission;
    this.rvExamineList = rvExamineList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectWealthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectWealthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and attached by hand only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_project_wealth_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectWealthItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // Setting id before each lookup makes a break report the view that failed. With incEmptyView
      // missing, the message names it and none of the other three lookups run.
      id = R.id.incEmptyView;
      View incEmptyView = rootView.findViewById(id);
      if (incEmptyView == null) {
        break missingId;
      }
      IncEmptyViewBinding binding_incEmptyView = IncEmptyViewBinding.bind(incEmptyView);

      id = R.id.incNoPermission;
      // An included section is found as a plain View and bound at once. Any exception from
      // NoPermissionBinding.bind propagates before rvExamineList is looked up.
      View incNoPermission = rootView.findViewById(id);
      if (incNoPermission == null) {
        break missingId;
      }
      NoPermissionBinding binding_incNoPermission = NoPermissionBinding.bind(incNoPermission);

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

      // Throws ClassCastException if the bound view is not a FrameLayout.
      return new FragmentProjectWealthItemBinding((FrameLayout) rootView, binding_incEmptyView,
          binding_incNoPermission, rvExamineList, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
