/*
 * Binds the item_contract_layout layout, a RelativeLayout holding a title and a value text view,
 * to typed fields. inflate builds the tree and hands the root to bind, which checks both ids in
 * turn and either builds the binding or throws naming the first id not found.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

@SuppressWarnings({"NullableProblems", "all", "deprecation"})
public final class ItemContractLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContractTitle;

  @NonNull
  public final TextView tvContractValue;

  // Only bind calls this, with both views already found.
  private ItemContractLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContractTitle, @NonNull TextView tvContractValue) {
    this.rootView = rootView;
    this.tvContractTitle = tvContractTitle;
    this.tvContractValue = tvContractValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the parent's layout parameters;
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_contract_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // If the layout lacks tvContractTitle, the block breaks at once with id set to
    // R.id.tvContractTitle, and tvContractValue is never looked up.
    missingId: {
      id = R.id.tvContractTitle;
      TextView tvContractTitle = rootView.findViewById(id);
      if (tvContractTitle == null) {
        break missingId;
      }

      id = R.id.tvContractValue;
      TextView tvContractValue = rootView.findViewById(id);
      if (tvContractValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemContractLayoutBinding((RelativeLayout) rootView, tvContractTitle,
          tvContractValue);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
