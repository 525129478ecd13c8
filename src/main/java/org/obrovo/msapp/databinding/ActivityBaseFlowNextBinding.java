/*
 * Binds the activity_base_flow_next layout to five typed views, one of them a DynamicLinearLayout.
 * inflate creates the tree, attaches it if asked, and passes it to bind. bind looks up each id in
 * turn, so the first missing view stops construction with an exception naming that id, and a
 * returned instance always holds all five.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;
import org.obrovo.msapp.widget.DynamicLinearLayout;

public final class ActivityBaseFlowNextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DynamicLinearLayout dyImageChoice;

  @NonNull
  public final AppCompatImageView ivBlackBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so only bind creates instances, and only after all five views are found.
   */
  private ActivityBaseFlowNextBinding(@NonNull RelativeLayout rootView,
      @NonNull DynamicLinearLayout dyImageChoice, @NonNull AppCompatImageView ivBlackBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCancel, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.dyImageChoice = dyImageChoice;
    this.ivBlackBack = ivBlackBack;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseFlowNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseFlowNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the explicit addView below attaches the root when requested, so
    // bind still gets the layout root.
    View root = inflater.inflate(R.layout.activity_base_flow_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseFlowNextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The generic findViewById result is cast to DynamicLinearLayout on assignment, so a view of
      // another type under this id throws ClassCastException instead of returning null.
      id = R.id.dyImageChoice;
      DynamicLinearLayout dyImageChoice = rootView.findViewById(id);
      if (dyImageChoice == null) {
        break missingId;
      }

      id = R.id.ivBlackBack;
      AppCompatImageView ivBlackBack = rootView.findViewById(id);
      if (ivBlackBack == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws here even though all five
      // lookups succeeded.
      return new ActivityBaseFlowNextBinding((RelativeLayout) rootView, dyImageChoice, ivBlackBack,
          rlTitle, tvCancel, tvNext);
    }
    // Looks up the full resource name of the failed id, so the message names the view, for example
    // tvNext, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
