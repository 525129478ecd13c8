/*
 * Binds the inc_examine_basic_price layout, a FrameLayout root holding two LinearLayouts and two
 * TextViews, to public final fields. Both inflate forms produce a view tree and pass it to bind.
 * bind finds the four children by ID and returns a binding only if none is missing.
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
 * MsApp Views: IncExamineBasicPrice 对应的Binding类。
 */
public final class IncExamineBasicPriceBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind, and exposed through getRoot as a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * 底部 套餐基础价格 合计容器。
     */
    @NonNull
    public final LinearLayout llBasicTotalFee;
    /**
     * 底部 套餐基础价格 - 材料 人工费 等父容器。
     */
    @NonNull
    public final LinearLayout llCostContainer;
    /**
     * 材料合计。
     */
    @NonNull
    public final TextView tvMaterialPrice;
    /**
     * 人工合计。
     */
    @NonNull
    public final TextView tvWorkPrice;

    /**
     * Reached only from bind, so the lookups there have already null-checked every argument.
     */
    private IncExamineBasicPriceBinding(
            @NonNull FrameLayout rootView,
            @NonNull LinearLayout llBasicTotalFee,
            @NonNull LinearLayout llCostContainer,
            @NonNull TextView tvMaterialPrice,
            @NonNull TextView tvWorkPrice
    ) {
        this.rootView = rootView;
        this.llBasicTotalFee = llBasicTotalFee;
        this.llCostContainer = llCostContainer;
        this.tvMaterialPrice = tvMaterialPrice;
        this.tvWorkPrice = tvWorkPrice;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static IncExamineBasicPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncExamineBasicPriceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent, if any, is used only for layout params during inflation. Attaching is left
        // to the explicit addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.inc_examine_basic_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);

    }

    @NonNull
    public static IncExamineBasicPriceBinding bind(@NonNull View rootView) {
        // Each lookup first stores its ID here, so a break leaves the missing view's ID behind for
        // the error message.
        int id;
        missingId:
        {
            id = R.id.llBasicTotalFee;
            LinearLayout llBasicTotalFee = rootView.findViewById(id);
            if (llBasicTotalFee == null) {
                break missingId;
            }

            id = R.id.llCostContainer;
            LinearLayout llCostContainer = rootView.findViewById(id);
            if (llCostContainer == null) {
                break missingId;
            }

            id = R.id.tvMaterialPrice;
            TextView tvMaterialPrice = rootView.findViewById(id);
            if (tvMaterialPrice == null) {
                break missingId;
            }

            id = R.id.tvWorkPrice;
            TextView tvWorkPrice = rootView.findViewById(id);
            if (tvWorkPrice == null) {
                break missingId;
            }

            // All four children were found. The cast requires the root itself to be a FrameLayout.
            return new IncExamineBasicPriceBinding(
                    (FrameLayout) rootView,
                    llBasicTotalFee,
                    llCostContainer,
                    tvMaterialPrice,
                    tvWorkPrice
            );
        }
        // For example, if only tvWorkPrice is missing, the last lookup breaks and the message ends
        // with that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
