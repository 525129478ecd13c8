/*
 * Binds the block_fragment layout, a LinearLayout root holding a back button area, a title bar, a
 * MagicIndicator and a NoAnimatorViewPager, as typed final fields. The inflate overloads inflate
 * without attaching, optionally add the root to a parent, and pass it to bind. bind finds each of
 * the five ids under the root in a fixed order and builds the instance only if all are present.
 * Otherwise it throws a NullPointerException naming the first id that failed.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.commons.indicator.MagicIndicator;
import org.obrovo.commons.widget.NoAnimatorViewPager;
import org.obrovo.msapp.R;

public final class BlockFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NoAnimatorViewPager vPager;

  private BlockFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBack,
      @NonNull ImageView ivBack, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rlTitle, @NonNull NoAnimatorViewPager vPager) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.ivBack = ivBack;
    this.magicIndicator = magicIndicator;
    this.rlTitle = rlTitle;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the fragment's own root; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.block_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view found under an id must match its field's class, or its cast throws
   * ClassCastException; the order flBack, ivBack, magicIndicator, rlTitle, vPager decides which
   * missing id is reported.
   */
  @NonNull
  public static BlockFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.vPager;
      NoAnimatorViewPager vPager = (NoAnimatorViewPager) rootView.findViewById(id);
      if (vPager == null) {
        break missingId;
      }

      // The root is cast without a check, so it must be a LinearLayout.
      return new BlockFragmentBinding((LinearLayout) rootView, flBack, ivBack, magicIndicator,
          rlTitle, vPager);
    }
    // The name comes from the id of the lookup that failed, for example the package followed by
    // :id/vPager when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
