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

import org.obrovo.msapp.R;

public final class TodoSelectUserBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout after the five lookups, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBlackBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvCustomerFollower;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only route to an instance is bind with its null checks.
   */
  private TodoSelectUserBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBlackBack, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvCustomerFollower, @NonNull TextView tvNext,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBlackBack = ivBlackBack;
    this.rlTitle = rlTitle;
    this.rvCustomerFollower = rvCustomerFollower;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so the returned root is the layout's own root and
   * not parent, which bind requires.
   */
  @NonNull
  public static TodoSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.todo_select_user, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // @Nullable holds only for the false case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoSelectUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The block exits with id holding the first id whose lookup returned null, and the return
    // inside is reached only if none did.
    missingId: {
      id = R.id.ivBlackBack;
      AppCompatImageView ivBlackBack = rootView.findViewById(id);
      if (ivBlackBack == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvCustomerFollower;
      // The generic findViewById result is cast by this assignment, so a view with this id that is
      // not a RecyclerView throws ClassCastException instead of reaching the missing-view path.
      RecyclerView rvCustomerFollower = rootView.findViewById(id);
      if (rvCustomerFollower == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TodoSelectUserBinding((RelativeLayout) rootView, ivBlackBack, rlTitle,
          rvCustomerFollower, tvNext, tvTitle);
    }
    // getResourceName runs only on the failure path, so a successful bind never reads resource
    // names. An absent tvTitle, for example, gives a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
