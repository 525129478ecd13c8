package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

/**
 * A binding class for the layout file {@code inc_project_input_base.xml}.
 *
 * <p>This class provides direct access to the views in the XML layout.</p>
 */
public final class IncProjectInputBaseBinding implements ViewBinding {

  /**
   * The root view of the layout. In this case, it's a {@link LinearLayoutCompat}.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bound as an EditText here, while IncProjectInputBase2Binding binds the same ID as a TextView.
   * The class must match what this layout declares under that ID.
   */
  @NonNull
  public final EditText inputContractMoney;

  @NonNull
  public final EditText inputContractName;

  /**
   * Looked up last in bind, so it is reported only when both input fields are present.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all three views were found, so no field is ever null.
   */
  private IncProjectInputBaseBinding(@NonNull LinearLayoutCompat rootView,
                                     @NonNull EditText inputContractMoney, @NonNull EditText inputContractName,
                                     @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inputContractMoney = inputContractMoney;
    this.inputContractName = inputContractName;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root instance on every call.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the {@code inc_project_input_base.xml} layout.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new {@link IncProjectInputBaseBinding} instance with a parent of {@code null}.
   */
  @NonNull
  public static IncProjectInputBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout_* attributes are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the {@code inc_project_input_base.xml} layout.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup to which the inflated view will be attached.
   * @param attachToParent If {@code true}, the inflated view will be attached to the parent.
   * @return A new {@link IncProjectInputBaseBinding} instance with the specified parent and attach status.
   */
  @NonNull
  public static IncProjectInputBaseBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root instead of the parent. Attaching
    // happens below only when asked.
    View root = inflater.inflate(R.layout.inc_project_input_base, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views defined in the {@code inc_project_input_base.xml} layout to a new {@link IncProjectInputBaseBinding} instance.
   *
   * @param rootView The root view of the inflated layout.
   * @return A new {@link IncProjectInputBaseBinding} instance with all the views bound to their corresponding IDs.
   * @throws NullPointerException if any required view with a specified ID is missing.
   */
  @NonNull
  public static IncProjectInputBaseBinding bind(@NonNull View rootView) {
    // Go through the required view IDs and find their corresponding views.
    int id;

    // Views are checked in field order: money, name, title. Only the first missing one is
    // reported.
    missingId: {
      // id is set before each search so a break leaves it naming the view that failed.
      id = R.id.inputContractMoney;
      EditText inputContractMoney = rootView.findViewById(id);
      if (inputContractMoney == null) {
        break missingId;
      }

      id = R.id.inputContractName;
      EditText inputContractName = rootView.findViewById(id);
      if (inputContractName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Create and return a new IncProjectInputBaseBinding instance if all views are found.
      return new IncProjectInputBaseBinding((LinearLayoutCompat) rootView, inputContractMoney,
              inputContractName, tvTitle);
    }
    // If any required view is missing, throw a NullPointerException with the corresponding ID.
    String missingResourceName = rootView.getResources().getResourceName(id);
    // The root must be a LinearLayoutCompat; the cast in the return above throws
    // ClassCastException for any other root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
