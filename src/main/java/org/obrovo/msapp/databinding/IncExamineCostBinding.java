/*
 * Binds the inc_examine_cost layout, a FrameLayout root with two LinearLayouts and four TextViews,
 * to public final fields. inflate builds the tree and always ends in bind. bind looks up the six
 * children by ID in field order and either constructs the binding from all of them or throws,
 * naming the first ID it could not find. Callers therefore never see a partly filled binding.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

/**
 * Views: inc_examine_cost 对应Binding类。
 */
public final class IncExamineCostBinding implements ViewBinding {
    /**
     * Set once from the root given to bind; getRoot hands back this same FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * (业务预算)拓展费用 提示布局。
     */
    @NonNull
    public final LinearLayout llBudgetArrow;
    /**
     * (业务预算)费用列表。
     */
    @NonNull
    public final LinearLayout llCostContainer;
    /**
     * 价格，合计。
     */
    @NonNull
    public final TextView tvBudgetCost;
    /**
     * 费用列表：比例 提示文字。
     */
    @NonNull
    public final TextView tvBudgetRadio;
    /**
     * 费用列表：比例-乘以基础价格结果。
     */
    @NonNull
    public final TextView tvBudgetRadioPrice;
    /**
     * 文字：项目预算费用合计。
     */
    @NonNull
    public final TextView tvProjectTotal;

    /**
     * Four of the six child parameters are TextViews, so only the argument order in bind keeps
     * each view in its matching field.
     */
    private IncExamineCostBinding(
            @NonNull FrameLayout rootView,
            @NonNull LinearLayout llBudgetArrow,
            @NonNull LinearLayout llCostContainer,
            @NonNull TextView tvBudgetCost,
            @NonNull TextView tvBudgetRadio,
            @NonNull TextView tvBudgetRadioPrice,
            @NonNull TextView tvProjectTotal
    ) {
        this.rootView = rootView;
        this.llBudgetArrow = llBudgetArrow;
        this.llCostContainer = llCostContainer;
        this.tvBudgetCost = tvBudgetCost;
        this.tvBudgetRadio = tvBudgetRadio;
        this.tvBudgetRadioPrice = tvBudgetRadioPrice;
        this.tvProjectTotal = tvProjectTotal;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static IncExamineCostBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncExamineCostBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false makes the inflater return the layout's root view.
        // addView then attaches it if asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.inc_examine_cost, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);

    }

    @NonNull
    public static IncExamineCostBinding bind(@NonNull View rootView) {
        // Keeps the last ID searched. Each ID is assigned before its lookup, so a break leaves the
        // failing one here.
        int id;
        missingId:
        {
            id = R.id.llBudgetArrow;
            LinearLayout llBudgetArrow = rootView.findViewById(id);
            if (llBudgetArrow == null) {
                break missingId;
            }

            id = R.id.llCostContainer;
            LinearLayout llCostContainer = rootView.findViewById(id);
            if (llCostContainer == null) {
                break missingId;
            }

            id = R.id.tvBudgetCost;
            TextView tvBudgetCost = rootView.findViewById(id);
            if (tvBudgetCost == null) {
                break missingId;
            }

            id = R.id.tvBudgetRadio;
            TextView tvBudgetRadio = rootView.findViewById(id);
            if (tvBudgetRadio == null) {
                break missingId;
            }

            id = R.id.tvBudgetRadioPrice;
            TextView tvBudgetRadioPrice = rootView.findViewById(id);
            if (tvBudgetRadioPrice == null) {
                break missingId;
            }

            id = R.id.tvProjectTotal;
            TextView tvProjectTotal = rootView.findViewById(id);
            if (tvProjectTotal == null) {
                break missingId;
            }

            // Reached only when all six children exist. The root must also be a FrameLayout or
            // this cast throws ClassCastException.
            return new IncExamineCostBinding(
                    (FrameLayout) rootView,
                    llBudgetArrow,
                    llCostContainer,
                    tvBudgetCost,
                    tvBudgetRadio,
                    tvBudgetRadioPrice,
                    tvProjectTotal
            );
        }
        // If llCostContainer were missing, the second lookup would break and its resource name
        // would be reported, even if later views were missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
