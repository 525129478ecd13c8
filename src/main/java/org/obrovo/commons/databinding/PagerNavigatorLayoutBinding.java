/*
 * Binds the pager navigator layout: a HorizontalScrollView root with one LinearLayout for
 * indicators and one for titles. inflate creates the tree and calls bind, which resolves the two
 * containers by ID. The binding exposes the root both through getRoot and through scrollView, so
 * the two always refer to the same view. A missing container aborts binding with a
 * NullPointerException naming its ID.
 */
package org.obrovo.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.commons.R;

/**
 * A view binding for the {@link R.layout#pager_navigator_layout pager_navigator_layout.xml}
 * layout file. A {@code ViewBinding} is a direct, type-safe reference to the views in your XML layouts.
 */
public final class PagerNavigatorLayoutBinding implements ViewBinding {
  /**
   * The root scroll view, also exposed as {@code scrollView}.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * The linear layout for indicators.
   */
  @NonNull
  public final LinearLayout indicatorContainer;

  /**
   * Same object as the private root; callers can use it to scroll the navigator without calling
   * getRoot.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * The linear layout for titles.
   */
  @NonNull
  public final LinearLayout titleContainer;

  private PagerNavigatorLayoutBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout indicatorContainer, @NonNull HorizontalScrollView scrollView,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.scrollView = scrollView;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerNavigatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerNavigatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the scroll view itself. A true attachToParent
    // then adds it explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.pager_navigator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerNavigatorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id beforehand, so a break carries the failing ID out of the
    // block.
    missingId: {
      id = R.id.indicator_container;
      LinearLayout indicatorContainer = rootView.findViewById(id);
      if (indicatorContainer == null) {
        break missingId;
      }

      // The root is used as scrollView with no lookup, so id is left unchanged. A root that is not
      // a HorizontalScrollView throws ClassCastException here.
      HorizontalScrollView scrollView = (HorizontalScrollView) rootView;

      id = R.id.title_container;
      LinearLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      return new PagerNavigatorLayoutBinding((HorizontalScrollView) rootView, indicatorContainer,
          scrollView, titleContainer);
    }
    // For example, if title_container is missing after indicator_container is found, id is
    // R.id.title_container and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
