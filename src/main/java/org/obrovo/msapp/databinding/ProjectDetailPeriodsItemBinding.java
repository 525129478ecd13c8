/*
 * Binds the project_detail_periods_item layout, a RelativeLayout holding four TextViews. inflate
 * produces the tree, and bind resolves the text views in a fixed order, failing on the first
 * missing one, before the private constructor keeps them alongside the root.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class ProjectDetailPeriodsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIsPay;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRatio;

  private ProjectDetailPeriodsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvIsPay, @NonNull TextView tvLabel, @NonNull TextView tvMoney,
      @NonNull TextView tvRatio) {
    this.rootView = rootView;
    this.tvIsPay = tvIsPay;
    this.tvLabel = tvLabel;
    this.tvMoney = tvMoney;
    this.tvRatio = tvRatio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectDetailPeriodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectDetailPeriodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the RelativeLayout itself; it is added to parent
    // afterwards only when asked, and a null parent with true throws.
    View root = inflater.inflate(R.layout.project_detail_periods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectDetailPeriodsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If tvIsPay and tvLabel exist but tvMoney is missing, the block exits at that check with id
    // holding R.id.tvMoney, and tvRatio is never looked up.
    missingId: {
      id = R.id.tvIsPay;
      TextView tvIsPay = rootView.findViewById(id);
      if (tvIsPay == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvRatio;
      TextView tvRatio = rootView.findViewById(id);
      if (tvRatio == null) {
        break missingId;
      }

      // The root handed to bind must itself be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ProjectDetailPeriodsItemBinding((RelativeLayout) rootView, tvIsPay, tvLabel,
          tvMoney, tvRatio);
    }
    // The exception reports the resource name of the first missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
