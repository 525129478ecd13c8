/*
 * Binds the activity_record_detail layout, whose root is a LinearLayoutCompat: a title row, a back
 * frame with its image, two text views, and an image area holding a DynamicFlowLayout. inflate
 * creates the tree and passes it to bind. bind finds the seven required views in order and passes
 * them to the private constructor. If any lookup returns null, bind throws NullPointerException
 * naming that id, so a binding is either complete or never created.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;
import org.obrovo.msapp.widget.DynamicFlowLayout;

public final class ActivityRecordDetailBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat here, unlike the RelativeLayout roots of the other project
   * screens, and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the app's DynamicFlowLayout, so the view with this id must be that class for the
   * lookup result to be stored without a ClassCastException.
   */
  @NonNull
  public final DynamicFlowLayout dyImageChoice;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivBlackBack;

  @NonNull
  public final LinearLayoutCompat llImage;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvFollowRecord;

  @NonNull
  public final TextView tvVisitType;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private ActivityRecordDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DynamicFlowLayout dyImageChoice, @NonNull FrameLayout flBack,
      @NonNull ImageView ivBlackBack, @NonNull LinearLayoutCompat llImage,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvFollowRecord,
      @NonNull TextView tvVisitType) {
    this.rootView = rootView;
    this.dyImageChoice = dyImageChoice;
    this.flBack = flBack;
    this.ivBlackBack = ivBlackBack;
    this.llImage = llImage;
    this.rlTitle = rlTitle;
    this.tvFollowRecord = tvFollowRecord;
    this.tvVisitType = tvVisitType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params for the inflated root. Attaching happens below when
    // asked, and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordDetailBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    // The block stops at the first missing view. For example, if dyImageChoice and flBack are
    // found but ivBlackBack is not, id is R.id.ivBlackBack and the last four views are skipped.
    missingId: {
      id = R.id.dyImageChoice;
      DynamicFlowLayout dyImageChoice = rootView.findViewById(id);
      if (dyImageChoice == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.ivBlackBack;
      ImageView ivBlackBack = rootView.findViewById(id);
      if (ivBlackBack == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayoutCompat llImage = rootView.findViewById(id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvFollowRecord;
      TextView tvFollowRecord = rootView.findViewById(id);
      if (tvFollowRecord == null) {
        break missingId;
      }

      id = R.id.tvVisitType;
      TextView tvVisitType = rootView.findViewById(id);
      if (tvVisitType == null) {
        break missingId;
      }

      // All seven lookups have succeeded by this point. The cast needs the root itself to be a
      // LinearLayoutCompat.
      return new ActivityRecordDetailBinding((LinearLayoutCompat) rootView, dyImageChoice, flBack,
          ivBlackBack, llImage, rlTitle, tvFollowRecord, tvVisitType);
    }
    // The numeric id held at the break becomes a name of the form package:id/entry, so the message
    // identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
