/*
 * Binds a layout rooted in a FrameLayout to twelve required views: three FrameLayouts, three
 * TextViews, two LinearLayouts, one more FrameLayout, an ImageView, a NoAnimatorViewPager and an
 * included section held as a NoPermissionBinding. Creation always runs through bind, whether a
 * caller starts from an inflater or from an existing view. bind resolves every ID in declaration
 * order and throws on the first one absent, so a returned binding never has a null field. The
 * fields are final and set once, and the class keeps no other state.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.commons.widget.NoAnimatorViewPager;
import org.obrovo.msapp.R;

public final class FragmentProjectWealthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAllTab;

  @NonNull
  public final FrameLayout flWaitExamine;

  @NonNull
  public final FrameLayout flWaitOrder;

  /**
   * Holds the nested binding that NoPermissionBinding.bind returns for the included view, not the
   * included view itself.
   */
  @NonNull
  public final NoPermissionBinding incNoPermission;

  @NonNull
  public final ImageView ivAddFinance;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Declared and looked up as a FrameLayout, so the view under this ID in the layout must be a
   * FrameLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rlSearchBar;

  @NonNull
  public final LinearLayout rlSectionBar;

  @NonNull
  public final TextView tvAllTab;

  @NonNull
  public final TextView tvWaitExamine;

  @NonNull
  public final TextView tvWaitOrder;

  /**
   * R.id.vPager also appears in FragmentWealthBinding with a different pager type. Each lookup
   * searches only its own binding's root, so the two do not clash.
   */
  @NonNull
  public final NoAnimatorViewPager vPager;

  private FragmentProjectWealthBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAllTab, @NonNull FrameLayout flWaitExamine,
      @NonNull FrameLayout flWaitOrder, @NonNull NoPermissionBinding incNoPermission,
      @NonNull ImageView ivAddFinance, @NonNull LinearLayout llSearch,
      @NonNull FrameLayout rlSearchBar, @NonNull LinearLayout rlSectionBar,
      @NonNull TextView tvAllTab, @NonNull TextView tvWaitExamine, @NonNull TextView tvWaitOrder,
      @NonNull NoAnimatorViewPager vPager) {
    this.rootView = rootView;
    this.flAllTab = flAllTab;
    this.flWaitExamine = flWaitExamine;
    this.flWaitOrder = flWaitOrder;
    this.incNoPermission = incNoPermission;
    this.ivAddFinance = ivAddFinance;
    this.llSearch = llSearch;
    this.rlSearchBar = rlSearchBar;
    this.rlSectionBar = rlSectionBar;
    this.tvAllTab = tvAllTab;
    this.tvWaitExamine = tvWaitExamine;
    this.tvWaitOrder = tvWaitOrder;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectWealthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the inflater use the parent's layout params without
    // adding the view. addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_project_wealth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectWealthBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // Each lookup stores its ID in id first, so a break reports exactly the failing view. For
      // example, with flAllTab present but flWaitExamine missing, the exception names
      // R.id.flWaitExamine and the ten later lookups never run.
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

      id = R.id.incNoPermission;
      // Looked up as a plain View because it is an include. NoPermissionBinding.bind then runs on
      // it, and any exception it throws passes straight out of this method.
      View incNoPermission = rootView.findViewById(id);
      if (incNoPermission == null) {
        break missingId;
      }
      NoPermissionBinding binding_incNoPermission = NoPermissionBinding.bind(incNoPermission);

      id = R.id.ivAddFinance;
      ImageView ivAddFinance = rootView.findViewById(id);
      if (ivAddFinance == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rlSearchBar;
      FrameLayout rlSearchBar = rootView.findViewById(id);
      if (rlSearchBar == null) {
        break missingId;
      }

      id = R.id.rlSectionBar;
      LinearLayout rlSectionBar = rootView.findViewById(id);
      if (rlSectionBar == null) {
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

      // Arguments must follow the constructor's parameter order. Several share a type
      // (FrameLayout, LinearLayout, TextView), so swapping two of the same type still compiles but
      // wires fields to the wrong views.
      return new FragmentProjectWealthBinding((FrameLayout) rootView, flAllTab, flWaitExamine,
          flWaitOrder, binding_incNoPermission, ivAddFinance, llSearch, rlSearchBar, rlSectionBar,
          tvAllTab, tvWaitExamine, tvWaitOrder, vPager);
    }
    // getResourceName turns the integer ID into its resource name, so the message names the layout
    // ID instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
