/*
 * Wraps the dialog_refuse_confirm layout, which holds a RecyclerView and two text views. inflate
 * builds the view tree, bind checks that rvDialogContent, tvCancel and tvTitle all exist under the
 * root, and the private constructor keeps them in final fields for callers.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class DialogRefuseConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RecyclerView, so the view carrying this id must be a RecyclerView or a subclass;
   * findViewById's generic return type hides a mismatch until the assignment's cast throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView rvDialogContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private DialogRefuseConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDialogContent, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvDialogContent = rvDialogContent;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefuseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefuseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_refuse_confirm, parent, false);
    if (attachToParent) {
      // Runs after inflation, so the root already has layout params built from parent; a null
      // parent here throws when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefuseConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvDialogContent;
      // Checked first, so a layout missing both this view and tvTitle reports rvDialogContent.
      RecyclerView rvDialogContent = rootView.findViewById(id);
      if (rvDialogContent == null) {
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

      return new DialogRefuseConfirmBinding((LinearLayout) rootView, rvDialogContent, tvCancel,
          tvTitle);
    }
    // The name is looked up only after a failed lookup, so the normal path never pays for building
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
