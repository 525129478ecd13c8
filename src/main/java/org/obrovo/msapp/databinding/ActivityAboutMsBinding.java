/*
 * Gives typed access to the views of the activity_about_ms layout. inflate builds the view tree
 * and passes it to bind. bind looks up each required child by id and returns an instance that
 * holds them, with the root cast to RelativeLayout. Instances come only from bind, so every public
 * field holds a view that was found under that root.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

public final class ActivityAboutMsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivBlackBack;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvMsDesc;

  @NonNull
  public final TextView tvMsVersion;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSeviceProtocol;

  /**
   * Private, so an instance exists only after all eight lookups in bind have succeeded.
   */
  private ActivityAboutMsBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivBlackBack, @NonNull LinearLayout llDesc,
      @NonNull TextView tvAnd, @NonNull TextView tvMsDesc, @NonNull TextView tvMsVersion,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvSeviceProtocol) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBlackBack = ivBlackBack;
    this.llDesc = llDesc;
    this.tvAnd = tvAnd;
    this.tvMsDesc = tvMsDesc;
    this.tvMsVersion = tvMsVersion;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSeviceProtocol = tvSeviceProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutMsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutMsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching and adds the root itself afterwards, so the result is
    // always the layout root rather than the parent, while layout params are still taken from the
    // parent.
    View root = inflater.inflate(R.layout.activity_about_ms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutMsBinding bind(@NonNull View rootView) {
    // Always holds the id tried last, so the error path after the block can name the exact view
    // that was not found.
    int id;
    // Any failed lookup breaks out to the throw below. Reaching the return means all eight views
    // were found.
    missingId: {
      id = R.id.ivBg;
      AppCompatImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBlackBack;
      AppCompatImageView ivBlackBack = rootView.findViewById(id);
      if (ivBlackBack == null) {
        break missingId;
      }

      id = R.id.llDesc;
      LinearLayout llDesc = rootView.findViewById(id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.tvAnd;
      TextView tvAnd = rootView.findViewById(id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tvMsDesc;
      TextView tvMsDesc = rootView.findViewById(id);
      if (tvMsDesc == null) {
        break missingId;
      }

      id = R.id.tvMsVersion;
      TextView tvMsVersion = rootView.findViewById(id);
      if (tvMsVersion == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvSeviceProtocol;
      TextView tvSeviceProtocol = rootView.findViewById(id);
      if (tvSeviceProtocol == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityAboutMsBinding((RelativeLayout) rootView, ivBg, ivBlackBack, llDesc, tvAnd,
          tvMsDesc, tvMsVersion, tvPrivacyPolicy, tvSeviceProtocol);
    }
    // Converts the numeric id into its full resource name for the message, so a missing tvAnd is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
