/*
 * Wraps the customer_decoration_date_set layout, giving callers typed, final references to its
 * twelve child views and its RelativeLayout root. Both inflate overloads funnel into bind, and a
 * caller holding an already inflated view can call bind directly. bind looks up every required
 * view by id in a fixed order. It builds the holder only once all of them are found, and otherwise
 * throws an exception naming the first id that is absent.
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
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

/**
 * 客户装修模块设置装修期限界面
 */
public final class CustomerDecorationDateSetBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same object that was handed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is set once in the constructor and is non-null, because bind reaches the
   * constructor only after each lookup has succeeded.
   */
  @NonNull
  public final EditText etDate;

  @NonNull
  public final AppCompatImageView ivBlackBack;

  @NonNull
  public final ImageView ivSelectDate;

  @NonNull
  public final ImageView ivSeparator1;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvDtNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to obtain an instance, and the non-null guarantee on the
   * fields rests entirely on bind's checks.
   */
  private CustomerDecorationDateSetBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etDate, @NonNull AppCompatImageView ivBlackBack,
      @NonNull ImageView ivSelectDate, @NonNull ImageView ivSeparator1,
      @NonNull LinearLayout llSelectDate, @NonNull RelativeLayout rlTitle,
      @NonNull TextView textView, @NonNull TextView textView4, @NonNull TextView tvDtNum,
      @NonNull TextView tvSave, @NonNull TextView tvSelectDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etDate = etDate;
    this.ivBlackBack = ivBlackBack;
    this.ivSelectDate = ivSelectDate;
    this.ivSeparator1 = ivSeparator1;
    this.llSelectDate = llSelectDate;
    this.rlTitle = rlTitle;
    this.textView = textView;
    this.textView4 = textView4;
    this.tvDtNum = tvDtNum;
    this.tvSave = tvSave;
    this.tvSelectDate = tvSelectDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDecorationDateSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDecorationDateSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params. The actual
    // attaching happens separately below, which means attachToParent true with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.customer_decoration_date_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Fresh inflation and external binding share one lookup path, so a missing view is reported
    // the same way in both cases.
    return bind(root);
  }

  @NonNull
  public static CustomerDecorationDateSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // The label and the String local below share the name missingId, which Java allows because
    // labels have their own namespace.
    missingId: {
      // id is overwritten before each lookup, so at a break it holds the failing id. For example,
      // if etDate is found but ivBlackBack is not, the message names ivBlackBack.
      id = R.id.etDate;
      // findViewById also matches the root itself. A view with this id but of another type throws
      // ClassCastException here, which is not caught.
      EditText etDate = (EditText) rootView.findViewById(id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.ivBlackBack;
      AppCompatImageView ivBlackBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBlackBack == null) {
        break missingId;
      }

      id = R.id.ivSelectDate;
      ImageView ivSelectDate = (ImageView) rootView.findViewById(id);
      if (ivSelectDate == null) {
        break missingId;
      }

      id = R.id.ivSeparator1;
      ImageView ivSeparator1 = (ImageView) rootView.findViewById(id);
      if (ivSeparator1 == null) {
        break missingId;
      }

      id = R.id.llSelectDate;
      LinearLayout llSelectDate = (LinearLayout) rootView.findViewById(id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvDtNum;
      TextView tvDtNum = (TextView) rootView.findViewById(id);
      if (tvDtNum == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSelectDate;
      TextView tvSelectDate = (TextView) rootView.findViewById(id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all lookups pass. A root that is not a RelativeLayout
      // therefore throws ClassCastException instead of the missing-view error.
      return new CustomerDecorationDateSetBinding((RelativeLayout) rootView, etDate, ivBlackBack,
          ivSelectDate, ivSeparator1, llSelectDate, rlTitle, textView, textView4, tvDtNum, tvSave,
          tvSelectDate, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
