package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

/**
 * ViewBinding class for the {@code input_ratio_item.xml} layout.
 * <p>
 * This class provides direct access to the views in the layout, enabling easy manipulation and access from code.
 */
public final class InputRatioItemBinding implements ViewBinding {

  /**
   * bind casts the layout root to this type, so the layout's root element must be a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The EditText inputs are looked up first, so a missing input is reported before any missing
   * container or label.
   */
  @NonNull
  public final EditText inputMoneyContent;

  @NonNull
  public final EditText inputRatio;

  /**
   * Both containers are checked after the two EditTexts and before the five TextViews.
   */
  @NonNull
  public final LinearLayoutCompat llMoneyLayout;

  @NonNull
  public final LinearLayoutCompat llRatioLayout;

  @NonNull
  public final TextView tvMoneyContent;

  @NonNull
  public final TextView tvMoneyLabel;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvRatioLabel;

  /**
   * Checked last of the nine views, so it is reported only when every other view is present.
   */
  @NonNull
  public final TextView tvRatioMoney;

  /**
   * Constructor that initializes all views in the layout.
   *
   * @param rootView        The root view of the layout.
   * @param inputMoneyContent EditText for entering money.
   * @param inputRatio      EditText for entering ratio.
   * @param llMoneyLayout   LinearLayoutCompat containing money input fields.
   * @param llRatioLayout   LinearLayoutCompat containing ratio input fields.
   * @param tvMoneyContent  TextView for displaying money content.
   * @param tvMoneyLabel    TextView for the label of money input.
   * @param tvRatio         TextView for displaying the ratio.
   * @param tvRatioLabel    TextView for the label of ratio input.
   * @param tvRatioMoney    TextView for displaying money based on the ratio.
   */
  private InputRatioItemBinding(@NonNull LinearLayoutCompat rootView,
                                @NonNull EditText inputMoneyContent, @NonNull EditText inputRatio,
                                @NonNull LinearLayoutCompat llMoneyLayout,
                                @NonNull LinearLayoutCompat llRatioLayout,
                                @NonNull TextView tvMoneyContent, @NonNull TextView tvMoneyLabel,
                                @NonNull TextView tvRatio, @NonNull TextView tvRatioLabel,
                                @NonNull TextView tvRatioMoney) {
    // Only bind calls this, after all nine views were found, so no field is ever null.
    this.rootView = rootView;
    this.inputMoneyContent = inputMoneyContent;
    this.inputRatio = inputRatio;
    this.llMoneyLayout = llMoneyLayout;
    this.llRatioLayout = llRatioLayout;
    this.tvMoneyContent = tvMoneyContent;
    this.tvMoneyLabel = tvMoneyLabel;
    this.tvRatio = tvRatio;
    this.tvRatioLabel = tvRatioLabel;
    this.tvRatioMoney = tvRatioMoney;
  }

  /**
   * Returns the same root instance on every call; it is never re-inflated.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflate a new InputRatioItemBinding instance.
   *
   * @param inflater The LayoutInflater to use for inflating the layout.
   * @return A new instance of InputRatioItemBinding.
   */
  @NonNull
  public static InputRatioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to resolve against, and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new InputRatioItemBinding instance.
   *
   * @param inflater  The LayoutInflater to use for inflating the layout.
   * @param parent    The parent ViewGroup to which the inflated view will be attached.
   * @param attachToParent Whether to attach the inflated view to the parent ViewGroup.
   * @return A new instance of InputRatioItemBinding.
   */
  @NonNull
  public static InputRatioItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. attachToRoot stays false
    // so inflate returns this item's root rather than the parent.
    View root = inflater.inflate(R.layout.input_ratio_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the layout with the given view.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of InputRatioItemBinding with all views initialized.
   * @throws NullPointerException if any required views are missing.
   */
  @NonNull
  public static InputRatioItemBinding bind(@NonNull View rootView) {
    // The ID of the view currently being looked up; reported if that view is missing.
    int id;

    // Lookups run in field order and stop at the first miss. For example, if llRatioLayout and
    // tvRatio are both absent, only llRatioLayout is named.
    missingId: {
      id = R.id.inputMoneyContent;
      // findViewById searches rootView and its descendants. The result is cast to EditText, so
      // another class under this ID throws ClassCastException.
      EditText inputMoneyContent = rootView.findViewById(id);
      if (inputMoneyContent == null) {
        break missingId;
      }

      id = R.id.inputRatio;
      EditText inputRatio = rootView.findViewById(id);
      if (inputRatio == null) {
        break missingId;
      }

      id = R.id.llMoneyLayout;
      // Cast to LinearLayoutCompat; a plain LinearLayout under this ID would throw
      // ClassCastException.
      LinearLayoutCompat llMoneyLayout = rootView.findViewById(id);
      if (llMoneyLayout == null) {
        break missingId;
      }

      id = R.id.llRatioLayout;
      LinearLayoutCompat llRatioLayout = rootView.findViewById(id);
      if (llRatioLayout == null) {
        break missingId;
      }

      id = R.id.tvMoneyContent;
      // The TextView lookups would also accept an EditText here, since EditText extends TextView.
      TextView tvMoneyContent = rootView.findViewById(id);
      if (tvMoneyContent == null) {
        break missingId;
      }

      id = R.id.tvMoneyLabel;
      TextView tvMoneyLabel = rootView.findViewById(id);
      if (tvMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tvRatio;
      TextView tvRatio = rootView.findViewById(id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tvRatioLabel;
      TextView tvRatioLabel = rootView.findViewById(id);
      if (tvRatioLabel == null) {
        break missingId;
      }

      id = R.id.tvRatioMoney;
      TextView tvRatioMoney = rootView.findViewById(id);
      if (tvRatioMoney == null) {
        break missingId;
      }

      // Return a new instance of the binding class if all views are found.
      return new InputRatioItemBinding((LinearLayoutCompat) rootView, inputMoneyContent, inputRatio, llMoneyLayout, llRatioLayout, tvMoneyContent, tvMoneyLabel, tvRatio, tvRatioLabel, tvRatioMoney);
    }

    // Throw an exception if a required view is missing.
    String missingResourceName = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name for the ID held in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
