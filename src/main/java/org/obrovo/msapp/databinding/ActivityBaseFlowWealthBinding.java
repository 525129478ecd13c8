/*
 * Gives typed access to the views of the activity_base_flow_wealth layout through one final field
 * per view. Callers either inflate the layout with an inflate overload or pass an already inflated
 * tree to bind, and both paths end in bind, the only caller of the private constructor. bind looks
 * up every required id below the root, stops at the first id it cannot find and throws a
 * NullPointerException naming it, so a returned binding never holds a null view. The object keeps
 * no other state and never changes after construction.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

import org.obrovo.msapp.R;
import org.obrovo.msapp.widget.DynamicFlowLayout;

/**
 * Instances come only from bind, which hands the root plus 24 looked-up views to the private
 * constructor in one call.
 */
public final class ActivityBaseFlowWealthBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout. It is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TagFlowLayout flChoiceContract;

  @NonNull
  public final DynamicFlowLayout flChoiceType;

  @NonNull
  public final EditText inputCompName;

  @NonNull
  public final EditText inputDescription;

  @NonNull
  public final EditText inputFlowBalance;

  @NonNull
  public final AppCompatImageView ivBlackBack;

  @NonNull
  public final ImageView ivSelectDate;

  @NonNull
  public final LinearLayoutCompat llCompanyName;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final DynamicFlowLayout tagFlowTradeLayout;

  @NonNull
  public final TextView tvAddFlowType;

  @NonNull
  public final TextView tvAddTradeType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChoiceContract;

  @NonNull
  public final TextView tvChoiceType;

  /**
   * Declared as plain View, so bind only checks that this id exists, whatever view class carries
   * it. The typed fields instead fail with ClassCastException when the class does not match.
   */
  @NonNull
  public final View tvContractSpace;

  @NonNull
  public final TextView tvFlowDate;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradeType;

  @NonNull
  public final View vCompanySpace;

  /**
   * Stores the views unchanged and does no null checks itself. It relies on bind having rejected
   * any missing view before the call.
   */
  private ActivityBaseFlowWealthBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout flChoiceContract, @NonNull DynamicFlowLayout flChoiceType,
      @NonNull EditText inputCompName, @NonNull EditText inputDescription,
      @NonNull EditText inputFlowBalance, @NonNull AppCompatImageView ivBlackBack,
      @NonNull ImageView ivSelectDate, @NonNull LinearLayoutCompat llCompanyName,
      @NonNull LinearLayout llSelectDate, @NonNull RelativeLayout rlTitle,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull DynamicFlowLayout tagFlowTradeLayout,
      @NonNull TextView tvAddFlowType, @NonNull TextView tvAddTradeType, @NonNull TextView tvCancel,
      @NonNull TextView tvChoiceContract, @NonNull TextView tvChoiceType,
      @NonNull View tvContractSpace, @NonNull TextView tvFlowDate, @NonNull TextView tvNext,
      @NonNull TextView tvSelectDate, @NonNull TextView tvTitle, @NonNull TextView tvTradeType,
      @NonNull View vCompanySpace) {
    this.rootView = rootView;
    this.flChoiceContract = flChoiceContract;
    this.flChoiceType = flChoiceType;
    this.inputCompName = inputCompName;
    this.inputDescription = inputDescription;
    this.inputFlowBalance = inputFlowBalance;
    this.ivBlackBack = ivBlackBack;
    this.ivSelectDate = ivSelectDate;
    this.llCompanyName = llCompanyName;
    this.llSelectDate = llSelectDate;
    this.rlTitle = rlTitle;
    this.tagFlowLayout = tagFlowLayout;
    this.tagFlowTradeLayout = tagFlowTradeLayout;
    this.tvAddFlowType = tvAddFlowType;
    this.tvAddTradeType = tvAddTradeType;
    this.tvCancel = tvCancel;
    this.tvChoiceContract = tvChoiceContract;
    this.tvChoiceType = tvChoiceType;
    this.tvContractSpace = tvContractSpace;
    this.tvFlowDate = tvFlowDate;
    this.tvNext = tvNext;
    this.tvSelectDate = tvSelectDate;
    this.tvTitle = tvTitle;
    this.tvTradeType = tvTradeType;
    this.vCompanySpace = vCompanySpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root is not attached anywhere and
   * gets no layout params from a container.
   */
  @NonNull
  public static ActivityBaseFlowWealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because parent.addView is then called
   * directly.
   */
  @NonNull
  public static ActivityBaseFlowWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, while attachToRoot stays
    // false. That way inflate returns the layout root itself rather than parent, which bind then
    // casts to RelativeLayout and searches.
    View root = inflater.inflate(R.layout.activity_base_flow_wealth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment. If a view is missing, the exception is thrown with the tree
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBaseFlowWealthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break skips the constructor call and falls through to the throw, with id still holding the
    // lookup that failed. For example, if tvCancel and tvNext are both absent, the scan stops at
    // tvCancel because it is checked first, and only that name appears in the message.
    missingId: {
      id = R.id.flChoiceContract;
      // findViewById is generic, so this assignment casts the found view to TagFlowLayout. A view
      // of another class under this id throws ClassCastException instead of reaching the null
      // check.
      TagFlowLayout flChoiceContract = rootView.findViewById(id);
      if (flChoiceContract == null) {
        break missingId;
      }

      id = R.id.flChoiceType;
      DynamicFlowLayout flChoiceType = rootView.findViewById(id);
      if (flChoiceType == null) {
        break missingId;
      }

      id = R.id.inputCompName;
      EditText inputCompName = rootView.findViewById(id);
      if (inputCompName == null) {
        break missingId;
      }

      id = R.id.inputDescription;
      EditText inputDescription = rootView.findViewById(id);
      if (inputDescription == null) {
        break missingId;
      }

      id = R.id.inputFlowBalance;
      EditText inputFlowBalance = rootView.findViewById(id);
      if (inputFlowBalance == null) {
        break missingId;
      }

      id = R.id.ivBlackBack;
      AppCompatImageView ivBlackBack = rootView.findViewById(id);
      if (ivBlackBack == null) {
        break missingId;
      }

      id = R.id.ivSelectDate;
      ImageView ivSelectDate = rootView.findViewById(id);
      if (ivSelectDate == null) {
        break missingId;
      }

      id = R.id.llCompanyName;
      LinearLayoutCompat llCompanyName = rootView.findViewById(id);
      if (llCompanyName == null) {
        break missingId;
      }

      id = R.id.llSelectDate;
      LinearLayout llSelectDate = rootView.findViewById(id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tagFlowTradeLayout;
      DynamicFlowLayout tagFlowTradeLayout = rootView.findViewById(id);
      if (tagFlowTradeLayout == null) {
        break missingId;
      }

      id = R.id.tvAddFlowType;
      TextView tvAddFlowType = rootView.findViewById(id);
      if (tvAddFlowType == null) {
        break missingId;
      }

      id = R.id.tvAddTradeType;
      TextView tvAddTradeType = rootView.findViewById(id);
      if (tvAddTradeType == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvChoiceContract;
      TextView tvChoiceContract = rootView.findViewById(id);
      if (tvChoiceContract == null) {
        break missingId;
      }

      id = R.id.tvChoiceType;
      TextView tvChoiceType = rootView.findViewById(id);
      if (tvChoiceType == null) {
        break missingId;
      }

      id = R.id.tvContractSpace;
      View tvContractSpace = rootView.findViewById(id);
      if (tvContractSpace == null) {
        break missingId;
      }

      id = R.id.tvFlowDate;
      TextView tvFlowDate = rootView.findViewById(id);
      if (tvFlowDate == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSelectDate;
      TextView tvSelectDate = rootView.findViewById(id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTradeType;
      TextView tvTradeType = rootView.findViewById(id);
      if (tvTradeType == null) {
        break missingId;
      }

      id = R.id.vCompanySpace;
      View vCompanySpace = rootView.findViewById(id);
      if (vCompanySpace == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a RelativeLayout, even
      // when every child was found.
      return new ActivityBaseFlowWealthBinding((RelativeLayout) rootView, flChoiceContract,
          flChoiceType, inputCompName, inputDescription, inputFlowBalance, ivBlackBack, ivSelectDate,
          llCompanyName, llSelectDate, rlTitle, tagFlowLayout, tagFlowTradeLayout, tvAddFlowType,
          tvAddTradeType, tvCancel, tvChoiceContract, tvChoiceType, tvContractSpace, tvFlowDate,
          tvNext, tvSelectDate, tvTitle, tvTradeType, vCompanySpace);
    }
    // Turns the numeric id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
