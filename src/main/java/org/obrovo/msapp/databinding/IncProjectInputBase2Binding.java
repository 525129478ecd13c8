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

/**
 * ViewBinding class for the {@code inc_project_input_base2.xml} layout.
 * <p>
 * This class provides direct access to the views in the layout.
 */
public final class IncProjectInputBase2Binding implements ViewBinding {

  /**
   * The root view of the inflated layout, a {@link LinearLayoutCompat}.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The TextView for displaying/inputting the contract money.
   */
  @NonNull
  public final TextView inputContractMoney;

  /**
   * The TextView for displaying/inputting the contract name.
   */
  @NonNull
  public final TextView inputContractName;

  /**
   * Only bind calls this, after every required view was found, so no field is ever null.
   */
  private IncProjectInputBase2Binding(@NonNull LinearLayoutCompat rootView,
                                      @NonNull TextView inputContractMoney, @NonNull TextView inputContractName) {
    this.rootView = rootView;
    this.inputContractMoney = inputContractMoney;
    this.inputContractName = inputContractName;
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
   * Inflates a new instance of the layout defined in {@code inc_project_input_base2.xml}.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new {@link IncProjectInputBase2Binding} instance with a parent of null.
   */
  @NonNull
  public static IncProjectInputBase2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to resolve against, and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the layout defined in {@code inc_project_input_base2.xml}.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup to which the inflated view will be attached.
   * @param attachToParent If true, the inflated view will be attached to the parent.
   * @return A new {@link IncProjectInputBase2Binding} instance with the specified parent and attach status.
   */
  @NonNull
  public static IncProjectInputBase2Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false so inflate returns
    // this layout's root, not the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.inc_project_input_base2, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views defined in the {@code inc_project_input_base2.xml} layout to their corresponding
   * {@link IncProjectInputBase2Binding} instance.
   *
   * @param rootView The root view of the inflated layout.
   * @return A new {@link IncProjectInputBase2Binding} instance with all the views bound to their corresponding IDs.
   * @throws NullPointerException if any required view with a specified ID is missing.
   */
  @NonNull
  public static IncProjectInputBase2Binding bind(@NonNull View rootView) {
    // The ID of the view currently being looked up; used in the exception if it is missing.
    int id;

    // Check each required view id in turn and see if it exists in the root view.
    // If any of them do not exist, then throw a NullPointerException.

    missingId: {
      // Get the view with the specified ID.
      id = R.id.inputContractMoney;

      // findViewById searches rootView and its descendants. The result is cast to TextView, so a
      // view of an unrelated class under this ID throws ClassCastException.
      TextView inputContractMoney = rootView.findViewById(id);

      if (inputContractMoney == null) {
        break missingId;
      }

      // Get the view with the specified ID.
      id = R.id.inputContractName;

      // Checked after inputContractMoney, so if both are missing the error names
      // inputContractMoney.
      TextView inputContractName = rootView.findViewById(id);

      if (inputContractName == null) {
        break missingId;
      }

      // Everything is good! Create a new instance of IncProjectInputBase2Binding.
      return new IncProjectInputBase2Binding((LinearLayoutCompat) rootView, inputContractMoney, inputContractName);
    }

    // A view was not found in the layout. Throw a NullPointerException.
    String missingResourceName = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name, so the message shows which ID was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
