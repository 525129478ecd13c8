/*
 * Connects the views of the customer_fragment layout to typed fields, so callers reach them
 * without doing their own lookups. Either inflate overload builds the layout and passes its root
 * to bind, or a caller passes an already built root straight to bind. bind looks up thirteen child
 * ids in a fixed order. It either returns an instance holding all of them or throws an exception
 * naming the first id it could not find. Every field is final, so each one refers to the same view
 * for the whole life of the binding.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;

import org.obrovo.commons.indicator.MagicIndicator;
import org.obrovo.msapp.R;
import org.obrovo.msapp.widget.DynamicLinearLayout;

/**
 * The only way to get an instance is through bind, so any reference that exists had all of its
 * lookups succeed.
 */
public final class CustomerFragmentBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, whose return type is narrowed from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DynamicLinearLayout dynamicLabelV1;

  @NonNull
  public final DynamicLinearLayout dynamicLabelV2;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final LinearLayoutCompat llCustomerList;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * A chart view from the MPAndroidChart library, found under R.id.pieChart.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tvAddCustomerNum;

  @NonNull
  public final TextView tvAddRecordNum;

  @NonNull
  public final TextView tvFutureTitle;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView vPieChatLabel;

  @NonNull
  public final LinearLayoutCompat vPieChatPanel;

  @NonNull
  public final View vSpace;

  private CustomerFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull DynamicLinearLayout dynamicLabelV1, @NonNull DynamicLinearLayout dynamicLabelV2,
      @NonNull AppCompatImageView ivTitle, @NonNull LinearLayoutCompat llCustomerList,
      @NonNull MagicIndicator magicIndicator, @NonNull PieChart pieChart,
      @NonNull TextView tvAddCustomerNum, @NonNull TextView tvAddRecordNum,
      @NonNull TextView tvFutureTitle, @NonNull TextView tvTotalNum,
      @NonNull TextView vPieChatLabel, @NonNull LinearLayoutCompat vPieChatPanel,
      @NonNull View vSpace) {
    this.rootView = rootView;
    this.dynamicLabelV1 = dynamicLabelV1;
    this.dynamicLabelV2 = dynamicLabelV2;
    this.ivTitle = ivTitle;
    this.llCustomerList = llCustomerList;
    this.magicIndicator = magicIndicator;
    this.pieChart = pieChart;
    this.tvAddCustomerNum = tvAddCustomerNum;
    this.tvAddRecordNum = tvAddRecordNum;
    this.tvFutureTitle = tvFutureTitle;
    this.tvTotalNum = tvTotalNum;
    this.vPieChatLabel = vPieChatLabel;
    this.vPieChatPanel = vPieChatPanel;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout attributes on the layout's root are not turned into
   * LayoutParams, and nothing is attached.
   */
  @NonNull
  public static CustomerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed at false and attaches afterwards with addView, so the
   * returned root is always the layout's own root and never the parent. A non-null parent still
   * lets the inflater build LayoutParams for the root. When attachToParent is true, parent must be
   * non-null.
   */
  @NonNull
  public static CustomerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent whenever attachToParent was
    // true.
    return bind(root);
  }

  /**
   * rootView.findViewById matches rootView itself as well as any of its descendants. When several
   * ids are missing, only the first one in lookup order is reported.
   */
  @NonNull
  public static CustomerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call, and
    // leaves id holding the id that failed. The block ends in a return, so the error path below is
    // reached only through a break.
    missingId: {
      id = R.id.dynamicLabelV1;
      DynamicLinearLayout dynamicLabelV1 = rootView.findViewById(id);
      if (dynamicLabelV1 == null) {
        break missingId;
      }

      id = R.id.dynamicLabelV2;
      DynamicLinearLayout dynamicLabelV2 = rootView.findViewById(id);
      if (dynamicLabelV2 == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      AppCompatImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llCustomerList;
      LinearLayoutCompat llCustomerList = rootView.findViewById(id);
      if (llCustomerList == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.pieChart;
      // findViewById is generic and casts at this assignment. If a view of another class has this
      // id, the result is a ClassCastException, not the missing-view error.
      PieChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tvAddCustomerNum;
      TextView tvAddCustomerNum = rootView.findViewById(id);
      if (tvAddCustomerNum == null) {
        break missingId;
      }

      id = R.id.tvAddRecordNum;
      TextView tvAddRecordNum = rootView.findViewById(id);
      if (tvAddRecordNum == null) {
        break missingId;
      }

      id = R.id.tvFutureTitle;
      TextView tvFutureTitle = rootView.findViewById(id);
      if (tvFutureTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.vPieChatLabel;
      TextView vPieChatLabel = rootView.findViewById(id);
      if (vPieChatLabel == null) {
        break missingId;
      }

      id = R.id.vPieChatPanel;
      LinearLayoutCompat vPieChatPanel = rootView.findViewById(id);
      if (vPieChatPanel == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = rootView.findViewById(id);
      if (vSpace == null) {
        break missingId;
      }

      // The root is cast only after all thirteen children have been found. A root that is not a
      // RelativeLayout throws ClassCastException here.
      return new CustomerFragmentBinding((RelativeLayout) rootView, dynamicLabelV1,
          dynamicLabelV2, ivTitle, llCustomerList, magicIndicator, pieChart, tvAddCustomerNum,
          tvAddRecordNum, tvFutureTitle, tvTotalNum, vPieChatLabel, vPieChatPanel, vSpace);
    }
    // getResourceName turns the int id into the form package:type/entry. For example, if ivTitle
    // is missing, both DynamicLinearLayout lookups pass, id becomes R.id.ivTitle, the break runs,
    // and the name ends in id/ivTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means every result of bind carries all of its views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
