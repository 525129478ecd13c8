/*
 * Wraps the contact_item layout, whose LinearLayout root holds an image view, a nested
 * LinearLayout and three text views, all reachable as final fields. inflate builds the tree and
 * forwards its root to bind. bind checks the five ids in field order and creates the binding only
 * when every one resolves; otherwise it throws NullPointerException naming the first missing id.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class ContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iVPhone;

  @NonNull
  public final LinearLayout llCustomerItem;

  @NonNull
  public final TextView tvCustomerAvatar;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerType;

  private ContactItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iVPhone,
      @NonNull LinearLayout llCustomerItem, @NonNull TextView tvCustomerAvatar,
      @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerType) {
    this.rootView = rootView;
    this.iVPhone = iVPhone;
    this.llCustomerItem = llCustomerItem;
    this.tvCustomerAvatar = tvCustomerAvatar;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerType = tvCustomerType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the XML root are not applied and the view comes back
    // detached, for callers that attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing value. For example, a missing tvCustomerName leaves id set to that id,
    // and the three views already found are discarded.
    missingId: {
      id = R.id.iVPhone;
      ImageView iVPhone = rootView.findViewById(id);
      if (iVPhone == null) {
        break missingId;
      }

      id = R.id.llCustomerItem;
      LinearLayout llCustomerItem = rootView.findViewById(id);
      if (llCustomerItem == null) {
        break missingId;
      }

      id = R.id.tvCustomerAvatar;
      TextView tvCustomerAvatar = rootView.findViewById(id);
      if (tvCustomerAvatar == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvCustomerType;
      TextView tvCustomerType = rootView.findViewById(id);
      if (tvCustomerType == null) {
        break missingId;
      }

      return new ContactItemBinding((LinearLayout) rootView, iVPhone, llCustomerItem,
          tvCustomerAvatar, tvCustomerName, tvCustomerType);
    }
    // Resolves the numeric id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
