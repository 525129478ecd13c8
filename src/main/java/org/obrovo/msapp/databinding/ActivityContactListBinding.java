/*
 * Gives typed access to the root LinearLayout and five views of the activity_contact_list layout.
 * inflate inflates the layout and hands the root to bind, which is the only code that builds an
 * instance. bind checks the ids in declaration order and throws a NullPointerException naming the
 * first one absent, so no field of a returned binding is null.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.obrovo.msapp.R;

public final class ActivityContactListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBlackBack;

  @NonNull
  public final RecyclerView rvCompanyStaffList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  private ActivityContactListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBlackBack, @NonNull RecyclerView rvCompanyStaffList,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvAdd,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBlackBack = ivBlackBack;
    this.rvCompanyStaffList = rvCompanyStaffList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind casts to
    // LinearLayout. Attaching to parent happens explicitly below.
    View root = inflater.inflate(R.layout.activity_contact_list, parent, false);
    // True requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break jumps to the throw with id left at the failing lookup. For example, if
    // smartRefreshLayout is absent, ivBlackBack and rvCompanyStaffList have already matched, and
    // the message names smartRefreshLayout while tvAdd and tvTitle are never looked up.
    missingId: {
      id = R.id.ivBlackBack;
      AppCompatImageView ivBlackBack = rootView.findViewById(id);
      if (ivBlackBack == null) {
        break missingId;
      }

      id = R.id.rvCompanyStaffList;
      RecyclerView rvCompanyStaffList = rootView.findViewById(id);
      if (rvCompanyStaffList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if bind received a root that is not a
      // LinearLayout.
      return new ActivityContactListBinding((LinearLayout) rootView, ivBlackBack, rvCompanyStaffList,
          smartRefreshLayout, tvAdd, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
