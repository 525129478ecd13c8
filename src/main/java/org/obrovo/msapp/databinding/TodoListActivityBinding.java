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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.obrovo.msapp.R;

public final class TodoListActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the interface's View
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * dividerReceived and dividerSend are typed as View, so their lookups can fail only by absence,
   * never by class.
   */
  @NonNull
  public final View dividerReceived;

  @NonNull
  public final View dividerSend;

  @NonNull
  public final ImageView ivAddTodo;

  /**
   * Must be an AppCompatImageView or subclass; a plain ImageView under this id would throw
   * ClassCastException at its lookup in bind rather than the missing-view error.
   */
  @NonNull
  public final AppCompatImageView ivBlackBack;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llReceived;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvDataGroup;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, so each of the fourteen arguments has already been checked for null.
   */
  private TodoListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerReceived, @NonNull View dividerSend, @NonNull ImageView ivAddTodo,
      @NonNull AppCompatImageView ivBlackBack, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llReceived, @NonNull LinearLayout llSend,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvDataGroup,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvNoData,
      @NonNull TextView tvReceived, @NonNull TextView tvSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerReceived = dividerReceived;
    this.dividerSend = dividerSend;
    this.ivAddTodo = ivAddTodo;
    this.ivBlackBack = ivBlackBack;
    this.ivNoData = ivNoData;
    this.llReceived = llReceived;
    this.llSend = llSend;
    this.rlTitle = rlTitle;
    this.rvDataGroup = rvDataGroup;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNoData = tvNoData;
    this.tvReceived = tvReceived;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller takes getRoot and places the tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned, not the parent. Adding is done
    // explicitly just below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.todo_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoListActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Any null lookup breaks here with id still naming it. Order matters only for the message:
    // with ivNoData and tvNoData both absent, ivNoData is reported because it is checked fifth.
    missingId: {
      id = R.id.dividerReceived;
      View dividerReceived = rootView.findViewById(id);
      if (dividerReceived == null) {
        break missingId;
      }

      id = R.id.dividerSend;
      View dividerSend = rootView.findViewById(id);
      if (dividerSend == null) {
        break missingId;
      }

      id = R.id.ivAddTodo;
      ImageView ivAddTodo = rootView.findViewById(id);
      if (ivAddTodo == null) {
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

      id = R.id.llReceived;
      LinearLayout llReceived = rootView.findViewById(id);
      if (llReceived == null) {
        break missingId;
      }

      id = R.id.llSend;
      LinearLayout llSend = rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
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

      id = R.id.tvReceived;
      TextView tvReceived = rootView.findViewById(id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Because the cast comes after the lookups, a root that is not a LinearLayout is detected
      // only once all fourteen children exist.
      return new TodoListActivityBinding((LinearLayout) rootView, dividerReceived, dividerSend,
          ivAddTodo, ivBlackBack, ivNoData, llReceived, llSend, rlTitle, rvDataGroup,
          smartRefreshLayout, tvNoData, tvReceived, tvSend, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resolved name, so the text carries the id name
    // that was absent from the root's subtree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
