/*
 * Binds a customer_template_detail screen: a RelativeLayout root with image, layout and text
 * views, each reachable as a final field. inflate creates the views and defers to bind, which
 * checks seven required ids in a fixed order and throws a NullPointerException naming the first
 * that is missing. Nothing is cached between calls; every bind call performs fresh lookups on the
 * given view.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class CustomerTemplateDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBlackBack;

  @NonNull
  public final ImageView ivSeparator1;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvEditTemplate;

  @NonNull
  public final TextView tvTemplateContent;

  @NonNull
  public final TextView tvTemplateTitle;

  @NonNull
  public final TextView tvTitle;

  private CustomerTemplateDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBlackBack, @NonNull ImageView ivSeparator1,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvEditTemplate,
      @NonNull TextView tvTemplateContent, @NonNull TextView tvTemplateTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBlackBack = ivBlackBack;
    this.ivSeparator1 = ivSeparator1;
    this.rlTitle = rlTitle;
    this.tvEditTemplate = tvEditTemplate;
    this.tvTemplateContent = tvTemplateContent;
    this.tvTemplateTitle = tvTemplateTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; the parent, when present, only shapes
    // the root's layout params. When attachToParent is true the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.customer_template_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerTemplateDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id left
    // at the value that failed.
    missingId: {
      id = R.id.ivBlackBack;
      // findViewById casts to the declared type, so a view with this id that is not an
      // AppCompatImageView throws ClassCastException rather than breaking out.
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

      id = R.id.tvEditTemplate;
      TextView tvEditTemplate = rootView.findViewById(id);
      if (tvEditTemplate == null) {
        break missingId;
      }

      id = R.id.tvTemplateContent;
      TextView tvTemplateContent = rootView.findViewById(id);
      if (tvTemplateContent == null) {
        break missingId;
      }

      id = R.id.tvTemplateTitle;
      TextView tvTemplateTitle = rootView.findViewById(id);
      if (tvTemplateTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout succeeds only if the layout's top element is one.
      return new CustomerTemplateDetailBinding((RelativeLayout) rootView, ivBlackBack, ivSeparator1,
          rlTitle, tvEditTemplate, tvTemplateContent, tvTemplateTitle, tvTitle);
    }
    // Example: if tvEditTemplate is missing, the text reads Missing required view with ID:
    // followed by its package:id/tvEditTemplate name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
