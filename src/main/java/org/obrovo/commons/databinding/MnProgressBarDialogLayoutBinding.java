/*
 * Binds the progress-bar dialog layout to typed fields. The two inflate overloads create the view
 * tree and pass its root to bind, which looks up each required child by ID and builds an immutable
 * holder whose public fields reach the views directly. The root must be a RelativeLayout; getRoot
 * returns it and dialogWindowBackground exposes the same object. If a child is missing, binding
 * stops with a NullPointerException naming that ID, so a caller gets either a fully populated
 * binding or none.
 */
package org.obrovo.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.commons.R;
import org.obrovo.commons.loading.view.MNHudCircularProgressBar;

/**
 * A view binding for the {@link R.layout#mn_progress_bar_dialog_layout mn_progress_bar_dialog_layout.xml}
 * layout file. A {@code ViewBinding} is a direct, type-safe reference to the views in your XML layouts.
 */
public final class MnProgressBarDialogLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, and the same object that dialogWindowBackground holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogViewBg;

  @NonNull
  public final RelativeLayout dialogWindowBackground;

  @NonNull
  public final MNHudCircularProgressBar circularProgressBar;

  @NonNull
  public final ProgressBar horizontalProgressBar;

  @NonNull
  public final TextView tvShow;

  private MnProgressBarDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MNHudCircularProgressBar circularProgressBar,
      @NonNull RelativeLayout dialogViewBg, @NonNull RelativeLayout dialogWindowBackground,
      @NonNull ProgressBar horizontalProgressBar, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.dialogViewBg = dialogViewBg;
    this.dialogWindowBackground = dialogWindowBackground;
    this.circularProgressBar = circularProgressBar;
    this.horizontalProgressBar = horizontalProgressBar;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnProgressBarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached from any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnProgressBarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than the
    // parent, and a non-null parent still supplies layout params for it. When attachToParent is
    // true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mn_progress_bar_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnProgressBarDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id pointing at the view that was
    // absent; lookups run in the order listed.
    missingId: {
      id = R.id.circularProgressBar;
      MNHudCircularProgressBar circularProgressBar = rootView.findViewById(id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.dialog_view_bg;
      RelativeLayout dialogViewBg = rootView.findViewById(id);
      if (dialogViewBg == null) {
        break missingId;
      }

      // The root itself is the window background, so no lookup is made and id is not updated. A
      // root that is not a RelativeLayout fails here with ClassCastException rather than the
      // missing-ID error.
      RelativeLayout dialogWindowBackground = (RelativeLayout) rootView;

      id = R.id.horizontalProgressBar;
      ProgressBar horizontalProgressBar = rootView.findViewById(id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.tvShow;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      return new MnProgressBarDialogLayoutBinding((RelativeLayout) rootView, circularProgressBar,
          dialogViewBg, dialogWindowBackground, horizontalProgressBar, tvShow);
    }
    // Reached only through a break. For example, if the first three views are found and tvShow is
    // not, id is R.id.tvShow and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
