/*
 * Binds the plain progress dialog layout: a RelativeLayout root that holds a background container,
 * a progress wheel and a text label. inflate builds the tree and calls bind, which resolves each
 * child by ID and fills final public fields, so after construction the binding is read-only.
 * dialogWindowBackground and the private root are the same view. A missing child ID stops binding
 * with a NullPointerException that names the resource.
 */
package org.obrovo.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.commons.R;
import org.obrovo.commons.loading.view.MNHudProgressWheel;

/**
 * A view binding for the {@link R.layout#mn_progress_dialog_layout mn_progress_dialog_layout.xml}
 * layout file. A {@code ViewBinding} is a direct, type-safe reference to the views in your XML layouts.
 */
public final class MnProgressDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogViewBg;

  @NonNull
  public final RelativeLayout dialogWindowBackground;

  @NonNull
  public final MNHudProgressWheel progressWheel;

  @NonNull
  public final TextView tvShow;

  private MnProgressDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogViewBg, @NonNull RelativeLayout dialogWindowBackground,
      @NonNull MNHudProgressWheel progressWheel, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.dialogViewBg = dialogViewBg;
    this.dialogWindowBackground = dialogWindowBackground;
    this.progressWheel = progressWheel;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached tree, for example one a dialog later takes as its content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true it is added
    // afterwards, and a null parent would then throw.
    View root = inflater.inflate(R.layout.mn_progress_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnProgressDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id still holds the last ID tried, which the code after the block turns into a
    // readable message.
    missingId: {
      id = R.id.dialog_view_bg;
      RelativeLayout dialogViewBg = rootView.findViewById(id);
      if (dialogViewBg == null) {
        break missingId;
      }

      // No ID check here, because the root is used directly as the window background; a
      // non-RelativeLayout root throws ClassCastException.
      RelativeLayout dialogWindowBackground = (RelativeLayout) rootView;

      id = R.id.progress_wheel;
      MNHudProgressWheel progressWheel = rootView.findViewById(id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      return new MnProgressDialogLayoutBinding((RelativeLayout) rootView, dialogViewBg,
          dialogWindowBackground, progressWheel, tvShow);
    }
    // Only a missing child reaches this point. If progress_wheel is absent, id is
    // R.id.progress_wheel and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
