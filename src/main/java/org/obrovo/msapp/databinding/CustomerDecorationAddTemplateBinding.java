/*
 * Binds the customer_decoration_add_template layout: a RelativeLayout root with two EditTexts, an
 * AppCompatImageView, an ImageView, a nested RelativeLayout and four TextViews. Both inflate
 * overloads end in bind. bind looks up the nine ids in field order and either builds the binding
 * or throws naming the first missing id. The fields are final, so they keep pointing at the views
 * found during that one pass.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class CustomerDecorationAddTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * inputTemplateContent and inputTemplateTitle must be EditTexts or subclasses in the layout;
   * another type fails the typed assignment in bind.
   */
  @NonNull
  public final EditText inputTemplateContent;

  @NonNull
  public final EditText inputTemplateTitle;

  /**
   * Typed as the AppCompat AppCompatImageView, which the layout element with this id must match.
   * The other image field, ivSeparator1, accepts any ImageView.
   */
  @NonNull
  public final AppCompatImageView ivBlackBack;

  @NonNull
  public final ImageView ivSeparator1;

  /**
   * A RelativeLayout nested inside the root, found by its own id. It is a different object from
   * rootView even though both share a type.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvContentWords;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleWords;

  /**
   * Private, so every instance comes from bind with all nine views already confirmed non-null.
   */
  private CustomerDecorationAddTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText inputTemplateContent, @NonNull EditText inputTemplateTitle,
      @NonNull AppCompatImageView ivBlackBack, @NonNull ImageView ivSeparator1,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvContentWords, @NonNull TextView tvNext,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleWords) {
    this.rootView = rootView;
    this.inputTemplateContent = inputTemplateContent;
    this.inputTemplateTitle = inputTemplateTitle;
    this.ivBlackBack = ivBlackBack;
    this.ivSeparator1 = ivSeparator1;
    this.rlTitle = rlTitle;
    this.tvContentWords = tvContentWords;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.tvTitleWords = tvTitleWords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDecorationAddTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDecorationAddTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root. A null
    // parent with attachToParent true throws at the addView below.
    View root = inflater.inflate(R.layout.customer_decoration_add_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDecorationAddTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If inputTemplateContent and inputTemplateTitle are found but ivBlackBack is not, the block
    // exits with id holding R.id.ivBlackBack. The six later lookups are skipped.
    missingId: {
      id = R.id.inputTemplateContent;
      EditText inputTemplateContent = rootView.findViewById(id);
      if (inputTemplateContent == null) {
        break missingId;
      }

      id = R.id.inputTemplateTitle;
      EditText inputTemplateTitle = rootView.findViewById(id);
      if (inputTemplateTitle == null) {
        break missingId;
      }

      id = R.id.ivBlackBack;
      AppCompatImageView ivBlackBack = rootView.findViewById(id);
      if (ivBlackBack == null) {
        break missingId;
      }

      id = R.id.ivSeparator1;
      ImageView ivSeparator1 = rootView.findViewById(id);
      if (ivSeparator1 == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvContentWords;
      TextView tvContentWords = rootView.findViewById(id);
      if (tvContentWords == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleWords;
      TextView tvTitleWords = rootView.findViewById(id);
      if (tvTitleWords == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeed. The cast throws ClassCastException if the root
      // element is not a RelativeLayout.
      return new CustomerDecorationAddTemplateBinding((RelativeLayout) rootView,
          inputTemplateContent, inputTemplateTitle, ivBlackBack, ivSeparator1, rlTitle,
          tvContentWords, tvNext, tvTitle, tvTitleWords);
    }
    // The resource name has the form package:id/entry, so the exception message names the missing
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
