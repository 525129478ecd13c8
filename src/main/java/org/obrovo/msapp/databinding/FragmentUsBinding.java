/*
 * Binds a layout rooted in a RelativeLayout to 22 required child views: eight LinearLayouts, three
 * RelativeLayouts, three AppCompatImageViews and eight TextViews. inflate and bind are the only
 * ways in, because the constructor is private. bind looks up every ID in field order and builds
 * the binding only after all 22 are found, so callers may use any field without a null check. A
 * missing view stops the search at once with a NullPointerException carrying that view's resource
 * name.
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

public final class FragmentUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a TextView, so the layout element under this ID may be any TextView subclass,
   * including Button.
   */
  @NonNull
  public final TextView btnLogout;

  /**
   * The item fields hold the LinearLayout containers themselves, so listeners or visibility set on
   * them apply to the whole container.
   */
  @NonNull
  public final LinearLayout itemAbout;

  @NonNull
  public final LinearLayout itemBackendSystem;

  @NonNull
  public final LinearLayout itemContactUs;

  @NonNull
  public final LinearLayout itemEvaluation;

  @NonNull
  public final LinearLayout itemSetPwd;

  @NonNull
  public final LinearLayout itemSuggestion;

  @NonNull
  public final AppCompatImageView ivAdminAvatar;

  @NonNull
  public final AppCompatImageView ivCompanyIcon;

  @NonNull
  public final AppCompatImageView ivHeadPortrait;

  @NonNull
  public final LinearLayout llSystemOperation;

  @NonNull
  public final LinearLayout llUserRole;

  @NonNull
  public final RelativeLayout rlCompanyName;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RelativeLayout rlUserTitle;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvFinance;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersionInfo;

  @NonNull
  public final TextView tvVersionName;

  private FragmentUsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogout,
      @NonNull LinearLayout itemAbout, @NonNull LinearLayout itemBackendSystem,
      @NonNull LinearLayout itemContactUs, @NonNull LinearLayout itemEvaluation,
      @NonNull LinearLayout itemSetPwd, @NonNull LinearLayout itemSuggestion,
      @NonNull AppCompatImageView ivAdminAvatar, @NonNull AppCompatImageView ivCompanyIcon,
      @NonNull AppCompatImageView ivHeadPortrait, @NonNull LinearLayout llSystemOperation,
      @NonNull LinearLayout llUserRole, @NonNull RelativeLayout rlCompanyName,
      @NonNull RelativeLayout rlUserInfo, @NonNull RelativeLayout rlUserTitle,
      @NonNull TextView tvCompanyName, @NonNull TextView tvFinance, @NonNull TextView tvMobile,
      @NonNull TextView tvUserLabel, @NonNull TextView tvUserName, @NonNull TextView tvVersionInfo,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.itemAbout = itemAbout;
    this.itemBackendSystem = itemBackendSystem;
    this.itemContactUs = itemContactUs;
    this.itemEvaluation = itemEvaluation;
    this.itemSetPwd = itemSetPwd;
    this.itemSuggestion = itemSuggestion;
    this.ivAdminAvatar = ivAdminAvatar;
    this.ivCompanyIcon = ivCompanyIcon;
    this.ivHeadPortrait = ivHeadPortrait;
    this.llSystemOperation = llSystemOperation;
    this.llUserRole = llUserRole;
    this.rlCompanyName = rlCompanyName;
    this.rlUserInfo = rlUserInfo;
    this.rlUserTitle = rlUserTitle;
    this.tvCompanyName = tvCompanyName;
    this.tvFinance = tvFinance;
    this.tvMobile = tvMobile;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
    this.tvVersionInfo = tvVersionInfo;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the view detached. addView then attaches
    // it only if requested, and a null parent with attachToParent true would fail on that call.
    View root = inflater.inflate(R.layout.fragment_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching, so a break reports the exact view
      // missing. With only tvMobile absent, the first seventeen lookups succeed, the message names
      // R.id.tvMobile, and the last four are skipped.
      id = R.id.btnLogout;
      TextView btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      // findViewById searches the whole tree under rootView and returns the first match. If the
      // layout repeats an ID, only one of those views is bound.
      id = R.id.itemAbout;
      LinearLayout itemAbout = rootView.findViewById(id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.itemBackendSystem;
      LinearLayout itemBackendSystem = rootView.findViewById(id);
      if (itemBackendSystem == null) {
        break missingId;
      }

      id = R.id.itemContactUs;
      LinearLayout itemContactUs = rootView.findViewById(id);
      if (itemContactUs == null) {
        break missingId;
      }

      id = R.id.itemEvaluation;
      LinearLayout itemEvaluation = rootView.findViewById(id);
      if (itemEvaluation == null) {
        break missingId;
      }

      id = R.id.itemSetPwd;
      LinearLayout itemSetPwd = rootView.findViewById(id);
      if (itemSetPwd == null) {
        break missingId;
      }

      id = R.id.itemSuggestion;
      LinearLayout itemSuggestion = rootView.findViewById(id);
      if (itemSuggestion == null) {
        break missingId;
      }

      // The assignment casts to AppCompatImageView. A view with this ID of a different type causes
      // a ClassCastException rather than the missing-view exception.
      id = R.id.ivAdminAvatar;
      AppCompatImageView ivAdminAvatar = rootView.findViewById(id);
      if (ivAdminAvatar == null) {
        break missingId;
      }

      id = R.id.ivCompanyIcon;
      AppCompatImageView ivCompanyIcon = rootView.findViewById(id);
      if (ivCompanyIcon == null) {
        break missingId;
      }

      id = R.id.ivHeadPortrait;
      AppCompatImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.llSystemOperation;
      LinearLayout llSystemOperation = rootView.findViewById(id);
      if (llSystemOperation == null) {
        break missingId;
      }

      id = R.id.llUserRole;
      LinearLayout llUserRole = rootView.findViewById(id);
      if (llUserRole == null) {
        break missingId;
      }

      // The RelativeLayout lookups follow the same rule: the ID must exist and its view must be a
      // RelativeLayout, or bind fails.
      id = R.id.rlCompanyName;
      RelativeLayout rlCompanyName = rootView.findViewById(id);
      if (rlCompanyName == null) {
        break missingId;
      }

      id = R.id.rlUserInfo;
      RelativeLayout rlUserInfo = rootView.findViewById(id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rlUserTitle;
      RelativeLayout rlUserTitle = rootView.findViewById(id);
      if (rlUserTitle == null) {
        break missingId;
      }

      // The TextView lookups that follow accept any TextView subclass under their IDs.
      id = R.id.tvCompanyName;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvFinance;
      TextView tvFinance = rootView.findViewById(id);
      if (tvFinance == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvUserLabel;
      TextView tvUserLabel = rootView.findViewById(id);
      if (tvUserLabel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVersionInfo;
      TextView tvVersionInfo = rootView.findViewById(id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly. With eight TextViews and
      // eight LinearLayouts among them, swapping two of the same type compiles but silently binds
      // a field to the wrong view. The cast throws if the root is not a RelativeLayout.
      return new FragmentUsBinding((RelativeLayout) rootView, btnLogout, itemAbout,
          itemBackendSystem, itemContactUs, itemEvaluation, itemSetPwd, itemSuggestion,
          ivAdminAvatar, ivCompanyIcon, ivHeadPortrait, llSystemOperation, llUserRole,
          rlCompanyName, rlUserInfo, rlUserTitle, tvCompanyName, tvFinance, tvMobile, tvUserLabel,
          tvUserName, tvVersionInfo, tvVersionName);
    }
    // Reached only through a break. The resource name replaces the raw integer so the message
    // identifies the missing layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
