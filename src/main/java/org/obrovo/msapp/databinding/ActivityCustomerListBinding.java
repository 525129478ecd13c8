/*
 * Holds typed references to the views of the activity_customer_list layout, including a nested
 * binding for the included empty-state view. The inflate overloads build the layout and pass its
 * root to bind. bind looks up each required child by resource ID in field order, throws a
 * NullPointerException naming the first ID it cannot find, and otherwise hands every reference to
 * the private constructor. Unlike the plain view fields, incEmptyView is stored as an
 * IncEmptyViewBinding built from the included layout's root, so its children are reached through
 * that object.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.obrovo.msapp.R;

public final class ActivityCustomerListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as RelativeLayout rather than as a plain
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView floatActionBar;

  /**
   * Holds a binding object rather than a view, so code must go through it to reach the empty-state
   * children.
   */
  @NonNull
  public final IncEmptyViewBinding incEmptyView;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final ImageView ivContactUs;

  @NonNull
  public final ImageView ivFilterFollower;

  @NonNull
  public final ImageView ivFilterStatus;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayoutCompat llCustomerFollower;

  @NonNull
  public final LinearLayoutCompat llCustomerSource;

  @NonNull
  public final LinearLayoutCompat llCustomerStatus;

  @NonNull
  public final LinearLayoutCompat llFilterBar;

  @NonNull
  public final LinearLayoutCompat llFilterFloatPanel;

  @NonNull
  public final LinearLayoutCompat llFilterFloatPanelMask;

  @NonNull
  public final RelativeLayout rlSearchBar;

  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final RecyclerView rvCustomerStatusList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCustomerTitle;

  @NonNull
  public final TextView tvFilterFollower;

  @NonNull
  public final TextView tvFilterStatus;

  /**
   * Argument order must match the call in bind. Several parameters share a type, such as the three
   * RecyclerView and LinearLayoutCompat groups, so a swap would compile but misassign fields.
   */
  private ActivityCustomerListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContent, @NonNull TextView floatActionBar,
      @NonNull IncEmptyViewBinding incEmptyView, @NonNull EditText inputSearch,
      @NonNull ImageView ivContactUs, @NonNull ImageView ivFilterFollower,
      @NonNull ImageView ivFilterStatus, @NonNull LinearLayout llContactUs,
      @NonNull LinearLayoutCompat llCustomerFollower, @NonNull LinearLayoutCompat llCustomerSource,
      @NonNull LinearLayoutCompat llCustomerStatus,
      @NonNull LinearLayoutCompat llFilterBar, @NonNull LinearLayoutCompat llFilterFloatPanel,
      @NonNull LinearLayoutCompat llFilterFloatPanelMask, @NonNull RelativeLayout rlSearchBar,
      @NonNull RecyclerView rvContentList, @NonNull RecyclerView rvCustomerStatusList,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCustomerTitle,
      @NonNull TextView tvFilterFollower, @NonNull TextView tvFilterStatus) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.floatActionBar = floatActionBar;
    this.incEmptyView = incEmptyView;
    this.inputSearch = inputSearch;
    this.ivContactUs = ivContactUs;
    this.ivFilterFollower = ivFilterFollower;
    this.ivFilterStatus = ivFilterStatus;
    this.llContactUs = llContactUs;
    this.llCustomerFollower = llCustomerFollower;
    this.llCustomerSource = llCustomerSource;
    this.llCustomerStatus = llCustomerStatus;
    this.llFilterBar = llFilterBar;
    this.llFilterFloatPanel = llFilterFloatPanel;
    this.llFilterFloatPanelMask = llFilterFloatPanelMask;
    this.rlSearchBar = rlSearchBar;
    this.rvContentList = rvContentList;
    this.rvCustomerStatusList = rvCustomerStatusList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCustomerTitle = tvCustomerTitle;
    this.tvFilterFollower = tvFilterFollower;
    this.tvFilterStatus = tvFilterStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not turned into LayoutParams
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the call returns the layout's own root rather than parent,
    // while parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_customer_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break, it names the view that was missing.
    int id;
    // Exits to the error path at the first view not found. Checks run top to bottom, so only that
    // first missing ID is reported and later ones are never looked up.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.floatActionBar;
      TextView floatActionBar = rootView.findViewById(id);
      if (floatActionBar == null) {
        break missingId;
      }

      id = R.id.incEmptyView;
      // Fetched as a plain View because it is used only as the root handed to the nested binding
      // below.
      View incEmptyView = rootView.findViewById(id);
      if (incEmptyView == null) {
        break missingId;
      }
      // If this call throws, the exception leaves this method directly. id is not used for it, and
      // the missing-ID message at the end is never built.
      IncEmptyViewBinding binding_incEmptyView = IncEmptyViewBinding.bind(incEmptyView);

      id = R.id.inputSearch;
      EditText inputSearch = rootView.findViewById(id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.ivContactUs;
      ImageView ivContactUs = rootView.findViewById(id);
      if (ivContactUs == null) {
        break missingId;
      }

      id = R.id.ivFilterFollower;
      ImageView ivFilterFollower = rootView.findViewById(id);
      if (ivFilterFollower == null) {
        break missingId;
      }

      id = R.id.ivFilterStatus;
      ImageView ivFilterStatus = rootView.findViewById(id);
      if (ivFilterStatus == null) {
        break missingId;
      }

      id = R.id.llContactUs;
      LinearLayout llContactUs = rootView.findViewById(id);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.llCustomerFollower;
      LinearLayoutCompat llCustomerFollower = rootView.findViewById(id);
      if (llCustomerFollower == null) {
        break missingId;
      }

      id = R.id.llCustomerSource;
      LinearLayoutCompat llCustomerSource = rootView.findViewById(id);
      if (llCustomerSource == null) {
        break missingId;
      }

      id = R.id.llCustomerStatus;
      LinearLayoutCompat llCustomerStatus = rootView.findViewById(id);
      if (llCustomerStatus == null) {
        break missingId;
      }

      id = R.id.llFilterBar;
      LinearLayoutCompat llFilterBar = rootView.findViewById(id);
      if (llFilterBar == null) {
        break missingId;
      }

      id = R.id.llFilterFloatPanel;
      LinearLayoutCompat llFilterFloatPanel = rootView.findViewById(id);
      if (llFilterFloatPanel == null) {
        break missingId;
      }

      id = R.id.llFilterFloatPanelMask;
      LinearLayoutCompat llFilterFloatPanelMask = rootView.findViewById(id);
      if (llFilterFloatPanelMask == null) {
        break missingId;
      }

      id = R.id.rlSearchBar;
      RelativeLayout rlSearchBar = rootView.findViewById(id);
      if (rlSearchBar == null) {
        break missingId;
      }

      id = R.id.rvContentList;
      RecyclerView rvContentList = rootView.findViewById(id);
      if (rvContentList == null) {
        break missingId;
      }

      id = R.id.rvCustomerStatusList;
      RecyclerView rvCustomerStatusList = rootView.findViewById(id);
      if (rvCustomerStatusList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCustomerTitle;
      TextView tvCustomerTitle = rootView.findViewById(id);
      if (tvCustomerTitle == null) {
        break missingId;
      }

      id = R.id.tvFilterFollower;
      TextView tvFilterFollower = rootView.findViewById(id);
      if (tvFilterFollower == null) {
        break missingId;
      }

      id = R.id.tvFilterStatus;
      TextView tvFilterStatus = rootView.findViewById(id);
      if (tvFilterStatus == null) {
        break missingId;
      }

      // The cast requires the top-level view to be a RelativeLayout; any other root type throws
      // ClassCastException here, even when every ID was found.
      return new ActivityCustomerListBinding((RelativeLayout) rootView, flContent, floatActionBar,
          binding_incEmptyView, inputSearch, ivContactUs, ivFilterFollower, ivFilterStatus,
          llContactUs, llCustomerFollower, llCustomerSource, llCustomerStatus, llFilterBar, llFilterFloatPanel,
          llFilterFloatPanelMask, rlSearchBar, rvContentList, rvCustomerStatusList,
          smartRefreshLayout, tvCustomerTitle, tvFilterFollower, tvFilterStatus);
    }
    // Turns the numeric ID into its full resource name, so the message names the missing view
    // rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
