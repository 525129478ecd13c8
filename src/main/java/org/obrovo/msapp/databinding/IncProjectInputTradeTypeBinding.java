package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;
import org.obrovo.msapp.widget.DynamicLinearLayout;

/**
 * The ViewBinding class for the {@code inc_project_input_trade_type.xml} layout.
 * <p>
 * This class provides access to the views in the XML layout file.
 */
public final class IncProjectInputTradeTypeBinding implements ViewBinding {

  /**
   * The root view of the inflated layout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A dynamic linear layout for displaying the input periods.
   */
  @NonNull
  public final DynamicLinearLayout dyPeriodsInput;

  /**
   * inputMoney and inputRatio are bound separately from their RadioGroups; each must exist under
   * its own ID.
   */
  @NonNull
  public final RadioButton inputMoney;

  @NonNull
  public final RadioButton inputPeriods1;

  @NonNull
  public final RadioButton inputPeriods2;

  @NonNull
  public final RadioButton inputPeriods3;

  @NonNull
  public final RadioButton inputPeriods4;

  @NonNull
  public final RadioButton inputRatio;

  /**
   * Found only after all six RadioButtons, so a missing button is reported before a missing group.
   */
  @NonNull
  public final RadioGroup rgInputType;

  @NonNull
  public final RadioGroup rgPeriods;

  /**
   * Only bind calls this, after all nine views were found, so no field is ever null.
   */
  private IncProjectInputTradeTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DynamicLinearLayout dyPeriodsInput, @NonNull RadioButton inputMoney,
      @NonNull RadioButton inputPeriods1, @NonNull RadioButton inputPeriods2,
      @NonNull RadioButton inputPeriods3, @NonNull RadioButton inputPeriods4,
      @NonNull RadioButton inputRatio, @NonNull RadioGroup rgInputType,
      @NonNull RadioGroup rgPeriods) {
    this.rootView = rootView;
    this.dyPeriodsInput = dyPeriodsInput;
    this.inputMoney = inputMoney;
    this.inputPeriods1 = inputPeriods1;
    this.inputPeriods2 = inputPeriods2;
    this.inputPeriods3 = inputPeriods3;
    this.inputPeriods4 = inputPeriods4;
    this.inputRatio = inputRatio;
    this.rgInputType = rgInputType;
    this.rgPeriods = rgPeriods;
  }

  /**
   * Returns the same root instance on every call; it is never re-inflated.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the {@code inc_project_input_trade_type.xml} layout.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new {@link IncProjectInputTradeTypeBinding} instance.
   */
  @NonNull
  public static IncProjectInputTradeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to resolve against, and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the {@code inc_project_input_trade_type.xml} layout.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent   The parent ViewGroup to which the inflated view will be attached.
   * @param attachToParent If true, the inflated view will be attached to the parent; otherwise, it will only be returned.
   * @return A new {@link IncProjectInputTradeTypeBinding} instance.
   */
  @NonNull
  public static IncProjectInputTradeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false so inflate returns
    // this layout's root, which bind casts to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.inc_project_input_trade_type, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the root view of the layout to a new instance of {@link IncProjectInputTradeTypeBinding}.
   *
   * @param rootView The root view of the layout.
   * @return A new {@link IncProjectInputTradeTypeBinding} instance.
   * @throws NullPointerException If any required views are missing from the layout.
   */
  @NonNull
  public static IncProjectInputTradeTypeBinding bind(@NonNull View rootView) {
    int id;

    // Try to find each view in the layout; the first missing one is reported by its ID.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if inputPeriods2 and
      // rgPeriods are both absent, only inputPeriods2 is reported.
      id = R.id.dyPeriodsInput;
      DynamicLinearLayout dyPeriodsInput = rootView.findViewById(id);
      if (dyPeriodsInput == null) {
        break missingId;
      }

      id = R.id.inputMoney;
      // The result is cast to RadioButton; a plain button of another class under this ID throws
      // ClassCastException.
      RadioButton inputMoney = rootView.findViewById(id);
      if (inputMoney == null) {
        break missingId;
      }

      // Each of the four period buttons has its own ID and check, so the error names the exact one
      // missing.
      id = R.id.inputPeriods1;
      RadioButton inputPeriods1 = rootView.findViewById(id);
      if (inputPeriods1 == null) {
        break missingId;
      }

      id = R.id.inputPeriods2;
      RadioButton inputPeriods2 = rootView.findViewById(id);
      if (inputPeriods2 == null) {
        break missingId;
      }

      id = R.id.inputPeriods3;
      RadioButton inputPeriods3 = rootView.findViewById(id);
      if (inputPeriods3 == null) {
        break missingId;
      }

      id = R.id.inputPeriods4;
      RadioButton inputPeriods4 = rootView.findViewById(id);
      if (inputPeriods4 == null) {
        break missingId;
      }

      id = R.id.inputRatio;
      RadioButton inputRatio = rootView.findViewById(id);
      if (inputRatio == null) {
        break missingId;
      }

      id = R.id.rgInputType;
      RadioGroup rgInputType = rootView.findViewById(id);
      if (rgInputType == null) {
        break missingId;
      }

      id = R.id.rgPeriods;
      RadioGroup rgPeriods = rootView.findViewById(id);
      if (rgPeriods == null) {
        break missingId;
      }

      // Bind the view to each field of the ViewBinding class.
      return new IncProjectInputTradeTypeBinding((LinearLayoutCompat) rootView, dyPeriodsInput, inputMoney, inputPeriods1, inputPeriods2, inputPeriods3, inputPeriods4, inputRatio, rgInputType, rgPeriods);
    }

    // If a view is missing, throw an exception.
    String missingResourceName = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name for the ID held in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
