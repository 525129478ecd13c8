/*
 * Wraps the business_fragment layout so callers reach its five included sections as typed, final
 * bindings instead of repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each section by id and wraps it with that section's own bind call,
 * building the instance only when all five resolve. The first absent id stops bind and is reported
 * by resource name in a NullPointerException, so removing or renaming an include in the layout
 * breaks here at once.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class BusinessFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to RelativeLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncBusinessMonitoringBinding incBusinessMonitoring;

  @NonNull
  public final IncBusinessOrderChartBinding incBusinessOrderChart;

  @NonNull
  public final IncBusinessSummaryBinding incBusinessSummary;

  @NonNull
  public final IncBusinessFlowSortBinding incFlowRank;

  @NonNull
  public final NoPermissionBinding incNoPermission;

  private BusinessFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull IncBusinessMonitoringBinding incBusinessMonitoring,
      @NonNull IncBusinessOrderChartBinding incBusinessOrderChart,
      @NonNull IncBusinessSummaryBinding incBusinessSummary,
      @NonNull IncBusinessFlowSortBinding incFlowRank,
      @NonNull NoPermissionBinding incNoPermission) {
    this.rootView = rootView;
    this.incBusinessMonitoring = incBusinessMonitoring;
    this.incBusinessOrderChart = incBusinessOrderChart;
    this.incBusinessSummary = incBusinessSummary;
    this.incFlowRank = incFlowRank;
    this.incNoPermission = incNoPermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout's own root rather
    // than the parent, while the parent still supplies layout params. With attachToParent true the
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.business_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break id names the view that was
    // missing. For example, if incBusinessSummary is absent, the two section bindings already made
    // are dropped and only that id is reported.
    missingId: {
      id = R.id.incBusinessMonitoring;
      View incBusinessMonitoring = rootView.findViewById(id);
      if (incBusinessMonitoring == null) {
        break missingId;
      }
      IncBusinessMonitoringBinding binding_incBusinessMonitoring = IncBusinessMonitoringBinding.bind(incBusinessMonitoring);

      id = R.id.incBusinessOrderChart;
      View incBusinessOrderChart = rootView.findViewById(id);
      if (incBusinessOrderChart == null) {
        break missingId;
      }
      IncBusinessOrderChartBinding binding_incBusinessOrderChart = IncBusinessOrderChartBinding.bind(incBusinessOrderChart);

      id = R.id.incBusinessSummary;
      View incBusinessSummary = rootView.findViewById(id);
      if (incBusinessSummary == null) {
        break missingId;
      }
      IncBusinessSummaryBinding binding_incBusinessSummary = IncBusinessSummaryBinding.bind(incBusinessSummary);

      id = R.id.incFlowRank;
      View incFlowRank = rootView.findViewById(id);
      if (incFlowRank == null) {
        break missingId;
      }
      IncBusinessFlowSortBinding binding_incFlowRank = IncBusinessFlowSortBinding.bind(incFlowRank);

      id = R.id.incNoPermission;
      View incNoPermission = rootView.findViewById(id);
      if (incNoPermission == null) {
        break missingId;
      }
      NoPermissionBinding binding_incNoPermission = NoPermissionBinding.bind(incNoPermission);

      return new BusinessFragmentBinding((RelativeLayout) rootView, binding_incBusinessMonitoring,
          binding_incBusinessOrderChart, binding_incBusinessSummary, binding_incFlowRank,
          binding_incNoPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
