/*
 * Gives typed access to the root LinearLayout and seven views of the activity_customer_data_list
 * layout. inflate inflates the layout, optionally adds it to a parent, and passes the root to
 * bind. bind searches the tree for each required id in a fixed order and either builds the binding
 * through the private constructor or throws a NullPointerException naming the first id it could
 * not find. The fields are final and set once, so a binding keeps pointing at the same views even
 * if the tree changes later.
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

public final class ActivityCustomerDataListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView floatActionBar;

  @NonNull
  public final AppCompatImageView ivBlackBack;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvDataGroup;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup returned a view. The constructor itself accepts the
   * values without checking them.
   */
  private ActivityCustomerDataListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView floatActionBar, @NonNull AppCompatImageView ivBlackBack,
      @NonNull ImageView ivNoData, @NonNull RecyclerView rvDataGroup,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvNoData,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.floatActionBar = floatActionBar;
    this.ivBlackBack = ivBlackBack;
    this.ivNoData = ivNoData;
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
  public static ActivityCustomerDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind casts to LinearLayout.
    // With a non-null parent, the root's layout params still come from that parent.
    View root = inflater.inflate(R.layout.activity_customer_data_list, parent, false);
    // Needs a non-null parent when true, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws only after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerDataListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Breaking out lands on the throw below, with id set to the lookup that returned null. For
    // example, if rvDataGroup is missing, floatActionBar, ivBlackBack and ivNoData were already
    // found, and the message names rvDataGroup while the last three ids are never looked up.
    missingId: {
      id = R.id.floatActionBar;
      AppCompatImageView floatActionBar = rootView.findViewById(id);
      if (floatActionBar == null) {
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

      id = R.id.rvDataGroup;
      RecyclerView rvDataGroup = rootView.findViewById(id);
      if (rvDataGroup == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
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

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout, even
      // though every child matched.
      return new ActivityCustomerDataListBinding((LinearLayout) rootView, floatActionBar, ivBlackBack,
          ivNoData, rvDataGroup, smartRefreshLayout, tvNoData, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
