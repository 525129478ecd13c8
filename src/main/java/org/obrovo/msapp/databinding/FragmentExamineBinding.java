/*
 * Holds references to the views of the fragment_examine layout: a LinearLayout root with three
 * FrameLayouts, their three text views, a LinearLayout, a NoAnimatorViewPager and a nested
 * NoPermissionBinding for an included layout. The inflate overloads create the view tree and hand
 * it to bind. bind finds nine children by id in alphabetical order, wraps the included one in its
 * own binding, and calls the private constructor only when every lookup succeeds. Any missing view
 * stops the search and raises an exception naming that id.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.commons.widget.NoAnimatorViewPager;
import org.obrovo.msapp.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and all public fields
 * are final and non-null.
 */
public final class FragmentExamineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAllTab;

  @NonNull
  public final FrameLayout flWaitExamine;

  @NonNull
  public final FrameLayout flWaitOrder;

  /**
   * This is a nested binding object rather than a view; the included layout's children are reached
   * through it.
   */
  @NonNull
  public final NoPermissionBinding incNoPermission;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvAllTab;

  @NonNull
  public final TextView tvWaitExamine;

  @NonNull
  public final TextView tvWaitOrder;

  /**
   * This is a NoAnimatorViewPager from the commons widget package, and bind requires it like every
   * other child.
   */
  @NonNull
  public final NoAnimatorViewPager vPager;

  private FragmentExamineBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAllTab,
      @NonNull FrameLayout flWaitExamine, @NonNull FrameLayout flWaitOrder,
      @NonNull NoPermissionBinding incNoPermission, @NonNull LinearLayout llSearch,
      @NonNull TextView tvAllTab, @NonNull TextView tvWaitExamine, @NonNull TextView tvWaitOrder,
      @NonNull NoAnimatorViewPager vPager) {
    this.rootView = rootView;
    this.flAllTab = flAllTab;
    this.flWaitExamine = flWaitExamine;
    this.flWaitOrder = flWaitOrder;
    this.incNoPermission = incNoPermission;
    this.llSearch = llSearch;
    this.tvAllTab = tvAllTab;
    this.tvWaitExamine = tvWaitExamine;
    this.tvWaitOrder = tvWaitOrder;
    this.vPager = vPager;
  }

@NonNull
@Override
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentExamineBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentExamineBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attach is false so bind receives the inflated layout root and not the parent; with
  // attachToParent true, parent must be non-null for addView.
  View root = inflater.inflate(R.layout.fragment_examine, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentExamineBinding bind(@NonNull View rootView) {
  // On a missing view, id holds its resource id for the error below.
  int id;
  // Lookup order is flAllTab, flWaitExamine, flWaitOrder, incNoPermission, llSearch, tvAllTab,
  // tvWaitExamine, tvWaitOrder, vPager. For example, if llSearch is missing, the four before it
  // are found and the error names llSearch.
  missingId: {
    id = R.id.flAllTab;
    FrameLayout flAllTab = rootView.findViewById(id);
    if (flAllTab == null) {
      break missingId;
    }

    id = R.id.flWaitExamine;
    FrameLayout flWaitExamine = rootView.findViewById(id);
    if (flWaitExamine == null) {
      break missingId;
    }

    id = R.id.flWaitOrder;
    FrameLayout flWaitOrder = rootView.findViewById(id);
    if (flWaitOrder == null) {
      break missingId;
    }

    // The included layout is found as a plain View, and the null check runs before it is wrapped,
    // so a missing include is reported here under the incNoPermission id.
    id = R.id.incNoPermission;
    View incNoPermission = rootView.findViewById(id);
    if (incNoPermission == null) {
      break missingId;
    }
    NoPermissionBinding binding_incNoPermission = NoPermissionBinding.bind(incNoPermission);

    id = R.id.llSearch;
    LinearLayout llSearch = rootView.findViewById(id);
    if (llSearch == null) {
      break missingId;
    }

    id = R.id.tvAllTab;
    TextView tvAllTab = rootView.findViewById(id);
    if (tvAllTab == null) {
      break missingId;
    }

    id = R.id.tvWaitExamine;
    TextView tvWaitExamine = rootView.findViewById(id);
    if (tvWaitExamine == null) {
      break missingId;
    }

    id = R.id.tvWaitOrder;
    TextView tvWaitOrder = rootView.findViewById(id);
    if (tvWaitOrder == null) {
      break missingId;
    }

    id = R.id.vPager;
    NoAnimatorViewPager vPager = rootView.findViewById(id);
    if (vPager == null) {
      break missingId;
    }

    // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
    return new FragmentExamineBinding((LinearLayout) rootView, flAllTab, flWaitExamine, flWaitOrder,
        binding_incNoPermission, llSearch, tvAllTab, tvWaitExamine, tvWaitOrder, vPager);
  }
  // Converts the id left by the break into its full resource name for the exception message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
