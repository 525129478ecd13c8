/*
 * Binds the customer_decoration_template_list layout, holding typed references to ten child views,
 * among them a RecyclerView and a SmartRefreshLayout, under a LinearLayout root. Inflation goes
 * through bind, which can also be called on a view inflated elsewhere. bind checks the ids in
 * sequence and returns a fully populated holder, or else throws an exception that reports the
 * first id it failed to find.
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

/**
 * 日志模板列表 ...
 */
public final class CustomerDecorationTemplateListBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout, and the only object getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public view fields are final and guaranteed non-null, because bind refuses to construct
   * the holder while any lookup is null.
   */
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
  public final TextView tvManage;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNoTemplateTip;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so callers cannot create a holder with views that have not been verified.
   */
  private CustomerDecorationTemplateListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBlackBack, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llTips, @NonNull RecyclerView rvDataGroup,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvManage,
      @NonNull TextView tvNoData, @NonNull TextView tvNoTemplateTip, @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBlackBack = ivBlackBack;
    this.ivNoData = ivNoData;
    this.llTips = llTips;
    this.rvDataGroup = rvDataGroup;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvManage = tvManage;
    this.tvNoData = tvNoData;
    this.tvNoTemplateTip = tvNoTemplateTip;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDecorationTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which leaves the root without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDecorationTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The code adds the view itself below, so a
    // true flag paired with a null parent throws in addView.
    View root = inflater.inflate(R.layout.customer_decoration_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDecorationTemplateListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Control either returns from inside this block or breaks out to the error code below it.
    missingId: {
      // Ids are checked in a fixed order and id tracks the current one. For instance, with llTips
      // absent the error names llTips, even if tvSave is also missing.
      id = R.id.ivBlackBack;
      AppCompatImageView ivBlackBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBlackBack == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = (ImageView) rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = (LinearLayout) rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.rvDataGroup;
      // The view with this id must be a RecyclerView, or this cast throws ClassCastException.
      RecyclerView rvDataGroup = (RecyclerView) rootView.findViewById(id);
      if (rvDataGroup == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvManage;
      TextView tvManage = (TextView) rootView.findViewById(id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = (TextView) rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvNoTemplateTip;
      TextView tvNoTemplateTip = (TextView) rootView.findViewById(id);
      if (tvNoTemplateTip == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after the child lookups, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new CustomerDecorationTemplateListBinding((LinearLayout) rootView, ivBlackBack,
          ivNoData, llTips, rvDataGroup, smartRefreshLayout, tvManage, tvNoData, tvNoTemplateTip,
          tvSave, tvTitle);
    }
    // At this point id holds the first id whose lookup returned null, and its resource name is
    // placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
