/*
 * Binds the inc_project_input_trade_type2 layout. Both inflate methods inflate it without
 * attaching, optionally add it to the parent, then pass the root to bind. bind looks up three
 * child views by ID and wraps them with the root. If any ID is missing, bind throws a
 * NullPointerException naming the first one it cannot find, so removing or renaming one of these
 * IDs in the layout fails here.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;
import org.obrovo.msapp.widget.DynamicLinearLayout;

/**
 * A binding class for the layout file {@code inc_project_input_trade_type2.xml}.
 *
 * <p>This class provides direct access to the views in the XML layout.</p>
 */
public final class IncProjectInputTradeType2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DynamicLinearLayout dyPeriodsInput;

  @NonNull
  public final TextView tvAlreadyPaidPeriod;

  @NonNull
  public final TextView tvPaidPeriod;

  private IncProjectInputTradeType2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull DynamicLinearLayout dyPeriodsInput, @NonNull TextView tvAlreadyPaidPeriod,
      @NonNull TextView tvPaidPeriod) {
    this.rootView = rootView;
    this.dyPeriodsInput = dyPeriodsInput;
    this.tvAlreadyPaidPeriod = tvAlreadyPaidPeriod;
    this.tvPaidPeriod = tvPaidPeriod;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncProjectInputTradeType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncProjectInputTradeType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here supplies layout params without adding the view; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.inc_project_input_trade_type2, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument inflate passes null with
    // false, so it never adds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncProjectInputTradeType2Binding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still holding the missing view's ID, which skips the
    // constructor call.
    missingId: {
      id = R.id.dyPeriodsInput;
      DynamicLinearLayout dyPeriodsInput = rootView.findViewById(id);
      if (dyPeriodsInput == null) {
        break missingId;
      }

      id = R.id.tvAlreadyPaidPeriod;
      TextView tvAlreadyPaidPeriod = rootView.findViewById(id);
      if (tvAlreadyPaidPeriod == null) {
        break missingId;
      }

      id = R.id.tvPaidPeriod;
      TextView tvPaidPeriod = rootView.findViewById(id);
      if (tvPaidPeriod == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayoutCompat or this
      // cast throws ClassCastException.
      return new IncProjectInputTradeType2Binding((LinearLayoutCompat) rootView, dyPeriodsInput,
          tvAlreadyPaidPeriod, tvPaidPeriod);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
