/*
 * Inflates a layout whose root is the app's BubbleLayout and exposes six typed child views found
 * by id. inflate builds the tree and passes it to bind. bind verifies each view in order and
 * returns a holder only when all six exist.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;
import org.obrovo.msapp.widget.BubbleLayout;

/**
 * Created only through bind because the constructor is private. All fields are final and non-null.
 */
public final class RankGuideDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final BubbleLayout rootView;

  @NonNull
  public final LinearLayout llChangeStatus;

  @NonNull
  public final LinearLayout llDeleteInfo;

  @NonNull
  public final LinearLayout llEditInfo;

  @NonNull
  public final AppCompatTextView tvChangedStatus;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvEditorInfo;

  private RankGuideDialogBinding(@NonNull BubbleLayout rootView,
      @NonNull LinearLayout llChangeStatus, @NonNull LinearLayout llDeleteInfo,
      @NonNull LinearLayout llEditInfo, @NonNull AppCompatTextView tvChangedStatus,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvEditorInfo) {
    this.rootView = rootView;
    this.llChangeStatus = llChangeStatus;
    this.llDeleteInfo = llDeleteInfo;
    this.llEditInfo = llEditInfo;
    this.tvChangedStatus = tvChangedStatus;
    this.tvDelete = tvDelete;
    this.tvEditorInfo = tvEditorInfo;
  }

  @Override
  @NonNull
  public BubbleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the root itself comes back. parent, when given, only sets
    // the root's layout params type.
    View root = inflater.inflate(R.layout.rank_guide_dialog, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, or ClassCastException if a view or the
   * root has an unexpected type.
   */
  @NonNull
  public static RankGuideDialogBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Breaking out of this block leaves id naming the failed lookup. For example, a missing
    // tvDelete stops here with id = R.id.tvDelete, and tvEditorInfo is never checked.
    missingId: {
      id = R.id.llChangeStatus;
      LinearLayout llChangeStatus = rootView.findViewById(id);
      if (llChangeStatus == null) {
        break missingId;
      }

      id = R.id.llDeleteInfo;
      LinearLayout llDeleteInfo = rootView.findViewById(id);
      if (llDeleteInfo == null) {
        break missingId;
      }

      id = R.id.llEditInfo;
      LinearLayout llEditInfo = rootView.findViewById(id);
      if (llEditInfo == null) {
        break missingId;
      }

      id = R.id.tvChangedStatus;
      AppCompatTextView tvChangedStatus = rootView.findViewById(id);
      if (tvChangedStatus == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEditorInfo;
      AppCompatTextView tvEditorInfo = rootView.findViewById(id);
      if (tvEditorInfo == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed.
      return new RankGuideDialogBinding((BubbleLayout) rootView, llChangeStatus, llDeleteInfo,
          llEditInfo, tvChangedStatus, tvDelete, tvEditorInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
