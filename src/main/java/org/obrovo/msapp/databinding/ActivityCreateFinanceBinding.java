/*
 * Gives typed access to the root RelativeLayout and six views of the activity_create_finance
 * layout. Both inflate overloads inflate the layout and delegate to bind, which finds each
 * required id under the root and calls the private constructor only when all of them are present.
 * A missing id ends in a NullPointerException carrying its resource name, so every field of a
 * returned binding is non-null and fixed for the object's lifetime.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class ActivityCreateFinanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText inputMobile;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputProject;

  @NonNull
  public final AppCompatImageView ivBlackBack;

  @NonNull
  public final RelativeLayout rlCommonTitle;

  @NonNull
  public final TextView tvNext;

  /**
   * Takes views that bind has already null-checked and stores them as is.
   */
  private ActivityCreateFinanceBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText inputMobile, @NonNull EditText inputName, @NonNull EditText inputProject,
      @NonNull AppCompatImageView ivBlackBack, @NonNull RelativeLayout rlCommonTitle,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.inputMobile = inputMobile;
    this.inputName = inputName;
    this.inputProject = inputProject;
    this.ivBlackBack = ivBlackBack;
    this.rlCommonTitle = rlCommonTitle;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not parent. bind depends
    // on that to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_create_finance, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateFinanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in a fixed order, and the first failure breaks here. For example, if only
    // inputProject is absent, inputMobile and inputName pass, the third check breaks out with id
    // equal to R.id.inputProject, and rlCommonTitle and tvNext are never searched.
    missingId: {
      id = R.id.inputMobile;
      EditText inputMobile = rootView.findViewById(id);
      if (inputMobile == null) {
        break missingId;
      }

      id = R.id.inputName;
      EditText inputName = rootView.findViewById(id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.inputProject;
      EditText inputProject = rootView.findViewById(id);
      if (inputProject == null) {
        break missingId;
      }

      id = R.id.ivBlackBack;
      AppCompatImageView ivBlackBack = rootView.findViewById(id);
      if (ivBlackBack == null) {
        break missingId;
      }

      id = R.id.rlCommonTitle;
      RelativeLayout rlCommonTitle = rootView.findViewById(id);
      if (rlCommonTitle == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityCreateFinanceBinding((RelativeLayout) rootView, inputMobile, inputName,
          inputProject, ivBlackBack, rlCommonTitle, tvNext);
    }
    // Converts the failing id to its package:type/entry name, so the exception text names the view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
