package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.obrovo.msapp.R;

public final class TodoFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAllFlow;

  @NonNull
  public final RelativeLayout rlTodoNums;

  @NonNull
  public final RelativeLayout rlTodoTitle;

  @NonNull
  public final RecyclerView rvDataGroup;

  /**
   * Typed as SmartRefreshLayout, so the layout must place that class under this id; findViewById
   * searches the whole subtree, so it may sit at any depth under the root.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAllFlow;

  @NonNull
  public final TextView tvFinance;

  @NonNull
  public final TextView tvNoData;

  /**
   * Only bind calls this, with the root already cast and every child checked against null.
   */
  private TodoFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAllFlow,
      @NonNull RelativeLayout rlTodoNums, @NonNull RelativeLayout rlTodoTitle,
      @NonNull RecyclerView rvDataGroup, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAllFlow, @NonNull TextView tvFinance, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.llAllFlow = llAllFlow;
    this.rlTodoNums = rlTodoNums;
    this.rlTodoTitle = rlTodoTitle;
    this.rvDataGroup = rvDataGroup;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAllFlow = tvAllFlow;
    this.tvFinance = tvFinance;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Inflation itself never attaches,
    // which keeps the attach step explicit and lets bind run on the same root either way.
    View root = inflater.inflate(R.layout.todo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block keeps one throw site for all eight lookups; id always holds the view being
    // looked up, so after a break it names the failing one.
    missingId: {
      id = R.id.llAllFlow;
      LinearLayout llAllFlow = rootView.findViewById(id);
      if (llAllFlow == null) {
        break missingId;
      }

      id = R.id.rlTodoNums;
      RelativeLayout rlTodoNums = rootView.findViewById(id);
      if (rlTodoNums == null) {
        break missingId;
      }

      id = R.id.rlTodoTitle;
      RelativeLayout rlTodoTitle = rootView.findViewById(id);
      if (rlTodoTitle == null) {
        break missingId;
      }

      id = R.id.rvDataGroup;
      RecyclerView rvDataGroup = rootView.findViewById(id);
      if (rvDataGroup == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAllFlow;
      TextView tvAllFlow = rootView.findViewById(id);
      if (tvAllFlow == null) {
        break missingId;
      }

      id = R.id.tvFinance;
      TextView tvFinance = rootView.findViewById(id);
      if (tvFinance == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      return new TodoFragmentBinding((RelativeLayout) rootView, llAllFlow, rlTodoNums, rlTodoTitle,
          rvDataGroup, smartRefreshLayout, tvAllFlow, tvFinance, tvNoData);
    }
    // Runs only after a break. If the root lacks smartRefreshLayout, for example, the lookups
    // before it succeed and the message names smartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
