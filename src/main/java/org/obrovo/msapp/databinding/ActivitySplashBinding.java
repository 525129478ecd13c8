/*
 * Wraps a tree whose root is a RelativeLayout and exposes no child views, only the root through
 * getRoot. inflate and bind follow the same path as the other bindings: inflate, optionally
 * attach, then bind.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.obrovo.msapp.R;

/**
 * ActivitySplashBinding is generated from R.layout.activity_splash.
 */
public final class ActivitySplashBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private ActivitySplashBinding(final RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySplashBinding inflate(
      final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; attaching, if requested,
    // happens with addView below.
    final View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySplashBinding bind(final View rootView) {
    // With no children to look up, this is the only null check; a null rootView throws
    // NullPointerException with the message "rootView" instead of failing later at the cast.
    Objects.requireNonNull(rootView, "rootView");
    // A non-null root that is not a RelativeLayout throws ClassCastException here.
    return new ActivitySplashBinding((RelativeLayout) rootView);
  }
}
