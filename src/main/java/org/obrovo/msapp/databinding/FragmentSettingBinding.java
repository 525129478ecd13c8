/*
 * Binds a layout rooted in a LinearLayout to two required children, an AppCompatImageView and a
 * TextView. inflate creates the view detached, optionally adds it to the given parent and passes
 * it to bind. bind checks the two IDs in order and throws with the resource name of the first one
 * absent.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBlackBack;

  @NonNull
  public final TextView tvLogoutBtn;

  private FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBlackBack, @NonNull TextView tvLogoutBtn) {
    this.rootView = rootView;
    this.ivBlackBack = ivBlackBack;
    this.tvLogoutBtn = tvLogoutBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. The explicit addView does that instead, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // Because id is set first, a missing ivBlackBack ends the block here, the tvLogoutBtn lookup
      // never runs, and the message names R.id.ivBlackBack.
      id = R.id.ivBlackBack;
      AppCompatImageView ivBlackBack = rootView.findViewById(id);
      if (ivBlackBack == null) {
        break missingId;
      }

      id = R.id.tvLogoutBtn;
      TextView tvLogoutBtn = rootView.findViewById(id);
      if (tvLogoutBtn == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound view is a LinearLayout, matching getRoot's
      // return type.
      return new FragmentSettingBinding((LinearLayout) rootView, ivBlackBack, tvLogoutBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
