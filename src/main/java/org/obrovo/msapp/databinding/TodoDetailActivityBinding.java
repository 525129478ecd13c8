package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class TodoDetailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view under this id must be one or a subclass; a plain
   * ImageView there would make bind throw ClassCastException at the lookup.
   */
  @NonNull
  public final AppCompatImageView ivBlackBack;

  @NonNull
  public final LinearLayout llTodoContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvTodoUserList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvCustomerDetail;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTodoContent;

  @NonNull
  public final TextView tvUnconfirmedNum;

  /**
   * Private: instances come only from bind, after every lookup succeeded, so no field here is ever
   * null.
   */
  private TodoDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBlackBack, @NonNull LinearLayout llTodoContent,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvTodoUserList,
      @NonNull TextView tvConfirm, @NonNull TextView tvCreateTime, @NonNull TextView tvCreator,
      @NonNull TextView tvCustomerDetail, @NonNull TextView tvCustomerName,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTodoContent,
      @NonNull TextView tvUnconfirmedNum) {
    this.rootView = rootView;
    this.ivBlackBack = ivBlackBack;
    this.llTodoContent = llTodoContent;
    this.rlTitle = rlTitle;
    this.rvTodoUserList = rvTodoUserList;
    this.tvConfirm = tvConfirm;
    this.tvCreateTime = tvCreateTime;
    this.tvCreator = tvCreator;
    this.tvCustomerDetail = tvCustomerDetail;
    this.tvCustomerName = tvCustomerName;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTodoContent = tvTodoContent;
    this.tvUnconfirmedNum = tvUnconfirmedNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes from the XML get no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true, the root is added as the parent's
    // last child below, so a null parent is only valid with false.
    View root = inflater.inflate(R.layout.todo_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoDetailActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Thirteen lookups run in field order; the first null jumps past the return to the throw, with
    // id naming that view.
    missingId: {
      id = R.id.ivBlackBack;
      AppCompatImageView ivBlackBack = rootView.findViewById(id);
      if (ivBlackBack == null) {
        break missingId;
      }

      id = R.id.llTodoContent;
      LinearLayout llTodoContent = rootView.findViewById(id);
      if (llTodoContent == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvTodoUserList;
      RecyclerView rvTodoUserList = rootView.findViewById(id);
      if (rvTodoUserList == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvCreator;
      TextView tvCreator = rootView.findViewById(id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tvCustomerDetail;
      TextView tvCustomerDetail = rootView.findViewById(id);
      if (tvCustomerDetail == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTodoContent;
      TextView tvTodoContent = rootView.findViewById(id);
      if (tvTodoContent == null) {
        break missingId;
      }

      id = R.id.tvUnconfirmedNum;
      TextView tvUnconfirmedNum = rootView.findViewById(id);
      if (tvUnconfirmedNum == null) {
        break missingId;
      }

      // None of the checks above tests the root's own type, so a root that is not a RelativeLayout
      // fails only at this cast.
      return new TodoDetailActivityBinding((RelativeLayout) rootView, ivBlackBack, llTodoContent,
          rlTitle, rvTodoUserList, tvConfirm, tvCreateTime, tvCreator, tvCustomerDetail,
          tvCustomerName, tvTitle, tvTitle1, tvTodoContent, tvUnconfirmedNum);
    }
    // getResourceName converts the integer id into its package:type/entry name for the message; it
    // throws NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports absence as NullPointerException rather than returning null, so callers can rely on
    // every field being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
