/*
 * Wraps the customer_add_data layout, a RelativeLayout holding nine descendants exposed as final
 * fields: two text views, a FrameLayout, a CustomGridView, two EditTexts, two LinearLayoutCompat
 * containers and a nested RelativeLayout. inflate builds the tree and passes its root to bind,
 * which resolves the nine ids in field order and constructs the binding only when all are found.
 * The first id that is not found stops bind and is reported by resource name in a
 * NullPointerException, so this class and the layout must change together.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;
import org.obrovo.msapp.widget.CustomGridView;

public final class CustomerAddDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so bind requires the view under this id to be a TextView.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView editorCount;

  @NonNull
  public final FrameLayout flBack;

  /**
   * The lookup is cast to CustomGridView, so the view under this id must be that class or a
   * subclass.
   */
  @NonNull
  public final CustomGridView gvImages;

  @NonNull
  public final EditText inputDataDescription;

  @NonNull
  public final EditText inputDataTitle;

  @NonNull
  public final LinearLayoutCompat llDataDetail;

  @NonNull
  public final LinearLayoutCompat llDataTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  private CustomerAddDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSubmit,
      @NonNull TextView editorCount, @NonNull FrameLayout flBack, @NonNull CustomGridView gvImages,
      @NonNull EditText inputDataDescription, @NonNull EditText inputDataTitle,
      @NonNull LinearLayoutCompat llDataDetail, @NonNull LinearLayoutCompat llDataTitle,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editorCount = editorCount;
    this.flBack = flBack;
    this.gvImages = gvImages;
    this.inputDataDescription = inputDataDescription;
    this.inputDataTitle = inputDataTitle;
    this.llDataDetail = llDataDetail;
    this.llDataTitle = llDataTitle;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerAddDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root for bind; the manual
    // addView then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.customer_add_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerAddDataBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its search, so a break leaves id on the missing view. For
    // example, if inputDataTitle is absent, the five views found before it are discarded and that
    // id alone is reported.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editorCount;
      TextView editorCount = rootView.findViewById(id);
      if (editorCount == null) {
        break missingId;
      }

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

      id = R.id.inputDataDescription;
      EditText inputDataDescription = rootView.findViewById(id);
      if (inputDataDescription == null) {
        break missingId;
      }

      id = R.id.inputDataTitle;
      EditText inputDataTitle = rootView.findViewById(id);
      if (inputDataTitle == null) {
        break missingId;
      }

      id = R.id.llDataDetail;
      LinearLayoutCompat llDataDetail = rootView.findViewById(id);
      if (llDataDetail == null) {
        break missingId;
      }

      id = R.id.llDataTitle;
      LinearLayoutCompat llDataTitle = rootView.findViewById(id);
      if (llDataTitle == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // Casting requires the root passed in to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new CustomerAddDataBinding((RelativeLayout) rootView, btnSubmit, editorCount, flBack,
          gvImages, inputDataDescription, inputDataTitle, llDataDetail, llDataTitle, rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
