/*
 * Binds the other_price_item layout, a LinearLayout row with a fee name and a fee value text view,
 * to typed fields. inflate builds the tree and passes the root to bind, which finds the two text
 * views by id and throws naming the first one absent. The root is exposed both through getRoot and
 * as llOtherFeeItem, which hold the same object.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

@SuppressWarnings({"NullableProblems", "all", "deprecation"})
public final class OtherPriceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  // Same object as the root; bind assigns it without a lookup, so it is never reported missing.
  @NonNull
  public final LinearLayout llOtherFeeItem;

  @NonNull
  public final TextView tvOtherFeeName;

  @NonNull
  public final TextView tvOtherFeeValue;

  // Called only from bind, with rootView and llOtherFeeItem being the same LinearLayout.
  private OtherPriceItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOtherFeeItem, @NonNull TextView tvOtherFeeName,
      @NonNull TextView tvOtherFeeValue) {
    this.rootView = rootView;
    this.llOtherFeeItem = llOtherFeeItem;
    this.tvOtherFeeName = tvOtherFeeName;
    this.tvOtherFeeValue = tvOtherFeeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps the parent's layout parameters; a true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.other_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherPriceItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when both text views exist; id is still unset here, but it is
      // assigned before every break.
      LinearLayout llOtherFeeItem = (LinearLayout) rootView;

      id = R.id.tvOtherFeeName;
      TextView tvOtherFeeName = rootView.findViewById(id);
      if (tvOtherFeeName == null) {
        break missingId;
      }

      id = R.id.tvOtherFeeValue;
      TextView tvOtherFeeValue = rootView.findViewById(id);
      if (tvOtherFeeValue == null) {
        break missingId;
      }

      // rootView is cast again, yielding the same object already held in llOtherFeeItem.
      return new OtherPriceItemBinding((LinearLayout) rootView, llOtherFeeItem, tvOtherFeeName,
          tvOtherFeeValue);
    }
    // Resolves the failing id to its resource name, e.g. R.id.tvOtherFeeValue when only the name
    // view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
