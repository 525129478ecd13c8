/*
 * Inflates a layout consisting of a single ImageView and exposes it twice, as the root and as
 * ivRecordImage. Both fields point to the same object, and no lookup by id takes place.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class RecordImageItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivRecordImage;

  private RecordImageItemBinding(@NonNull ImageView rootView, @NonNull ImageView ivRecordImage) {
    this.rootView = rootView;
    this.ivRecordImage = ivRecordImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws. Inflation itself never
   * attaches.
   */
  @NonNull
  public static RecordImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.record_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordImageItemBinding bind(@NonNull View rootView) {
    // The only check bind makes. A null root throws a NullPointerException with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image view itself, so a root of another type throws ClassCastException here.
    ImageView ivRecordImage = (ImageView) rootView;

    return new RecordImageItemBinding((ImageView) rootView, ivRecordImage);
  }
}
