package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;
import org.obrovo.msapp.widget.DynamicLinearLayout;

/**
 * The ViewBinding class for the {@code inc_project_input_file.xml} layout.
 * <p>
 * This class provides direct access to views defined in the XML layout.
 */
public final class IncProjectInputFileBinding implements ViewBinding {

  /**
   * The root view of the inflated layout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A dynamic linear layout for displaying image choices.
   */
  @NonNull
  public final DynamicLinearLayout dyImageChoice;

  /**
   * Only bind calls this, after dyImageChoice was found, so neither field is ever null.
   */
  private IncProjectInputFileBinding(@NonNull LinearLayoutCompat rootView,
                                     @NonNull DynamicLinearLayout dyImageChoice) {
    this.rootView = rootView;
    this.dyImageChoice = dyImageChoice;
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
   * Inflates a new instance of the {@code inc_project_input_file.xml} layout.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new {@link IncProjectInputFileBinding} instance.
   */
  @NonNull
  public static IncProjectInputFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to resolve against, and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the {@code inc_project_input_file.xml} layout.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup to which the inflated view will be attached.
   * @param attachToParent If true, the inflated view will be attached to the parent.
   * @return A new {@link IncProjectInputFileBinding} instance.
   */
  @NonNull
  public static IncProjectInputFileBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate the layout into a View.
    View root = inflater.inflate(R.layout.inc_project_input_file, parent, false);

    // Add the inflated view to the parent if necessary.
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this throws
      // NullPointerException. attachToRoot is kept false above so inflate returns this layout's
      // root.
      parent.addView(root);
    }

    // Bind the views in the inflated layout to this ViewBinding.
    return bind(root);
  }

  /**
   * Binds the root view of the inflated layout to a new instance of this ViewBinding class.
   *
   * @param rootView The root view of the inflated layout.
   * @return A new {@link IncProjectInputFileBinding} instance.
   * @throws NullPointerException If any required views are missing from the XML layout file.
   */
  @NonNull
  public static IncProjectInputFileBinding bind(@NonNull View rootView) {
    // Assigned before any break inside the block, so it always names the view being searched when
    // the block is left early.
    int id;

    // Check if the dyImageChoice view exists in the XML layout, if not throw an exception.
    missingId: {
      id = R.id.dyImageChoice;
      // findViewById searches rootView and its descendants. The result is cast to
      // DynamicLinearLayout, so another class under this ID throws ClassCastException.
      DynamicLinearLayout dyImageChoice = rootView.findViewById(id);
      if (dyImageChoice == null) {
        break missingId;
      }

      // Create a new instance of this ViewBinding class using the inflated layout.
      return new IncProjectInputFileBinding((LinearLayoutCompat) rootView, dyImageChoice);
    }

    // Throw an exception if the view is missing in the XML layout.
    String missingResourceName = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name of the ID that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
