/*
 * Binds the verify_code_input_layout, a RelativeLayout root with an EditText and a LinearLayout,
 * which bind looks up by id after inflate builds the tree. The two ids are checked in order, and
 * the first one absent is named in a NullPointerException, so a returned object always has both
 * references.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class VerifyCodeInputLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout only after both lookups succeed, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText inputReal;

  /**
   * The view with id rvContentList must be a LinearLayout or a subclass; otherwise bind throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout rvContentList;

  private VerifyCodeInputLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText inputReal, @NonNull LinearLayout rvContentList) {
    this.rootView = rootView;
    this.inputReal = inputReal;
    this.rvContentList = rvContentList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyCodeInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyCodeInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root and not parent; attaching,
    // when asked for, happens below.
    View root = inflater.inflate(R.layout.verify_code_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyCodeInputLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A break exits with id set to the lookup that returned null, so a missing inputReal is
    // reported even if rvContentList is also absent.
    missingId: {
      id = R.id.inputReal;
      EditText inputReal = rootView.findViewById(id);
      if (inputReal == null) {
        break missingId;
      }

      id = R.id.rvContentList;
      LinearLayout rvContentList = rootView.findViewById(id);
      if (rvContentList == null) {
        break missingId;
      }

      // Reached only when both lookups returned views.
      return new VerifyCodeInputLayoutBinding((RelativeLayout) rootView, inputReal, rvContentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
