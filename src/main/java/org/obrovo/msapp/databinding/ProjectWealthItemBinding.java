/*
 * Binds the project_wealth_item layout: a LinearLayout root containing a ConstraintLayout
 * container, an AppCompatImageView, ten TextViews and a divider View. Both inflate overloads
 * create the tree and hand it to bind, which can also be called directly on an existing tree. bind
 * resolves thirteen children in declaration order and calls the private constructor only when all
 * of them are present, so every public field is non-null. The fields give direct access to the
 * text views and icon, and getRoot returns the whole item.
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

public final class ProjectWealthItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlContainer;

  @NonNull
  public final AppCompatImageView ivStateIcon;

  @NonNull
  public final TextView tvCustomName;

  @NonNull
  public final TextView tvCustomNameValue;

  @NonNull
  public final TextView tvCustomPrice;

  @NonNull
  public final TextView tvCustomUpdate;

  @NonNull
  public final TextView tvExpendBalance;

  @NonNull
  public final TextView tvExpendBalanceValue;

  @NonNull
  public final TextView tvIncomeBalanceValue;

  @NonNull
  public final TextView tvLoftName;

  @NonNull
  public final TextView tvOrderBalanceValue;

  @NonNull
  public final TextView tvProjectState;

  @NonNull
  public final View vDivider;

  /**
   * Private; its only caller is bind, which passes the views in the same order it checked them.
   */
  private ProjectWealthItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlContainer, @NonNull AppCompatImageView ivStateIcon,
      @NonNull TextView tvCustomName, @NonNull TextView tvCustomNameValue,
      @NonNull TextView tvCustomPrice, @NonNull TextView tvCustomUpdate,
      @NonNull TextView tvExpendBalance, @NonNull TextView tvExpendBalanceValue,
      @NonNull TextView tvIncomeBalanceValue, @NonNull TextView tvLoftName,
      @NonNull TextView tvOrderBalanceValue, @NonNull TextView tvProjectState,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.ctlContainer = ctlContainer;
    this.ivStateIcon = ivStateIcon;
    this.tvCustomName = tvCustomName;
    this.tvCustomNameValue = tvCustomNameValue;
    this.tvCustomPrice = tvCustomPrice;
    this.tvCustomUpdate = tvCustomUpdate;
    this.tvExpendBalance = tvExpendBalance;
    this.tvExpendBalanceValue = tvExpendBalanceValue;
    this.tvIncomeBalanceValue = tvIncomeBalanceValue;
    this.tvLoftName = tvLoftName;
    this.tvOrderBalanceValue = tvOrderBalanceValue;
    this.tvProjectState = tvProjectState;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectWealthItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectWealthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false supplies parent's layout parameters while keeping root as the
    // item's own LinearLayout; true would make the inflater return parent instead.
    View root = inflater.inflate(R.layout.project_wealth_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectWealthItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The resource id is ctl_container while the field is ctlContainer, so a missing container
      // is reported under the name ctl_container.
      id = R.id.ctl_container;
      ConstraintLayout ctlContainer = rootView.findViewById(id);
      if (ctlContainer == null) {
        break missingId;
      }

      id = R.id.ivStateIcon;
      // The assignment casts to AppCompatImageView; a view with this id but another class throws
      // ClassCastException rather than the missing-view error.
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

      id = R.id.tvCustomUpdate;
      TextView tvCustomUpdate = rootView.findViewById(id);
      if (tvCustomUpdate == null) {
        break missingId;
      }

      id = R.id.tvExpendBalance;
      TextView tvExpendBalance = rootView.findViewById(id);
      if (tvExpendBalance == null) {
        break missingId;
      }

      id = R.id.tvExpendBalanceValue;
      TextView tvExpendBalanceValue = rootView.findViewById(id);
      if (tvExpendBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvIncomeBalanceValue;
      TextView tvIncomeBalanceValue = rootView.findViewById(id);
      if (tvIncomeBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvLoftName;
      TextView tvLoftName = rootView.findViewById(id);
      if (tvLoftName == null) {
        break missingId;
      }

      id = R.id.tvOrderBalanceValue;
      TextView tvOrderBalanceValue = rootView.findViewById(id);
      if (tvOrderBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvProjectState;
      TextView tvProjectState = rootView.findViewById(id);
      if (tvProjectState == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // vDivider is declared as a plain View, so any widget with this id passes.
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ProjectWealthItemBinding((LinearLayout) rootView, ctlContainer, ivStateIcon,
          tvCustomName, tvCustomNameValue, tvCustomPrice, tvCustomUpdate, tvExpendBalance,
          tvExpendBalanceValue, tvIncomeBalanceValue, tvLoftName, tvOrderBalanceValue,
          tvProjectState, vDivider);
    }
    // For example, if every view up to tvLoftName is present but tvOrderBalanceValue is absent, id
    // holds R.id.tvOrderBalanceValue, tvProjectState and vDivider are never looked up, and the
    // message ends with package:id/tvOrderBalanceValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
