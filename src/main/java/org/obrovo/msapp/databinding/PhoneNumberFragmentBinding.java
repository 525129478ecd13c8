/*
 * Binds the phone_number_fragment layout: inflate builds the ConstraintLayout tree and passes it
 * to bind, which resolves seven child views, including the phone EditText and its
 * LinearLayoutCompat container, and stores them in final fields. An instance exists only once
 * every lookup has succeeded, so each public field is non-null for the object's whole life.
 * getRoot gives the view to display.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class PhoneNumberFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final EditText inputPhoneNumber;

  @NonNull
  public final LinearLayoutCompat llPhoneNumberInput;

  @NonNull
  public final TextView tvLoginBtn;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSpace;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private PhoneNumberFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBack, @NonNull EditText inputPhoneNumber,
      @NonNull LinearLayoutCompat llPhoneNumberInput, @NonNull TextView tvLoginBtn,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTitle, @NonNull View vSpace) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.inputPhoneNumber = inputPhoneNumber;
    this.llPhoneNumberInput = llPhoneNumberInput;
    this.tvLoginBtn = tvLoginBtn;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTitle = tvTitle;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from returning parent as the result, which bind needs
    // because it searches downward from the layout's own root.
    View root = inflater.inflate(R.layout.phone_number_fragment, parent, false);
    // Attaching is done by hand after inflation; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The seven lookups run in field order; the first null breaks out here with id set to that
    // view's resource id.
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.inputPhoneNumber;
      EditText inputPhoneNumber = rootView.findViewById(id);
      if (inputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.llPhoneNumberInput;
      LinearLayoutCompat llPhoneNumberInput = rootView.findViewById(id);
      if (llPhoneNumberInput == null) {
        break missingId;
      }

      id = R.id.tvLoginBtn;
      TextView tvLoginBtn = rootView.findViewById(id);
      if (tvLoginBtn == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // findViewById casts to the declared variable type, so a view with the right id but a
      // different class throws ClassCastException; vSpace is declared as a plain View, so any view
      // class passes.
      id = R.id.vSpace;
      View vSpace = rootView.findViewById(id);
      if (vSpace == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; otherwise
      // ClassCastException occurs after all the lookups have passed.
      return new PhoneNumberFragmentBinding((ConstraintLayout) rootView, flBack, inputPhoneNumber,
          llPhoneNumberInput, tvLoginBtn, tvPrivacyPolicy, tvTitle, vSpace);
    }
    // For example, a tree where flBack exists but inputPhoneNumber does not leaves id at
    // R.id.inputPhoneNumber, and the message ends with its package:id/inputPhoneNumber name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
