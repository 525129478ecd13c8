/*
 * Inflates a layout whose root is a SwipeLayout and keeps typed references to twelve of its
 * descendant views plus the root, so callers reach each view without repeated lookups. Both
 * inflate overloads pass the new tree to bind. bind resolves every id in a fixed order and builds
 * an instance only when all of them are found. An instance holds nothing but these final
 * references into one view tree.
 */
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;

import org.obrovo.msapp.R;

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * once built.
 */
public final class ProjectWorkingContentItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as swipeLayout.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ImageView ivBalanceType;

  @NonNull
  public final LinearLayout llBalanceAccount;

  @NonNull
  public final LinearLayout llBalanceValue;

  @NonNull
  public final LinearLayoutCompat llDeleteWrapper;

  @NonNull
  public final RelativeLayout rlContentItem;

  /**
   * Not looked up by id: bind assigns the root view itself here, so swipeLayout == getRoot().
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvBalanceDes;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvIsPay;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvUpdateTime;

  private ProjectWorkingContentItemBinding(@NonNull SwipeLayout rootView,
      @NonNull ImageView ivBalanceType, @NonNull LinearLayout llBalanceAccount,
      @NonNull LinearLayout llBalanceValue, @NonNull LinearLayoutCompat llDeleteWrapper,
      @NonNull RelativeLayout rlContentItem, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvBalanceAmount, @NonNull TextView tvBalanceDes,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvDelete, @NonNull TextView tvIsPay,
      @NonNull TextView tvSpace, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.ivBalanceType = ivBalanceType;
    this.llBalanceAccount = llBalanceAccount;
    this.llBalanceValue = llBalanceValue;
    this.llDeleteWrapper = llDeleteWrapper;
    this.rlContentItem = rlContentItem;
    this.swipeLayout = swipeLayout;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBalanceDes = tvBalanceDes;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvDelete = tvDelete;
    this.tvIsPay = tvIsPay;
    this.tvSpace = tvSpace;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectWorkingContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the inflater has no container from which to
    // build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectWorkingContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root rather than
    // parent. parent still lets the inflater give the root layout params matching the parent's
    // type.
    View root = inflater.inflate(R.layout.project_working_content_item, parent, false);
    // Attaching is done by hand after inflation. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. Each assignment casts to the declared
   * type, so a view of another class fails with ClassCastException.
   */
  @NonNull
  public static ProjectWorkingContentItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // A null lookup breaks out of this labeled block with id still naming the id that failed.
    // Reaching the return means all twelve lookups succeeded.
    missingId: {
      id = R.id.ivBalanceType;
      ImageView ivBalanceType = rootView.findViewById(id);
      if (ivBalanceType == null) {
        break missingId;
      }

      id = R.id.llBalanceAccount;
      LinearLayout llBalanceAccount = rootView.findViewById(id);
      if (llBalanceAccount == null) {
        break missingId;
      }

      id = R.id.llBalanceValue;
      LinearLayout llBalanceValue = rootView.findViewById(id);
      if (llBalanceValue == null) {
        break missingId;
      }

      id = R.id.llDeleteWrapper;
      LinearLayoutCompat llDeleteWrapper = rootView.findViewById(id);
      if (llDeleteWrapper == null) {
        break missingId;
      }

      id = R.id.rlContentItem;
      RelativeLayout rlContentItem = rootView.findViewById(id);
      if (rlContentItem == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a SwipeLayout fails
      // with ClassCastException even if a later view is also missing.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tvBalanceAmount;
      TextView tvBalanceAmount = rootView.findViewById(id);
      if (tvBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvBalanceDes;
      TextView tvBalanceDes = rootView.findViewById(id);
      if (tvBalanceDes == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      TextView tvBalanceTitle = rootView.findViewById(id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvIsPay;
      TextView tvIsPay = rootView.findViewById(id);
      if (tvIsPay == null) {
        break missingId;
      }

      id = R.id.tvSpace;
      TextView tvSpace = rootView.findViewById(id);
      if (tvSpace == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      TextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      return new ProjectWorkingContentItemBinding((SwipeLayout) rootView, ivBalanceType,
          llBalanceAccount, llBalanceValue, llDeleteWrapper, rlContentItem, swipeLayout,
          tvBalanceAmount, tvBalanceDes, tvBalanceTitle, tvDelete, tvIsPay, tvSpace, tvUpdateTime);
    }
    // Example: if tvBalanceDes is absent, the block exits with id = R.id.tvBalanceDes and the
    // message ends with its resource name, as package:id/tvBalanceDes. Only that first gap is
    // reported, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
