/*
 * Collects the views of the customer_template_manage_list screen: image views, a LinearLayout, a
 * RecyclerView inside a SmartRefreshLayout, and two text views. inflate builds the tree and bind
 * resolves all eight required children by id, stopping with a NullPointerException at the first
 * one absent. The binding holds no listeners or data of its own; callers set up the RecyclerView
 * and SmartRefreshLayout through the public fields.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.obrovo.msapp.R;

public final class CustomerTemplateManageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddTemplate;

  @NonNull
  public final AppCompatImageView ivBlackBack;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RecyclerView rvDataGroup;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  private CustomerTemplateManageListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddTemplate, @NonNull AppCompatImageView ivBlackBack,
      @NonNull ImageView ivNoData, @NonNull LinearLayout llTips,
      @NonNull RecyclerView rvDataGroup, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvNoData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAddTemplate = ivAddTemplate;
    this.ivBlackBack = ivBlackBack;
    this.ivNoData = ivNoData;
    this.llTips = llTips;
    this.rvDataGroup = rvDataGroup;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerTemplateManageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerTemplateManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching so the root can be returned; the parent, if given, lets
    // the root's layout_ attributes be turned into matching layout params. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.customer_template_manage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerTemplateManageListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below; the first null breaks out carrying its id, and later ids are
    // never searched.
    missingId: {
      id = R.id.ivAddTemplate;
      ImageView ivAddTemplate = rootView.findViewById(id);
      if (ivAddTemplate == null) {
        break missingId;
      }

      id = R.id.ivBlackBack;
      AppCompatImageView ivBlackBack = rootView.findViewById(id);
      if (ivBlackBack == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.rvDataGroup;
      // findViewById casts to RecyclerView here; a view of another type under this id throws
      // ClassCastException instead of reaching the null check.
      RecyclerView rvDataGroup = rootView.findViewById(id);
      if (rvDataGroup == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The same cast rule applies to the SmartRefreshLayout from the smart refresh library.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight lookups succeeded; only the root cast to LinearLayout can still fail here.
      return new CustomerTemplateManageListBinding((LinearLayout) rootView, ivAddTemplate,
          ivBlackBack, ivNoData, llTips, rvDataGroup, smartRefreshLayout, tvNoData, tvTitle);
    }
    // Example: a missing llTips gives id equal to the llTips id and a message ending in
    // package:id/llTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
