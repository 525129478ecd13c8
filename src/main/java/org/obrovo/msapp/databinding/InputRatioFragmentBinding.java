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
 * ViewBinding class for the layout at {@code input_ratio_fragment.xml}.
 * This class represents the structure of the {@code input_ratio_fragment.xml} layout file,
 * providing access to the views within it and simplifying their binding.
 */
public final class InputRatioFragmentBinding implements ViewBinding {

  /** The root view of the layout, a {@link FrameLayout}. */
  @NonNull
  private final FrameLayout rootView;

  /** A {@link RecyclerView} to display a list of ratios. */
  @NonNull
  public final RecyclerView rvRatioList;

  /**
   * Private constructor to initialize the binding instance with the root view and RecyclerView.
   *
   * @param rootView   The root view of the layout.
   * @param rvRatioList The RecyclerView in the layout.
   */
  private InputRatioFragmentBinding(@NonNull FrameLayout rootView,
                                    @NonNull RecyclerView rvRatioList) {
    // Only bind calls this, after rvRatioList was found, so neither field is ever null.
    this.rootView = rootView;
    this.rvRatioList = rvRatioList;
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root {@link FrameLayout} of the {@code input_ratio_fragment.xml} layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root instance on every call; it is never re-inflated.
    return rootView;
  }

  /**
   * Inflates the layout defined in {@code input_ratio_fragment.xml} without attaching it to a parent.
   *
   * @param inflater The {@link LayoutInflater} to use for inflating the layout.
   * @return A new instance of {@link InputRatioFragmentBinding} with the root view.
   */
  @NonNull
  public static InputRatioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to resolve against, and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout defined in {@code input_ratio_fragment.xml} and optionally attaches it to a parent.
   *
   * @param inflater        The {@link LayoutInflater} to use for inflating the layout.
   * @param parent          The parent view to which the inflated view will be attached if {@code attachToParent} is {@code true}.
   * @param attachToParent  Whether to attach the inflated view to the provided {@code parent}.
   *                        If {@code true}, the root view will be added to the parent.
   * @return A new instance of {@link InputRatioFragmentBinding} with the inflated view.
   */
  @NonNull
  public static InputRatioFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent.
    // That root is what bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.input_ratio_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view to a new instance of {@link InputRatioFragmentBinding}.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of {@link InputRatioFragmentBinding} bound to the provided root view.
   * @throws NullPointerException If the required {@link RecyclerView} with the specified ID is missing in the root view.
   */
  @NonNull
  public static InputRatioFragmentBinding bind(@NonNull View rootView) {
    // Assigned inside the block before any break, so after a break it holds the ID that was not
    // found.
    int id;

    // Attempt to find the RecyclerView with the ID 'rvRatioList'.
    missingId: {
      id = R.id.rvRatioList;
      // The result is cast to RecyclerView; a view of another class under this ID throws
      // ClassCastException.
      RecyclerView rvRatioList = rootView.findViewById(id);
      if (rvRatioList == null) {
        break missingId;
      }

      // Create and return a new InputRatioFragmentBinding instance.
      return new InputRatioFragmentBinding((FrameLayout) rootView, rvRatioList);
    }

    // If the required RecyclerView is missing, throw a NullPointerException.
    String missingResourceName = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
