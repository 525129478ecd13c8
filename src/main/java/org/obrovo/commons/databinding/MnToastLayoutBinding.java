/*
 * Binds the toast layout: a RelativeLayout root that serves as the toast's outer background,
 * holding a LinearLayout background with an icon and a text view. inflate creates the tree and
 * passes the root to bind, which resolves the three children by ID and builds an immutable holder.
 * Unlike the dialog bindings, the root itself is exposed as dialogViewBgToast. If a child is
 * missing, binding throws a NullPointerException naming its ID.
 */
package org.obrovo.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.commons.R;

/**
 * A view binding for the {@link R.layout#mn_toast_layout mn_toast_layout.xml}
 * layout file. A {@code ViewBinding} is a direct, type-safe reference to the views in your XML layouts.
 */
public final class MnToastLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogViewBgToast;

  @NonNull
  public final ImageView ivLeftShow;

  @NonNull
  public final LinearLayout toastBackgroundView;

  @NonNull
  public final TextView tvShowToast;

  private MnToastLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogViewBgToast, @NonNull ImageView ivLeftShow,
      @NonNull LinearLayout toastBackgroundView, @NonNull TextView tvShowToast) {
    this.rootView = rootView;
    this.dialogViewBgToast = dialogViewBgToast;
    this.ivLeftShow = ivLeftShow;
    this.toastBackgroundView = toastBackgroundView;
    this.tvShowToast = tvShowToast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent layout params, attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; a supplied parent still
    // lends its layout params, and with attachToParent true the root is added manually, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.mn_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any ID is recorded, so a root that is not a RelativeLayout throws
      // ClassCastException, not the missing-ID error.
      RelativeLayout dialogViewBgToast = (RelativeLayout) rootView;

      id = R.id.ivLeftShow;
      ImageView ivLeftShow = rootView.findViewById(id);
      if (ivLeftShow == null) {
        break missingId;
      }

      id = R.id.toastBackgroundView;
      // The generic lookup is cast to LinearLayout at this call, so a view with this ID of another
      // type throws ClassCastException here.
      LinearLayout toastBackgroundView = rootView.findViewById(id);
      if (toastBackgroundView == null) {
        break missingId;
      }

      id = R.id.tvShowToast;
      TextView tvShowToast = rootView.findViewById(id);
      if (tvShowToast == null) {
        break missingId;
      }

      return new MnToastLayoutBinding((RelativeLayout) rootView, dialogViewBgToast, ivLeftShow,
          toastBackgroundView, tvShowToast);
    }
    // Only a break lands here, and id names the child whose lookup returned null, for example
    // R.id.tvShowToast when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
