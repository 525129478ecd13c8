/*
 * Binds a layout rooted in a LinearLayout to a MagicIndicator and a FilterScrollAnimatorViewPager,
 * both required. Both inflate overloads end in bind. bind looks up the two IDs in order and
 * returns a binding only when both exist, otherwise it throws naming the first one missing.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.commons.indicator.MagicIndicator;
import org.obrovo.commons.widget.FilterScrollAnimatorViewPager;
import org.obrovo.msapp.R;

public final class FragmentWealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Shares R.id.vPager with FragmentProjectWealthBinding but with a different type. Lookups search
   * only this binding's root, so the type here is the one this layout must use.
   */
  @NonNull
  public final FilterScrollAnimatorViewPager vPager;

  private FragmentWealthBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull FilterScrollAnimatorViewPager vPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached. It is added to parent only when attachToParent is true, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_wealth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWealthBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // Setting id first means a missing magicIndicator is reported by its own ID and vPager is
      // never looked up.
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.vPager;
      FilterScrollAnimatorViewPager vPager = rootView.findViewById(id);
      if (vPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentWealthBinding((LinearLayout) rootView, magicIndicator, vPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
