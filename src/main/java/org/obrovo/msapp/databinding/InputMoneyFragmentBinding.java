package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

/**
 * A ViewBinding class for the layout resource file {@code input_money_fragment.xml}.
 * <p>
 * This class provides access to the views defined in the layout file and simplifies
 * the inflation of the layout and binding of its contents.
 */
public final class InputMoneyFragmentBinding implements ViewBinding {

  /** The root view of the layout, specifically a FrameLayout. */
  @NonNull
  private final FrameLayout rootView;

  /** A RecyclerView for displaying a list of money-related items. */
  @NonNull
  public final RecyclerView rvMoneyList;

  /**
   * Private constructor to initialize the binding instance.
   *
   * @param rootView   The root view of the layout.
   * @param rvMoneyList The RecyclerView in the layout.
   */
  private InputMoneyFragmentBinding(@NonNull FrameLayout rootView,
                                    @NonNull RecyclerView rvMoneyList) {
    // Only bind calls this, after rvMoneyList was found, so neither field is ever null.
    this.rootView = rootView;
    this.rvMoneyList = rvMoneyList;
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root instance on every call.
    return rootView;
  }

  /**
   * Inflates the layout and returns an instance of this ViewBinding class.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of InputMoneyFragmentBinding.
   */
  @NonNull
  public static InputMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against any container, and
    // the view is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it to the specified root ViewGroup.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent   The parent ViewGroup to which the layout will be attached.
   * @param attachToParent A flag indicating whether the inflated layout should be attached to the parent.
   * @return A new instance of InputMoneyFragmentBinding.
   */
  @NonNull
  public static InputMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. attachToRoot stays false
    // so inflate returns this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.input_money_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views in the specified root view to this ViewBinding instance.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of InputMoneyFragmentBinding.
   * @throws NullPointerException If any required views are missing from the layout.
   */
  @NonNull
  public static InputMoneyFragmentBinding bind(@NonNull View rootView) {
    // Assigned inside the block before any break, so it names the view that failed.
    int id;

    // Attempt to find the RecyclerView with the ID 'rvMoneyList'.
    missingId: {
      id = R.id.rvMoneyList;
      // findViewById searches rootView and its descendants. The result is cast to RecyclerView, so
      // another class under this ID throws ClassCastException.
      RecyclerView rvMoneyList = rootView.findViewById(id);
      if (rvMoneyList == null) {
        break missingId;
      }

      // If the RecyclerView is found, create and return a new instance of this ViewBinding class.
      return new InputMoneyFragmentBinding((FrameLayout) rootView, rvMoneyList);
    }

    // If the required RecyclerView is not found, throw an exception.
    String missingIdResourceName = rootView.getResources().getResourceName(id);
    // The root must be a FrameLayout for the cast above; a mismatch throws ClassCastException
    // before reaching here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdResourceName));
  }
}
