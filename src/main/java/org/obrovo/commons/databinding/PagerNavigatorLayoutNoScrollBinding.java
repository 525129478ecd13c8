/*
 * Binds the non-scrolling variant of the pager navigator layout: a FrameLayout root that holds an
 * indicator container and a title container. inflate builds the tree and calls bind, which finds
 * both containers by ID. It then builds a holder with final public fields and a root reachable
 * only through getRoot. Unlike the scrolling variant, there is no separate field for the root. A
 * missing container aborts binding with a NullPointerException naming its ID.
 */
package org.obrovo.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.commons.R;

/**
 * A view binding for the {@link R.layout#pager_navigator_layout_no_scroll
 * pager_navigator_layout_no_scroll.xml} layout file. A {@code ViewBinding} is a direct, type-safe
 * reference to the views in your XML layouts.
 */
public final class PagerNavigatorLayoutNoScrollBinding implements ViewBinding {
  /**
   * The root view of @layout/pager_navigator_layout_no_scroll that contains @id/indicator_container
   * and @id/title_container.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The linear layout for indicators.
   */
  @NonNull
  public final LinearLayout indicatorContainer;

  /**
   * The linear layout for titles.
   */
  @NonNull
  public final LinearLayout titleContainer;

  private PagerNavigatorLayoutNoScrollBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout indicatorContainer, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerNavigatorLayoutNoScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerNavigatorLayoutNoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A true attachToParent adds it afterwards, and
    // passing a null parent together with true throws.
    View root = inflater.inflate(R.layout.pager_navigator_layout_no_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerNavigatorLayoutNoScrollBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that the error after the block names the container that
    // could not be found.
    missingId: {
      id = R.id.indicator_container;
      LinearLayout indicatorContainer = rootView.findViewById(id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of the wrong type surfaces
      // as ClassCastException, not as a missing-ID error.
      return new PagerNavigatorLayoutNoScrollBinding((FrameLayout) rootView, indicatorContainer,
          titleContainer);
    }
    // Reached only on a break. For example, if indicator_container is missing, id is
    // R.id.indicator_container and the title container is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
