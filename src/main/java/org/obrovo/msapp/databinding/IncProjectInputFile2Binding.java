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
 * A binding class for the layout file {@code inc_project_input_file2.xml}.
 *
 * <p>This class provides direct access to the views in the XML layout.</p>
 */
public final class IncProjectInputFile2Binding implements ViewBinding {
  // The root view of the layout. In this case, it's a LinearLayoutCompat.
  @NonNull
  private final LinearLayoutCompat rootView;

  // A dynamic linear layout for displaying image choices.
  @NonNull
  public final DynamicLinearLayout dyImageChoice;

  // Private constructor for creating an instance of this binding class.
  private IncProjectInputFile2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull DynamicLinearLayout dyImageChoice) {
    // Only bind calls this, once dyImageChoice was found, so neither field is null.
    this.rootView = rootView;
    this.dyImageChoice = dyImageChoice;
  }

  // Getter for the root view of the layout.
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root instance on every call.
    return rootView;
  }

  // Inflate a new instance of the layout defined in {@code inc_project_input_file2.xml}.
  @NonNull
  public static IncProjectInputFile2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved and the view stays detached.
    return inflate(inflater, null, false);
  }

  // Inflate a new instance of the layout defined in {@code inc_project_input_file2.xml}.
  @NonNull
  public static IncProjectInputFile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate the layout into a view.
    View root = inflater.inflate(R.layout.inc_project_input_file2, parent, false);

    // If attaching to the parent, add the view to it.
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise NullPointerException.
      parent.addView(root);
    }

    // Bind the views to this class.
    return bind(root);
  }

  // Bind the views in the given root to this class.
  @NonNull
  public static IncProjectInputFile2Binding bind(@NonNull View rootView) {
    // Left unassigned here; the block's first statement sets it before any break, so the compiler
    // allows its use after the block.
    int id;

    missingId: {
      // Bind the dyImageChoice view.
      id = R.id.dyImageChoice;
      // The result is cast to DynamicLinearLayout; another view class under this ID throws
      // ClassCastException.
      DynamicLinearLayout dyImageChoice = rootView.findViewById(id);
      if (dyImageChoice == null) {
        break missingId;
      }

      // Create a new instance of this binding class and return it.
      return new IncProjectInputFile2Binding((LinearLayoutCompat) rootView, dyImageChoice);
    }

    // Throw an exception if the view is missing in the XML layout.
    String missingResourceName = rootView.getResources().getResourceName(id);
    // The root itself must be a LinearLayoutCompat, or the cast above throws ClassCastException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
