/*
 * Wraps the fragment_console layout: a RelativeLayout root with three LinearLayoutCompat
 * containers, an inner RelativeLayout and one text view. The inflate overloads create the tree and
 * pass it to bind, which finds five children by id in order. bind builds the binding only when all
 * five are found; otherwise it throws naming the first missing id.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

/**
 * Instances exist only through bind because the constructor is private, so every field is
 * non-null.
 */
public final class FragmentConsoleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed LinearLayoutCompat from AndroidX, so the view with this id must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llContacts;

  @NonNull
  public final LinearLayoutCompat llDashboard;

  @NonNull
  public final LinearLayoutCompat llFinance;

  @NonNull
  public final RelativeLayout rlConsoleTitle;

  @NonNull
  public final TextView tvFinance;

  private FragmentConsoleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llContacts, @NonNull LinearLayoutCompat llDashboard,
      @NonNull LinearLayoutCompat llFinance, @NonNull RelativeLayout rlConsoleTitle,
      @NonNull TextView tvFinance) {
    this.rootView = rootView;
    this.llContacts = llContacts;
    this.llDashboard = llDashboard;
    this.llFinance = llFinance;
    this.rlConsoleTitle = rlConsoleTitle;
    this.tvFinance = tvFinance;
  }

@NonNull
@Override
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentConsoleBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentConsoleBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attach is false so the returned view is the layout root; attaching afterwards calls addView on
  // parent, which must then be non-null.
  View root = inflater.inflate(R.layout.fragment_console, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentConsoleBinding bind(@NonNull View rootView) {
  // On a missing view, id holds its resource id for the error below.
  int id;
  // If llFinance is missing, llContacts and llDashboard have already been found, and id stops at
  // R.id.llFinance, so that name appears in the message.
  missingId: {
    id = R.id.llContacts;
    LinearLayoutCompat llContacts = rootView.findViewById(id);
    if (llContacts == null) {
      break missingId;
    }

    id = R.id.llDashboard;
    LinearLayoutCompat llDashboard = rootView.findViewById(id);
    if (llDashboard == null) {
      break missingId;
    }

    id = R.id.llFinance;
    LinearLayoutCompat llFinance = rootView.findViewById(id);
    if (llFinance == null) {
      break missingId;
    }

    id = R.id.rlConsoleTitle;
    RelativeLayout rlConsoleTitle = rootView.findViewById(id);
    if (rlConsoleTitle == null) {
      break missingId;
    }

    id = R.id.tvFinance;
    TextView tvFinance = rootView.findViewById(id);
    if (tvFinance == null) {
      break missingId;
    }

    // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
    return new FragmentConsoleBinding((RelativeLayout) rootView, llContacts, llDashboard,
        llFinance, rlConsoleTitle, tvFinance);
  }
  // Reached only through a break, with id still holding the view that could not be found.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
