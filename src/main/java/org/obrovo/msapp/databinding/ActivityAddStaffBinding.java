/*
 * Binds the activity_add_staff layout to sixteen typed view fields: two text inputs, two image
 * views, two linear containers and ten text views. inflate creates the tree without attaching it,
 * attaches it afterwards if asked, and then hands it to bind. bind resolves each id in declaration
 * order and either builds an instance or throws for the first view it cannot find. getRoot returns
 * the RelativeLayout that bind received.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class ActivityAddStaffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText inputStaffName;

  @NonNull
  public final EditText inputStaffPhone;

  @NonNull
  public final ImageView ivSelectPermission;

  @NonNull
  public final ImageView ivSelectTitle;

  @NonNull
  public final LinearLayout staffPermission;

  @NonNull
  public final LinearLayout staffTitle;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvStaffPhone;

  @NonNull
  public final TextView tvStaffTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, so none of these sixteen references can be null.
   */
  private ActivityAddStaffBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText inputStaffName, @NonNull EditText inputStaffPhone,
      @NonNull ImageView ivSelectPermission, @NonNull ImageView ivSelectTitle,
      @NonNull LinearLayout staffPermission, @NonNull LinearLayout staffTitle,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView tvBaseInfo,
      @NonNull TextView tvCancel, @NonNull TextView tvFlag, @NonNull TextView tvNext,
      @NonNull TextView tvRoleName, @NonNull TextView tvStaffPhone, @NonNull TextView tvStaffTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inputStaffName = inputStaffName;
    this.inputStaffPhone = inputStaffPhone;
    this.ivSelectPermission = ivSelectPermission;
    this.ivSelectTitle = ivSelectTitle;
    this.staffPermission = staffPermission;
    this.staffTitle = staffTitle;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvBaseInfo = tvBaseInfo;
    this.tvCancel = tvCancel;
    this.tvFlag = tvFlag;
    this.tvNext = tvNext;
    this.tvRoleName = tvRoleName;
    this.tvStaffPhone = tvStaffPhone;
    this.tvStaffTitle = tvStaffTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView below keeps the return value as the
    // layout root in both cases.
    View root = inflater.inflate(R.layout.activity_add_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStaffBinding bind(@NonNull View rootView) {
    // Records the id of each lookup before it runs, so the failure message below names the view
    // that was missing.
    int id;
    // A failed lookup exits the labeled block instead of repeating the throw for each of the
    // sixteen views.
    missingId: {
      // Lookups run in field order, so only the first absent view is reported: if tvFlag and
      // tvTitle are both missing, the message names tvFlag.
      id = R.id.inputStaffName;
      EditText inputStaffName = rootView.findViewById(id);
      if (inputStaffName == null) {
        break missingId;
      }

      id = R.id.inputStaffPhone;
      EditText inputStaffPhone = rootView.findViewById(id);
      if (inputStaffPhone == null) {
        break missingId;
      }

      id = R.id.ivSelectPermission;
      ImageView ivSelectPermission = rootView.findViewById(id);
      if (ivSelectPermission == null) {
        break missingId;
      }

      id = R.id.ivSelectTitle;
      ImageView ivSelectTitle = rootView.findViewById(id);
      if (ivSelectTitle == null) {
        break missingId;
      }

      id = R.id.staffPermission;
      LinearLayout staffPermission = rootView.findViewById(id);
      if (staffPermission == null) {
        break missingId;
      }

      id = R.id.staffTitle;
      LinearLayout staffTitle = rootView.findViewById(id);
      if (staffTitle == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so these generically named views
      // may sit at any depth in the layout.
      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvBaseInfo;
      TextView tvBaseInfo = rootView.findViewById(id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvRoleName;
      TextView tvRoleName = rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tvStaffPhone;
      TextView tvStaffPhone = rootView.findViewById(id);
      if (tvStaffPhone == null) {
        break missingId;
      }

      id = R.id.tvStaffTitle;
      TextView tvStaffTitle = rootView.findViewById(id);
      if (tvStaffTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a layout with a different root type would fail on this
      // cast after every lookup had passed.
      return new ActivityAddStaffBinding((RelativeLayout) rootView, inputStaffName, inputStaffPhone,
          ivSelectPermission, ivSelectTitle, staffPermission, staffTitle, textView2, textView3,
          tvBaseInfo, tvCancel, tvFlag, tvNext, tvRoleName, tvStaffPhone, tvStaffTitle, tvTitle);
    }
    // getResourceName maps the stored numeric id back to its full package, type and entry name for
    // a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
