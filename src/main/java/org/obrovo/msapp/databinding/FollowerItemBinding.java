/*
 * Wraps the follower_item layout: a LinearLayout root with an ImageView, an inner LinearLayout and
 * three text views. The inflate overloads create the view tree and pass it to bind. bind finds
 * five children by id in a fixed order and builds the binding only when all of them exist;
 * otherwise it throws with the name of the first one that is missing.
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

/**
 * The private constructor means every instance comes from bind, with all six references non-null.
 */
public final class FollowerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llCustomerItem;

  @NonNull
  public final TextView tvCustomerAvatar;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerType;

  private FollowerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
      @NonNull LinearLayout llCustomerItem, @NonNull TextView tvCustomerAvatar,
      @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerType) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.llCustomerItem = llCustomerItem;
    this.tvCustomerAvatar = tvCustomerAvatar;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerType = tvCustomerType;
  }

@NonNull
@Override
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static FollowerItemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FollowerItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attach is false so that the returned view is the layout root itself; attaching is then done by
  // addView, which requires a non-null parent.
  View root = inflater.inflate(R.layout.follower_item, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FollowerItemBinding bind(@NonNull View rootView) {
  // On a missing view, id holds its resource id for the error below.
  int id;
  // Lookups run in the order ivSelected, llCustomerItem, tvCustomerAvatar, tvCustomerName,
  // tvCustomerType. If both of the last two are missing, only tvCustomerName is reported, because
  // the block exits at the first null.
  missingId: {
    id = R.id.ivSelected;
    ImageView ivSelected = rootView.findViewById(id);
    if (ivSelected == null) {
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

    // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
    return new FollowerItemBinding((LinearLayout) rootView, ivSelected, llCustomerItem,
        tvCustomerAvatar, tvCustomerName, tvCustomerType);
  }
  // Reached only through a break, with id set to the view whose lookup returned null.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
