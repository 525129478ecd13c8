/*
 * Binds the inc_business_summary layout, a LinearLayoutCompat root with three TextViews, to public
 * final fields. inflate builds the tree and delegates to bind. bind finds each TextView by ID and
 * either returns a fully populated binding or throws, naming the first absent ID.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

/**
 * 图表：运营总览 容器视图Binding类。
 */
public final class IncBusinessSummaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * 文字：预算金额。
     */
    @NonNull
    public final TextView tvBudgetOrderSize;
    /**
     * 文字：已完工。
     */
    @NonNull
    public final TextView tvFinishOrderSize;
    /**
     * 文字：合同总额。
     */
    @NonNull
    public final TextView tvOrderAmountTotal;

    /**
     * Private, so callers obtain an instance only through bind or inflate, which guarantee that
     * every argument is non-null.
     */
    private IncBusinessSummaryBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull TextView tvBudgetOrderSize,
            @NonNull TextView tvFinishOrderSize,
            @NonNull TextView tvOrderAmountTotal
    ) {
        this.rootView = rootView;
        this.tvBudgetOrderSize = tvBudgetOrderSize;
        this.tvFinishOrderSize = tvFinishOrderSize;
        this.tvOrderAmountTotal = tvOrderAmountTotal;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static IncBusinessSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncBusinessSummaryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent, when given, only supplies layout params here. The addView below does the
        // attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.inc_business_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);

    }

    @NonNull
    public static IncBusinessSummaryBinding bind(@NonNull View rootView) {
        // After a break this still holds the failed ID; e.g. for a layout lacking
        // tvFinishOrderSize, id ends up set to R.id.tvFinishOrderSize.
        int id;
        missingId:
        {
            id = R.id.tvBudgetOrderSize;
            TextView tvBudgetOrderSize = rootView.findViewById(id);
            if (tvBudgetOrderSize == null) {
                break missingId;
            }

            id = R.id.tvFinishOrderSize;
            TextView tvFinishOrderSize = rootView.findViewById(id);
            if (tvFinishOrderSize == null) {
                break missingId;
            }

            id = R.id.tvOrderAmountTotal;
            TextView tvOrderAmountTotal = rootView.findViewById(id);
            if (tvOrderAmountTotal == null) {
                break missingId;
            }

            // All three lookups succeeded. The root must also be a LinearLayoutCompat or this cast
            // throws.
            return new IncBusinessSummaryBinding(
                    (LinearLayoutCompat) rootView,
                    tvBudgetOrderSize,
                    tvFinishOrderSize,
                    tvOrderAmountTotal
            );
        }
        // Reached only through a break. The NullPointerException message appends the resource name
        // of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
