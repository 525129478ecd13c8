/*
 * Wraps the choice_image_item layout, a FrameLayout root, and exposes four child views as final
 * fields. The inflate methods build the tree, and bind looks the children up in order, building
 * the instance only if all four are present. The first absent child is reported by name in a
 * NullPointerException.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class ChoiceImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flImageShow;

  @NonNull
  public final ImageView ivImageDel;

  @NonNull
  public final ImageView ivImageShow;

  @NonNull
  public final RelativeLayout rlImageAdd;

  private ChoiceImageItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flImageShow,
      @NonNull ImageView ivImageDel, @NonNull ImageView ivImageShow,
      @NonNull RelativeLayout rlImageAdd) {
    this.rootView = rootView;
    this.flImageShow = flImageShow;
    this.ivImageDel = ivImageDel;
    this.ivImageShow = ivImageShow;
    this.rlImageAdd = rlImageAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so that the layout's root comes back, then added to
    // parent by hand when asked; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.choice_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the id that was not
      // found. If ivImageShow is absent, flImageShow and ivImageDel have been found but are
      // discarded.
      id = R.id.flImageShow;
      FrameLayout flImageShow = rootView.findViewById(id);
      if (flImageShow == null) {
        break missingId;
      }

      id = R.id.ivImageDel;
      ImageView ivImageDel = rootView.findViewById(id);
      if (ivImageDel == null) {
        break missingId;
      }

      id = R.id.ivImageShow;
      ImageView ivImageShow = rootView.findViewById(id);
      if (ivImageShow == null) {
        break missingId;
      }

      id = R.id.rlImageAdd;
      RelativeLayout rlImageAdd = rootView.findViewById(id);
      if (rlImageAdd == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ChoiceImageItemBinding((FrameLayout) rootView, flImageShow, ivImageDel,
          ivImageShow, rlImageAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
