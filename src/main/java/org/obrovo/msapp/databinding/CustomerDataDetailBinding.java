/*
 * Gives typed access to the RelativeLayout root and eight child views of the customer_data_detail
 * layout. Both inflate overloads funnel into bind. bind finds each id once, in field order, and
 * either builds the binding or throws naming the first absent id.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;
import org.obrovo.msapp.widget.CustomGridView;

public final class CustomerDataDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed FrameLayout. A layout element with this id of another class would fail the typed
   * assignment in bind.
   */
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final CustomGridView gvImages;

  /**
   * llVisitRecord and llVisitWay use the AppCompat LinearLayoutCompat type. That class does not
   * extend LinearLayout, so the layout must declare these ids as LinearLayoutCompat or a subclass
   * of it.
   */
  @NonNull
  public final LinearLayoutCompat llVisitRecord;

  @NonNull
  public final LinearLayoutCompat llVisitWay;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDataDescription;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final TextView tvEdit;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees none of these
   * references is null.
   */
  private CustomerDataDetailBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flBack,
      @NonNull CustomGridView gvImages, @NonNull LinearLayoutCompat llVisitRecord,
      @NonNull LinearLayoutCompat llVisitWay, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvDataDescription, @NonNull TextView tvDataTitle, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.gvImages = gvImages;
    this.llVisitRecord = llVisitRecord;
    this.llVisitWay = llVisitWay;
    this.rlTitle = rlTitle;
    this.tvDataDescription = tvDataDescription;
    this.tvDataTitle = tvDataTitle;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root and supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so the returned root is always the
    // inflated layout itself. A null parent with attachToParent true throws at that addView.
    View root = inflater.inflate(R.layout.customer_data_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDataDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Suppose flBack and gvImages are found but llVisitRecord is not. The block then exits with id
    // holding R.id.llVisitRecord, and the remaining five lookups never run.
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.gvImages;
      CustomGridView gvImages = rootView.findViewById(id);
      if (gvImages == null) {
        break missingId;
      }

      id = R.id.llVisitRecord;
      LinearLayoutCompat llVisitRecord = rootView.findViewById(id);
      if (llVisitRecord == null) {
        break missingId;
      }

      id = R.id.llVisitWay;
      LinearLayoutCompat llVisitWay = rootView.findViewById(id);
      if (llVisitWay == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvDataDescription;
      TextView tvDataDescription = rootView.findViewById(id);
      if (tvDataDescription == null) {
        break missingId;
      }

      id = R.id.tvDataTitle;
      TextView tvDataTitle = rootView.findViewById(id);
      if (tvDataTitle == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // Runs only when all eight views were found. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new CustomerDataDetailBinding((RelativeLayout) rootView, flBack, gvImages, llVisitRecord,
          llVisitWay, rlTitle, tvDataDescription, tvDataTitle, tvEdit);
    }
    // getResourceName yields the package:id/entry form, so the exception message names the layout
    // entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
