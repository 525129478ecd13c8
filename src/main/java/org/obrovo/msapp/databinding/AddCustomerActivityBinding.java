/*
 * Inflates the add_customer_activity layout, or wraps a view tree that is already inflated, and
 * exposes its root plus eighteen child views as typed final fields. Both inflate overloads end in
 * bind, which looks up every required id under the root and calls the private constructor only if
 * all of them are found. If any is missing, bind throws a NullPointerException that names the
 * first missing id. Nothing is reassigned after construction, so the fields stay valid for as long
 * as the view tree behind them lives.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;
import org.obrovo.msapp.widget.DynamicFlowLayout;

/**
 * Holds direct references to the views of one inflated add_customer_activity tree, so callers
 * avoid repeated findViewById calls. Every reference is final and is checked to be non-null before
 * the instance exists.
 */
public final class AddCustomerActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout; bind casts the passed root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText inputBudget;

  @NonNull
  public final EditText inputCustomerAddress;

  @NonNull
  public final EditText inputCustomerName;

  @NonNull
  public final EditText inputCustomerPhone;

  @NonNull
  public final EditText inputCustomerRoomNumber;

  @NonNull
  public final EditText inputDescription;

  @NonNull
  public final EditText inputProjectName;

  @NonNull
  public final LinearLayout llCheckCustomerType;

  @NonNull
  public final LinearLayout llChoiceFollower;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final DynamicFlowLayout rvCustomerSource;

  @NonNull
  public final RecyclerView rvCustomerStatus;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddCustomerSource;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCustomerType;

  @NonNull
  public final TextView tvFollower;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and that guarantees every argument has
   * already passed its null check.
   */
  private AddCustomerActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText inputBudget, @NonNull EditText inputCustomerAddress,
      @NonNull EditText inputCustomerName, @NonNull EditText inputCustomerPhone,
      @NonNull EditText inputCustomerRoomNumber, @NonNull EditText inputDescription,
      @NonNull EditText inputProjectName,
      @NonNull LinearLayout llCheckCustomerType, @NonNull LinearLayout llChoiceFollower,
      @NonNull RelativeLayout rlTitle, @NonNull DynamicFlowLayout rvCustomerSource,
      @NonNull RecyclerView rvCustomerStatus, @NonNull TextView tvAdd,
      @NonNull TextView tvAddCustomerSource, @NonNull TextView tvCancel,
      @NonNull TextView tvCustomerType, @NonNull TextView tvFollower, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inputBudget = inputBudget;
    this.inputCustomerAddress = inputCustomerAddress;
    this.inputCustomerName = inputCustomerName;
    this.inputCustomerPhone = inputCustomerPhone;
    this.inputCustomerRoomNumber = inputCustomerRoomNumber;
    this.inputDescription = inputDescription;
    this.inputProjectName = inputProjectName;
    this.llCheckCustomerType = llCheckCustomerType;
    this.llChoiceFollower = llChoiceFollower;
    this.rlTitle = rlTitle;
    this.rvCustomerSource = rvCustomerSource;
    this.rvCustomerStatus = rvCustomerStatus;
    this.tvAdd = tvAdd;
    this.tvAddCustomerSource = tvAddCustomerSource;
    this.tvCancel = tvCancel;
    this.tvCustomerType = tvCustomerType;
    this.tvFollower = tvFollower;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same RelativeLayout on every call; the caller attaches it wherever the screen is
   * shown.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is never attached, and with no parent
   * LayoutInflater cannot resolve the root's layout_* attributes against one.
   */
  @NonNull
  public static AddCustomerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the root.
   */
  @NonNull
  public static AddCustomerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so inflate returns the layout's own root rather
    // than the parent; addView then attaches it, and bind always receives that root.
    View root = inflater.inflate(R.layout.add_customer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, because findViewById searches the view itself
   * and all its descendants. A view under a matching id but of a different class fails its cast
   * with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public static AddCustomerActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so with several ids missing only the first in the order
      // is reported; if inputBudget and tvTitle were both absent, the message would name
      // inputBudget.
      id = R.id.inputBudget;
      EditText inputBudget = (EditText) rootView.findViewById(id);
      if (inputBudget == null) {
        break missingId;
      }

      id = R.id.inputCustomerAddress;
      EditText inputCustomerAddress = (EditText) rootView.findViewById(id);
      if (inputCustomerAddress == null) {
        break missingId;
      }

      id = R.id.inputCustomerName;
      EditText inputCustomerName = (EditText) rootView.findViewById(id);
      if (inputCustomerName == null) {
        break missingId;
      }

      id = R.id.inputCustomerPhone;
      EditText inputCustomerPhone = (EditText) rootView.findViewById(id);
      if (inputCustomerPhone == null) {
        break missingId;
      }

      id = R.id.inputCustomerRoomNumber;
      EditText inputCustomerRoomNumber = (EditText) rootView.findViewById(id);
      if (inputCustomerRoomNumber == null) {
        break missingId;
      }

      id = R.id.inputDescription;
      EditText inputDescription = (EditText) rootView.findViewById(id);
      if (inputDescription == null) {
        break missingId;
      }

      id = R.id.inputProjectName;
      EditText inputProjectName = (EditText) rootView.findViewById(id);
      if (inputProjectName == null) {
        break missingId;
      }

      id = R.id.llCheckCustomerType;
      LinearLayout llCheckCustomerType = (LinearLayout) rootView.findViewById(id);
      if (llCheckCustomerType == null) {
        break missingId;
      }

      id = R.id.llChoiceFollower;
      LinearLayout llChoiceFollower = (LinearLayout) rootView.findViewById(id);
      if (llChoiceFollower == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvCustomerSource;
      DynamicFlowLayout rvCustomerSource = (DynamicFlowLayout) rootView.findViewById(id);
      if (rvCustomerSource == null) {
        break missingId;
      }

      id = R.id.rvCustomerStatus;
      RecyclerView rvCustomerStatus = (RecyclerView) rootView.findViewById(id);
      if (rvCustomerStatus == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAddCustomerSource;
      TextView tvAddCustomerSource = (TextView) rootView.findViewById(id);
      if (tvAddCustomerSource == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCustomerType;
      TextView tvCustomerType = (TextView) rootView.findViewById(id);
      if (tvCustomerType == null) {
        break missingId;
      }

      id = R.id.tvFollower;
      TextView tvFollower = (TextView) rootView.findViewById(id);
      if (tvFollower == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a RelativeLayout throws
      // ClassCastException here, after every child lookup has succeeded.
      return new AddCustomerActivityBinding((RelativeLayout) rootView, inputBudget,
          inputCustomerAddress, inputCustomerName, inputCustomerPhone, inputCustomerRoomNumber,
          inputDescription, inputProjectName, llCheckCustomerType, llChoiceFollower,
          rlTitle, rvCustomerSource, rvCustomerStatus, tvAdd, tvAddCustomerSource, tvCancel,
          tvCustomerType, tvFollower, tvTitle);
    }
    // getResourceName gives the full package:type/entry form, so a missing tvCancel is reported as
    // its package followed by :id/tvCancel; an id unknown to the resources would make this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
