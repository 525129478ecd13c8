/*
 * Turns the add_customer_record_activity layout into an object with typed final references to its
 * RelativeLayout root and thirteen children, among them radio controls, an image view and a
 * DynamicLinearLayout. The two inflate overloads inflate the layout without attaching it, attach
 * it by hand when asked, and then give the root to bind. bind resolves the ids one at a time; if
 * one is absent it stops and throws a NullPointerException built from that id's resource name.
 * Otherwise it builds the instance through the private constructor.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;
import org.obrovo.msapp.widget.DynamicLinearLayout;

/**
 * Each public field is set exactly once and is non-null; getRoot returns the root the fields were
 * looked up under.
 */
public final class AddCustomerRecordActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final RadioButton btnVisitLocal;

  @NonNull
  public final RadioButton btnVisitRemote;

  @NonNull
  public final DynamicLinearLayout dyImageChoice;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final EditText inputFollowerRecord;

  @NonNull
  public final ImageView ivCustomerTodoItem;

  @NonNull
  public final LinearLayout llSelectUser;

  @NonNull
  public final LinearLayoutCompat llVisitRecord;

  @NonNull
  public final LinearLayoutCompat llVisitWay;

  @NonNull
  public final RadioGroup rgVisitType;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSelectNotifier;

  /**
   * Reached only from bind, after every view has been found, so no field can be null.
   */
  private AddCustomerRecordActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubmit, @NonNull RadioButton btnVisitLocal,
      @NonNull RadioButton btnVisitRemote, @NonNull DynamicLinearLayout dyImageChoice,
      @NonNull FrameLayout flBack, @NonNull EditText inputFollowerRecord,
      @NonNull ImageView ivCustomerTodoItem, @NonNull LinearLayout llSelectUser,
      @NonNull LinearLayoutCompat llVisitRecord, @NonNull LinearLayoutCompat llVisitWay,
      @NonNull RadioGroup rgVisitType, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvSelectNotifier) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnVisitLocal = btnVisitLocal;
    this.btnVisitRemote = btnVisitRemote;
    this.dyImageChoice = dyImageChoice;
    this.flBack = flBack;
    this.inputFollowerRecord = inputFollowerRecord;
    this.ivCustomerTodoItem = ivCustomerTodoItem;
    this.llSelectUser = llSelectUser;
    this.llVisitRecord = llVisitRecord;
    this.llVisitWay = llVisitWay;
    this.rgVisitType = rgVisitType;
    this.rlTitle = rlTitle;
    this.tvSelectNotifier = tvSelectNotifier;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, matching the cast bind performs.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static AddCustomerRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static AddCustomerRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_customer_record_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view bound to the wrong widget class, for example a plain Button at btnVisitLocal, throws
   * ClassCastException at its cast rather than taking the missing-view path.
   */
  @NonNull
  public static AddCustomerRecordActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // The order here decides which id the error names; if btnSubmit and tvSelectNotifier are
      // both missing, only btnSubmit is reported.
      id = R.id.btnSubmit;
      TextView btnSubmit = (TextView) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnVisitLocal;
      RadioButton btnVisitLocal = (RadioButton) rootView.findViewById(id);
      if (btnVisitLocal == null) {
        break missingId;
      }

      id = R.id.btnVisitRemote;
      RadioButton btnVisitRemote = (RadioButton) rootView.findViewById(id);
      if (btnVisitRemote == null) {
        break missingId;
      }

      id = R.id.dyImageChoice;
      DynamicLinearLayout dyImageChoice = (DynamicLinearLayout) rootView.findViewById(id);
      if (dyImageChoice == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = (FrameLayout) rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.inputFollowerRecord;
      EditText inputFollowerRecord = (EditText) rootView.findViewById(id);
      if (inputFollowerRecord == null) {
        break missingId;
      }

      id = R.id.ivCustomerTodoItem;
      ImageView ivCustomerTodoItem = (ImageView) rootView.findViewById(id);
      if (ivCustomerTodoItem == null) {
        break missingId;
      }

      id = R.id.llSelectUser;
      LinearLayout llSelectUser = (LinearLayout) rootView.findViewById(id);
      if (llSelectUser == null) {
        break missingId;
      }

      id = R.id.llVisitRecord;
      LinearLayoutCompat llVisitRecord = (LinearLayoutCompat) rootView.findViewById(id);
      if (llVisitRecord == null) {
        break missingId;
      }

      id = R.id.llVisitWay;
      LinearLayoutCompat llVisitWay = (LinearLayoutCompat) rootView.findViewById(id);
      if (llVisitWay == null) {
        break missingId;
      }

      id = R.id.rgVisitType;
      RadioGroup rgVisitType = (RadioGroup) rootView.findViewById(id);
      if (rgVisitType == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectNotifier;
      TextView tvSelectNotifier = (TextView) rootView.findViewById(id);
      if (tvSelectNotifier == null) {
        break missingId;
      }

      // The root cast has no check, so a root of any other layout type fails here with
      // ClassCastException.
      return new AddCustomerRecordActivityBinding((RelativeLayout) rootView, btnSubmit, btnVisitLocal,
          btnVisitRemote, dyImageChoice, flBack, inputFollowerRecord, ivCustomerTodoItem,
          llSelectUser, llVisitRecord, llVisitWay, rgVisitType, rlTitle, tvSelectNotifier);
    }
    // Uses the id left over from the last lookup that ran, so the reported name is always the view
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
