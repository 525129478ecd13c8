package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

/**
 * A view binding class for the layout file {@code inc_examine_other_price}.
 *
 * <p>This class provides direct access to views in the XML layout.</p>
 */
public final class IncExamineOtherPriceBinding implements ViewBinding {
  /**
   * The root view of the layout. In this case, it's the same as the top-level element in the XML.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * References to views defined in the XML layout.
   */
  @NonNull
  public final LinearLayout llOtherFeeContainer;

  /**
   * Private constructor.
   */
  private IncExamineOtherPriceBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llOtherFeeContainer) {
    // Only bind calls this, and only after the lookup succeeded, so neither field is ever null.
    this.rootView = rootView;
    this.llOtherFeeContainer = llOtherFeeContainer;
  }

  /**
   * Returns the root view for this binding.
   *
   * @return The root view as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root instance on every call; it is never re-inflated.
    return rootView;
  }

  /**
   * Inflates a new instance of this binding class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return A new IncExamineOtherPriceBinding instance.
   */
  @NonNull
  public static IncExamineOtherPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no container to resolve against, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this binding class.
   *
   * @param inflater  The LayoutInflater used to inflate the view.
   * @param parent    The parent view to attach this layout to (if attachToRoot is true).
   * @param attachToRoot Whether to attach the inflated view to the parent.
   * @return A new IncExamineOtherPriceBinding instance.
   */
  @NonNull
  public static IncExamineOtherPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is passed only so the root gets matching layout params. Attaching is left false
    // so inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.inc_examine_other_price, parent, false);
    if (attachToRoot) {
      // attachToRoot true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout views to this ViewBinding instance.
   *
   * @param rootView The root view of the inflated layout.
   * @return A new IncExamineOtherPriceBinding instance bound to the provided root view.
   *
   * @throws NullPointerException If the root view is missing any required views.
   */
  @NonNull
  public static IncExamineOtherPriceBinding bind(@NonNull View rootView) {
    // Look up the required view and bind it to this ViewBinding.
    // The missing ID check ensures that the view is present before binding it.

    int id;
    // Each lookup sets id before searching, so after a break id names the view that was not found.
    missingId: {
      id = R.id.llOtherFeeContainer;
      LinearLayout llOtherFeeContainer = rootView.findViewById(id);
      if (llOtherFeeContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root class throws
      // ClassCastException here.
      return new IncExamineOtherPriceBinding((FrameLayout) rootView, llOtherFeeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
