/*
 * Binds the item_basic_wealth_list layout, whose root is a SwipeLayout, to typed fields for an
 * image, several containers, a delete wrapper and seven text views. inflate builds the tree from
 * the layout resource and passes the root to bind. bind resolves the required ids in a fixed
 * order, stops at the first one not found and throws with that id's resource name; otherwise it
 * builds the binding through the private constructor. The root is exposed twice, through getRoot()
 * and as swipeFlowLayout, and both hold the same object.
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

@SuppressWarnings({"NullableProblems", "all", "deprecation"})
public final class ItemBasicWealthListBinding implements ViewBinding {
  // Same object as swipeFlowLayout; getRoot returns it typed as SwipeLayout.
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ImageView ivBalanceType;

  @NonNull
  public final LinearLayout llBalanceAccount;

  @NonNull
  public final LinearLayout llBalanceValue;

  @NonNull
  public final LinearLayoutCompat llFlowDeleteWrapper;

  @NonNull
  public final RelativeLayout rlContentItem;

  // Not looked up by id: bind fills this field with the root itself.
  @NonNull
  public final SwipeLayout swipeFlowLayout;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvBalanceDes;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvFlowelete;

  @NonNull
  public final TextView tvIsPay;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvUpdateTime;

  // Called from bind only after every lookup has succeeded; rootView and swipeFlowLayout arrive as
  // the same SwipeLayout.
  private ItemBasicWealthListBinding(@NonNull SwipeLayout rootView,
      @NonNull ImageView ivBalanceType, @NonNull LinearLayout llBalanceAccount,
      @NonNull LinearLayout llBalanceValue, @NonNull LinearLayoutCompat llFlowDeleteWrapper,
      @NonNull RelativeLayout rlContentItem, @NonNull SwipeLayout swipeFlowLayout,
      @NonNull TextView tvBalanceAmount, @NonNull TextView tvBalanceDes,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvFlowelete, @NonNull TextView tvIsPay,
      @NonNull TextView tvSpace, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.ivBalanceType = ivBalanceType;
    this.llBalanceAccount = llBalanceAccount;
    this.llBalanceValue = llBalanceValue;
    this.llFlowDeleteWrapper = llFlowDeleteWrapper;
    this.rlContentItem = rlContentItem;
    this.swipeFlowLayout = swipeFlowLayout;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBalanceDes = tvBalanceDes;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvFlowelete = tvFlowelete;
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
  public static ItemBasicWealthListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasicWealthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps the parent's layout parameters while
    // attachToParent controls the attach step; a true flag needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_basic_wealth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasicWealthListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // Trace of a failure: if tvIsPay is absent, nine lookups succeed, id holds R.id.tvIsPay at the
    // break, that name ends up in the message, and tvSpace and tvUpdateTime are never searched.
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

      id = R.id.llFlowDeleteWrapper;
      LinearLayoutCompat llFlowDeleteWrapper = rootView.findViewById(id);
      if (llFlowDeleteWrapper == null) {
        break missingId;
      }

      id = R.id.rlContentItem;
      RelativeLayout rlContentItem = rootView.findViewById(id);
      if (rlContentItem == null) {
        break missingId;
      }

      // The root fills this field without a lookup, so it can never be reported missing; a root of
      // another type throws ClassCastException here, but only after the first five lookups have
      // passed.
      SwipeLayout swipeFlowLayout = (SwipeLayout) rootView;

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

      id = R.id.tvFlowelete;
      TextView tvFlowelete = rootView.findViewById(id);
      if (tvFlowelete == null) {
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

      // rootView is cast again, yielding the same object already held in swipeFlowLayout.
      return new ItemBasicWealthListBinding((SwipeLayout) rootView, ivBalanceType, llBalanceAccount,
          llBalanceValue, llFlowDeleteWrapper, rlContentItem, swipeFlowLayout, tvBalanceAmount,
          tvBalanceDes, tvBalanceTitle, tvFlowelete, tvIsPay, tvSpace, tvUpdateTime);
    }
    // The numeric id becomes its resource name so the exception message says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
