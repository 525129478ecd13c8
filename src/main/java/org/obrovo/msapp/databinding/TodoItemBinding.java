package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class TodoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.customer_name. Field names and ids differ in form for this and four other
   * views, so a search by field name will not find the id.
   */
  @NonNull
  public final TextView customerName;

  /**
   * Declared as plain View, so any widget class under this id satisfies the lookup; only its
   * absence makes bind fail.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCustomerTodoIcon;

  @NonNull
  public final ImageView ivFinished;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final LinearLayout llTodoItem;

  @NonNull
  public final TextView todoContent;

  @NonNull
  public final TextView todoDetail;

  @NonNull
  public final TextView todoTitle;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView unconfirmedNum;

  /**
   * Private; bind is the single entry point and passes references that were each checked for null.
   */
  private TodoItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView customerName,
      @NonNull View divider, @NonNull ImageView ivCustomerTodoIcon, @NonNull ImageView ivFinished,
      @NonNull ImageView ivRedDot, @NonNull LinearLayout llTitleBar,
      @NonNull LinearLayout llTodoItem, @NonNull TextView todoContent,
      @NonNull TextView todoDetail, @NonNull TextView todoTitle, @NonNull TextView tvCreateTime,
      @NonNull TextView unconfirmedNum) {
    this.rootView = rootView;
    this.customerName = customerName;
    this.divider = divider;
    this.ivCustomerTodoIcon = ivCustomerTodoIcon;
    this.ivFinished = ivFinished;
    this.ivRedDot = ivRedDot;
    this.llTitleBar = llTitleBar;
    this.llTodoItem = llTodoItem;
    this.todoContent = todoContent;
    this.todoDetail = todoDetail;
    this.todoTitle = todoTitle;
    this.tvCreateTime = tvCreateTime;
    this.unconfirmedNum = unconfirmedNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot stays false gives the root layout parameters built for
    // that parent without adding it; adding happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.todo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Twelve lookups in field order share one failure exit; the break leaves id set to the view
    // that returned null.
    missingId: {
      id = R.id.customer_name;
      TextView customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivCustomerTodoIcon;
      ImageView ivCustomerTodoIcon = rootView.findViewById(id);
      if (ivCustomerTodoIcon == null) {
        break missingId;
      }

      id = R.id.ivFinished;
      ImageView ivFinished = rootView.findViewById(id);
      if (ivFinished == null) {
        break missingId;
      }

      id = R.id.ivRedDot;
      ImageView ivRedDot = rootView.findViewById(id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.llTitleBar;
      LinearLayout llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.llTodoItem;
      LinearLayout llTodoItem = rootView.findViewById(id);
      if (llTodoItem == null) {
        break missingId;
      }

      id = R.id.todo_content;
      TextView todoContent = rootView.findViewById(id);
      if (todoContent == null) {
        break missingId;
      }

      id = R.id.todo_detail;
      TextView todoDetail = rootView.findViewById(id);
      if (todoDetail == null) {
        break missingId;
      }

      id = R.id.todo_title;
      TextView todoTitle = rootView.findViewById(id);
      if (todoTitle == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.unconfirmed_num;
      TextView unconfirmedNum = rootView.findViewById(id);
      if (unconfirmedNum == null) {
        break missingId;
      }

      // The RelativeLayout cast is the only check on the root itself, and it runs after all twelve
      // children are found.
      return new TodoItemBinding((RelativeLayout) rootView, customerName, divider,
          ivCustomerTodoIcon, ivFinished, ivRedDot, llTitleBar, llTodoItem, todoContent, todoDetail,
          todoTitle, tvCreateTime, unconfirmedNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
