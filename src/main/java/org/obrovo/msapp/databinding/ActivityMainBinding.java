/*
 * Binds the two views of the main layout, a BottomBarLayout and a NoAnimatorViewPager, to typed
 * fields. inflate builds R.layout.activity_main, and bind looks both views up by id, throwing a
 * NullPointerException with the resource name of whichever is absent first. The root is cast to
 * LinearLayout, so the layout's top element must be one.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.commons.bottombar.BottomBarLayout;
import org.obrovo.commons.widget.NoAnimatorViewPager;
import org.obrovo.msapp.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBarLayout bottomBarLayout;

  @NonNull
  public final NoAnimatorViewPager viewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomBarLayout bottomBarLayout, @NonNull NoAnimatorViewPager viewPager) {
    this.rootView = rootView;
    this.bottomBarLayout = bottomBarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the method returns it rather than the parent; attaching
    // is done by addView when asked for, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // bottomBarLayout is checked before viewPager, so a layout missing both reports
    // bottomBarLayout.
    missingId: {
      id = R.id.bottomBarLayout;
      BottomBarLayout bottomBarLayout = rootView.findViewById(id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoAnimatorViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, bottomBarLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
