/*
 * Connects the seven child views of the customer_record_activity layout to typed fields. inflate
 * builds the layout and calls bind, or a caller passes an existing root to bind. bind looks up
 * each id in order, from flBack through vPager, and either builds the instance or throws, naming
 * the first id it could not find. The root and rlTitle are both RelativeLayout.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import org.obrovo.commons.indicator.MagicIndicator;
import org.obrovo.msapp.R;

/**
 * Instances exist only after bind succeeds, so none of the seven fields is ever null.
 */
public final class CustomerRecordActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flPlace;

  @NonNull
  public final ImageView ivAddRecord;

  @NonNull
  public final LinearLayoutCompat llCustomerDynamic;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * A ViewPager from androidx.viewpager, found under R.id.vPager.
   */
  @NonNull
  public final ViewPager vPager;

  /**
   * Only bind calls this, after all seven lookups have passed.
   */
  private CustomerRecordActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flPlace, @NonNull ImageView ivAddRecord,
      @NonNull LinearLayoutCompat llCustomerDynamic, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rlTitle, @NonNull ViewPager vPager) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flPlace = flPlace;
    this.ivAddRecord = ivAddRecord;
    this.llCustomerDynamic = llCustomerDynamic;
    this.magicIndicator = magicIndicator;
    this.rlTitle = rlTitle;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout attributes are not turned into LayoutParams, and the
   * root is not attached.
   */
  @NonNull
  public static CustomerRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; addView does that afterwards, so the return value is always the
   * layout's own root. A non-null parent is required when attachToParent is true. If bind then
   * throws, the root stays added to parent.
   */
  @NonNull
  public static CustomerRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_record_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView.findViewById checks rootView itself before its descendants.
   */
  @NonNull
  public static CustomerRecordActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flPlace;
      FrameLayout flPlace = rootView.findViewById(id);
      if (flPlace == null) {
        break missingId;
      }

      id = R.id.ivAddRecord;
      ImageView ivAddRecord = rootView.findViewById(id);
      if (ivAddRecord == null) {
        break missingId;
      }

      id = R.id.llCustomerDynamic;
      LinearLayoutCompat llCustomerDynamic = rootView.findViewById(id);
      if (llCustomerDynamic == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      // findViewById casts at this assignment. A view of another class with this id throws
      // ClassCastException, not the missing-view error.
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.vPager;
      ViewPager vPager = rootView.findViewById(id);
      if (vPager == null) {
        break missingId;
      }

      // The root cast runs only after every child is found. A root that is not a RelativeLayout
      // throws ClassCastException.
      return new CustomerRecordActivityBinding((RelativeLayout) rootView, flBack, flPlace,
          ivAddRecord, llCustomerDynamic, magicIndicator, rlTitle, vPager);
    }
    // For example, if only vPager is missing, the six earlier lookups pass and the message ends in
    // id/vPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
