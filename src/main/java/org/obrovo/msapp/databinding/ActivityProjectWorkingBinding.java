/*
 * Binds the activity_project_working layout: a title bar with a back image, a title row and cancel
 * and title texts, a SmartRefreshLayout, a RecyclerView list and a floating image. The inflate
 * overloads create the view tree and hand it to bind, which can also wrap a tree inflated
 * elsewhere. bind looks up the seven required views under the root, stopping at the first one that
 * is missing, and passes the full set to the private constructor. A missing view ends in
 * NullPointerException naming its id. The fields are final, so the binding always refers to the
 * views found when it was created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.obrovo.msapp.R;

public final class ActivityProjectWorkingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView floatActionBar;

  @NonNull
  public final AppCompatImageView ivBlackBack;

  /**
   * A RecyclerView despite its rl prefix. Its declared type must match the view in the layout, or
   * storing the lookup result throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rlProjectDetailList;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Its type comes from the scwang SmartRefreshLayout library, so the view under this id must be
   * that class for the lookup result to be stored.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all seven lookups have returned non-null views.
   */
  private ActivityProjectWorkingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView floatActionBar, @NonNull AppCompatImageView ivBlackBack,
      @NonNull RecyclerView rlProjectDetailList, @NonNull RelativeLayout rlTitle,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.floatActionBar = floatActionBar;
    this.ivBlackBack = ivBlackBack;
    this.rlProjectDetailList = rlProjectDetailList;
    this.rlTitle = rlTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectWorkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectWorkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching layout params, but attaching is left to the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_project_working, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectWorkingBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    // Lookups follow a fixed order. For example, if floatActionBar and ivBlackBack exist but
    // rlProjectDetailList does not, id holds R.id.rlProjectDetailList when the block is left.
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

      id = R.id.rlProjectDetailList;
      RecyclerView rlProjectDetailList = rootView.findViewById(id);
      if (rlProjectDetailList == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, separate from the rlTitle
      // RelativeLayout found inside it.
      return new ActivityProjectWorkingBinding((RelativeLayout) rootView, floatActionBar,
          ivBlackBack, rlProjectDetailList, rlTitle, smartRefreshLayout, tvCancel, tvTitle);
    }
    // Resolves the id left by the break to its resource name, such as one ending in
    // id/smartRefreshLayout when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
