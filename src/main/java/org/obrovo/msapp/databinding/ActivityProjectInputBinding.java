/*
 * Binds the activity_project_input layout: a title bar with a back image, a title row and cancel,
 * next and title texts, plus three included sections, each exposed as a nested binding. Both
 * inflate overloads end in bind, which resolves each required id under the root in order. For each
 * included section, bind passes its root to that section type's own bind, then hands everything to
 * the private constructor. The first id that is not found aborts the whole binding with
 * NullPointerException naming that id. Fields are final and are set only once, in the constructor.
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

public final class ActivityProjectInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The included section's views are reached through this nested binding, which bind builds from
   * the include root rather than storing the View itself.
   */
  @NonNull
  public final IncProjectInputBaseBinding incProjectInputBase;

  @NonNull
  public final IncProjectInputFileBinding incProjectInputFile;

  @NonNull
  public final IncProjectInputTradeTypeBinding incProjectInputTradeType;

  @NonNull
  public final AppCompatImageView ivBlackBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup and nested binding has succeeded.
   */
  private ActivityProjectInputBinding(@NonNull RelativeLayout rootView,
      @NonNull IncProjectInputBaseBinding incProjectInputBase,
      @NonNull IncProjectInputFileBinding incProjectInputFile,
      @NonNull IncProjectInputTradeTypeBinding incProjectInputTradeType,
      @NonNull AppCompatImageView ivBlackBack, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.incProjectInputBase = incProjectInputBase;
    this.incProjectInputFile = incProjectInputFile;
    this.incProjectInputTradeType = incProjectInputTradeType;
    this.ivBlackBack = ivBlackBack;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the XML root's layout_ attributes are not applied until
    // something else gives the view layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent so it gets matching layout params, but it is never
    // attached here. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_project_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectInputBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.incProjectInputBase;
      View incProjectInputBase = rootView.findViewById(id);
      if (incProjectInputBase == null) {
        break missingId;
      }
      // Runs right after the include root is found. A failure inside this nested bind stops the
      // method before ivBlackBack or any later id is searched.
      IncProjectInputBaseBinding binding_incProjectInputBase = IncProjectInputBaseBinding.bind(incProjectInputBase);

      id = R.id.incProjectInputFile;
      View incProjectInputFile = rootView.findViewById(id);
      if (incProjectInputFile == null) {
        break missingId;
      }
      IncProjectInputFileBinding binding_incProjectInputFile = IncProjectInputFileBinding.bind(incProjectInputFile);

      id = R.id.incProjectInputTradeType;
      View incProjectInputTradeType = rootView.findViewById(id);
      if (incProjectInputTradeType == null) {
        break missingId;
      }
      IncProjectInputTradeTypeBinding binding_incProjectInputTradeType = IncProjectInputTradeTypeBinding.bind(incProjectInputTradeType);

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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast still needs the root to be a
      // RelativeLayout.
      return new ActivityProjectInputBinding((RelativeLayout) rootView, binding_incProjectInputBase,
          binding_incProjectInputFile, binding_incProjectInputTradeType, ivBlackBack, rlTitle,
          tvCancel, tvNext, tvTitle);
    }
    // For example, with every view present except tvTitle, id is R.id.tvTitle at the break, and
    // the message ends in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
