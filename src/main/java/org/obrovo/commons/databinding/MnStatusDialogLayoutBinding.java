/*
 * Binds the status dialog layout, whose root RelativeLayout holds a background container, a status
 * image and a text label. The inflate overloads create the tree and hand the root to bind. bind
 * checks the children one by one and builds a binding whose fields cannot be reassigned. The root
 * doubles as dialogWindowBackground. The first absent child ends binding with a
 * NullPointerException naming its ID.
 */
package org.obrovo.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.commons.R;

/**
 * A view binding for the {@link R.layout#mn_status_dialog_layout mn_status_dialog_layout.xml}
 * layout file. A {@code ViewBinding} is a direct, type-safe reference to the views in your XML layouts.
 */
public final class MnStatusDialogLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is also published as dialogWindowBackground.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogViewBg;

  @NonNull
  public final RelativeLayout dialogWindowBackground;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final TextView tvShow;

  private MnStatusDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogViewBg, @NonNull RelativeLayout dialogWindowBackground,
      @NonNull ImageView imageStatus, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.dialogViewBg = dialogViewBg;
    this.dialogWindowBackground = dialogWindowBackground;
    this.imageStatus = imageStatus;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnStatusDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnStatusDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this layout's root. Attaching is
    // then done explicitly, and only when asked, which requires a parent.
    View root = inflater.inflate(R.layout.mn_status_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnStatusDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a failed lookup can report which resource was missing;
    // the break skips the remaining checks.
    missingId: {
      id = R.id.dialog_view_bg;
      RelativeLayout dialogViewBg = rootView.findViewById(id);
      if (dialogViewBg == null) {
        break missingId;
      }

      // The root is taken as the background without a search, so id keeps the previous value and a
      // root of another type fails with ClassCastException.
      RelativeLayout dialogWindowBackground = (RelativeLayout) rootView;

      id = R.id.imageStatus;
      ImageView imageStatus = rootView.findViewById(id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.tvShow;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      return new MnStatusDialogLayoutBinding((RelativeLayout) rootView, dialogViewBg,
          dialogWindowBackground, imageStatus, tvShow);
    }
    // For example, with imageStatus missing, id equals R.id.imageStatus and the exception text
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
