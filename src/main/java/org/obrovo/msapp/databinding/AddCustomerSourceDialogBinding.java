/*
 * Binds the add_customer_source_dialog layout, whose LinearLayout root holds one text input and
 * three text views. Both inflate overloads hand the new root to bind. bind returns an instance
 * only when all four ids are found under that root, and otherwise throws a NullPointerException
 * naming the first missing one.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class AddCustomerSourceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputSource;

  @NonNull
  public final TextView tvAddNew;

  @NonNull
  public final TextView tvAddTitle;

  @NonNull
  public final TextView tvCancel;

  private AddCustomerSourceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputSource, @NonNull TextView tvAddNew, @NonNull TextView tvAddTitle,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.inputSource = inputSource;
    this.tvAddNew = tvAddNew;
    this.tvAddTitle = tvAddTitle;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCustomerSourceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached and then added by hand, so bind always gets the
   * layout's root and never the parent; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static AddCustomerSourceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_customer_source_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up in this order: inputSource, tvAddNew, tvAddTitle, tvCancel. If both inputSource and
   * tvCancel are absent, the error names inputSource.
   */
  @NonNull
  public static AddCustomerSourceDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.inputSource;
      EditText inputSource = (EditText) rootView.findViewById(id);
      if (inputSource == null) {
        break missingId;
      }

      id = R.id.tvAddNew;
      TextView tvAddNew = (TextView) rootView.findViewById(id);
      if (tvAddNew == null) {
        break missingId;
      }

      id = R.id.tvAddTitle;
      TextView tvAddTitle = (TextView) rootView.findViewById(id);
      if (tvAddTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // An unchecked cast, so a root that is not a LinearLayout throws ClassCastException.
      return new AddCustomerSourceDialogBinding((LinearLayout) rootView, inputSource, tvAddNew,
          tvAddTitle, tvCancel);
    }
    // The message carries the full resource name, for example the package followed by
    // :id/tvAddNew.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
