/*
 * Wraps the dialog_share layout, whose LinearLayout root holds five image views and three relative
 * layouts. inflate builds the tree and passes the root to bind, which looks up all eight views in
 * a fixed order and stops at the first one missing; only when all are found does the private
 * constructor store them. The public fields are final, so a binding keeps pointing at the views of
 * the tree it was made from.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class DialogShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFriend;

  @NonNull
  public final ImageView ivQQ;

  @NonNull
  public final ImageView ivSeparator1;

  @NonNull
  public final ImageView ivWechat;

  /**
   * The three RelativeLayout fields are typed as containers, not image views, so the ids rlFriend,
   * rlQQ and rlWechat must sit on RelativeLayout views or the assignment's cast fails.
   */
  @NonNull
  public final RelativeLayout rlFriend;

  @NonNull
  public final RelativeLayout rlQQ;

  @NonNull
  public final RelativeLayout rlWechat;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivFriend, @NonNull ImageView ivQQ, @NonNull ImageView ivSeparator1,
      @NonNull ImageView ivWechat, @NonNull RelativeLayout rlFriend, @NonNull RelativeLayout rlQQ,
      @NonNull RelativeLayout rlWechat) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivFriend = ivFriend;
    this.ivQQ = ivQQ;
    this.ivSeparator1 = ivSeparator1;
    this.ivWechat = ivWechat;
    this.rlFriend = rlFriend;
    this.rlQQ = rlQQ;
    this.rlWechat = rlWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the root's layout params here; adding the root to it is
    // a separate step under attachToParent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, image views first: with ivQQ and rlWechat both absent, the
    // thrown message names ivQQ.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivFriend;
      ImageView ivFriend = rootView.findViewById(id);
      if (ivFriend == null) {
        break missingId;
      }

      id = R.id.ivQQ;
      ImageView ivQQ = rootView.findViewById(id);
      if (ivQQ == null) {
        break missingId;
      }

      id = R.id.ivSeparator1;
      ImageView ivSeparator1 = rootView.findViewById(id);
      if (ivSeparator1 == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.rlFriend;
      RelativeLayout rlFriend = rootView.findViewById(id);
      if (rlFriend == null) {
        break missingId;
      }

      id = R.id.rlQQ;
      RelativeLayout rlQQ = rootView.findViewById(id);
      if (rlQQ == null) {
        break missingId;
      }

      id = R.id.rlWechat;
      RelativeLayout rlWechat = rootView.findViewById(id);
      if (rlWechat == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new DialogShareBinding((LinearLayout) rootView, ivCancel, ivFriend, ivQQ,
          ivSeparator1, ivWechat, rlFriend, rlQQ, rlWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
