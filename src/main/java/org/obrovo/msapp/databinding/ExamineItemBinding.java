/*
 * Wraps the examine_item layout: a LinearLayout root holding a ConstraintLayout, an
 * AppCompatImageView, nine text views and one plain View. inflate creates the tree and hands its
 * root to bind, which looks up all twelve children in a fixed order and throws on the first that
 * is absent, so an instance exists only when every field is filled. The fields are final and
 * public, so callers read and set the views through them for as long as the binding lives.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class ExamineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name differs from its id: the layout entry is ctl_container, and bind maps
   * R.id.ctl_container to this field, so renaming the id in XML means changing that lookup too.
   */
  @NonNull
  public final ConstraintLayout ctlContainer;

  /**
   * Typed as AppCompatImageView, so a plain ImageView under this id would fail the assignment's
   * cast.
   */
  @NonNull
  public final AppCompatImageView ivStateIcon;

  @NonNull
  public final TextView tvCustomName;

  @NonNull
  public final TextView tvCustomNameValue;

  @NonNull
  public final TextView tvCustomPrice;

  @NonNull
  public final TextView tvCustomPriceValue;

  @NonNull
  public final TextView tvCustomUpdate;

  @NonNull
  public final TextView tvCustomUpdateValue;

  @NonNull
  public final TextView tvLoftName;

  @NonNull
  public final TextView tvProjectListTitle;

  @NonNull
  public final TextView tvProjectState;

  /**
   * Declared as a plain View, so any view type carrying the vDivider id satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  /**
   * Takes the root plus the twelve children in the same order bind finds them; only bind calls it.
   */
  private ExamineItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlContainer, @NonNull AppCompatImageView ivStateIcon,
      @NonNull TextView tvCustomName, @NonNull TextView tvCustomNameValue,
      @NonNull TextView tvCustomPrice, @NonNull TextView tvCustomPriceValue,
      @NonNull TextView tvCustomUpdate, @NonNull TextView tvCustomUpdateValue,
      @NonNull TextView tvLoftName, @NonNull TextView tvProjectListTitle,
      @NonNull TextView tvProjectState, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ctlContainer = ctlContainer;
    this.ivStateIcon = ivStateIcon;
    this.tvCustomName = tvCustomName;
    this.tvCustomNameValue = tvCustomNameValue;
    this.tvCustomPrice = tvCustomPrice;
    this.tvCustomPriceValue = tvCustomPriceValue;
    this.tvCustomUpdate = tvCustomUpdate;
    this.tvCustomUpdateValue = tvCustomUpdateValue;
    this.tvLoftName = tvLoftName;
    this.tvProjectListTitle = tvProjectListTitle;
    this.tvProjectState = tvProjectState;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, if given, still supplies the root's
    // layout params. The block below adds the root when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.examine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamineItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The container is looked up first, so a layout missing it fails at once and names
      // ctl_container even if later views are also gone.
      id = R.id.ctl_container;
      ConstraintLayout ctlContainer = rootView.findViewById(id);
      if (ctlContainer == null) {
        break missingId;
      }

      id = R.id.ivStateIcon;
      AppCompatImageView ivStateIcon = rootView.findViewById(id);
      if (ivStateIcon == null) {
        break missingId;
      }

      id = R.id.tvCustomName;
      TextView tvCustomName = rootView.findViewById(id);
      if (tvCustomName == null) {
        break missingId;
      }

      id = R.id.tvCustomNameValue;
      TextView tvCustomNameValue = rootView.findViewById(id);
      if (tvCustomNameValue == null) {
        break missingId;
      }

      id = R.id.tvCustomPrice;
      TextView tvCustomPrice = rootView.findViewById(id);
      if (tvCustomPrice == null) {
        break missingId;
      }

      id = R.id.tvCustomPriceValue;
      TextView tvCustomPriceValue = rootView.findViewById(id);
      if (tvCustomPriceValue == null) {
        break missingId;
      }

      id = R.id.tvCustomUpdate;
      TextView tvCustomUpdate = rootView.findViewById(id);
      if (tvCustomUpdate == null) {
        break missingId;
      }

      id = R.id.tvCustomUpdateValue;
      TextView tvCustomUpdateValue = rootView.findViewById(id);
      if (tvCustomUpdateValue == null) {
        break missingId;
      }

      id = R.id.tvLoftName;
      TextView tvLoftName = rootView.findViewById(id);
      if (tvLoftName == null) {
        break missingId;
      }

      id = R.id.tvProjectListTitle;
      TextView tvProjectListTitle = rootView.findViewById(id);
      if (tvProjectListTitle == null) {
        break missingId;
      }

      id = R.id.tvProjectState;
      TextView tvProjectState = rootView.findViewById(id);
      if (tvProjectState == null) {
        break missingId;
      }

      // Last check: a layout lacking only vDivider passes eleven lookups before breaking here with
      // the id of vDivider.
      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast needs the root of examine_item to be a LinearLayout; otherwise it throws
      // ClassCastException even though every child was found.
      return new ExamineItemBinding((LinearLayout) rootView, ctlContainer, ivStateIcon,
          tvCustomName, tvCustomNameValue, tvCustomPrice, tvCustomPriceValue, tvCustomUpdate,
          tvCustomUpdateValue, tvLoftName, tvProjectListTitle, tvProjectState, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
