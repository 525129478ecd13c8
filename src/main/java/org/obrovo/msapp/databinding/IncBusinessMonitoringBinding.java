/*
 * Wraps the inc_business_monitoring layout, whose LinearLayoutCompat root holds a MagicIndicator
 * and three TextViews, in a ViewBinding with one public final field per child. Callers either call
 * inflate, which builds the tree and hands its root to bind, or call bind on a tree they already
 * have. bind finds each child by ID and throws if any is absent, so the fields of a returned
 * binding are never null.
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

import org.obrovo.commons.indicator.MagicIndicator;
import org.obrovo.msapp.R;

/**
 * 图表：管理层即时监控 容器视图Binding类。
 */
public final class IncBusinessMonitoringBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, cast to LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * 控件：指示器。
     */
    @NonNull
    public final MagicIndicator magicIndicator;
    /**
     * 文字：新订单预算金额。
     */
    @NonNull
    public final TextView tvNewBudgetOrderSize;
    /**
     * 文字：新订单金额。
     */
    @NonNull
    public final TextView tvNewOrderAmountSize;
    /**
     * 控件：新订单统计文字。
     */
    @NonNull
    public final TextView tvNewOrderSize;

    /**
     * Only bind calls this, after checking every argument for null. The five parameters must stay
     * in the order bind passes them.
     */
    private IncBusinessMonitoringBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull MagicIndicator magicIndicator,
            @NonNull TextView tvNewBudgetOrderSize,
            @NonNull TextView tvNewOrderAmountSize,
            @NonNull TextView tvNewOrderSize
    ) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.tvNewBudgetOrderSize = tvNewBudgetOrderSize;
        this.tvNewOrderAmountSize = tvNewOrderAmountSize;
        this.tvNewOrderSize = tvNewOrderSize;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }


    @NonNull
    public static IncBusinessMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching: the inflated root has no parent-supplied layout params
        // until someone adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncBusinessMonitoringBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.inc_business_monitoring, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);

    }

    @NonNull
    public static IncBusinessMonitoringBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error path can name the view that failed, e.g.
        // R.id.tvNewOrderAmountSize when only that TextView is missing.
        int id;
        missingId:
        {
            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.tvNewBudgetOrderSize;
            TextView tvNewBudgetOrderSize = rootView.findViewById(id);
            if (tvNewBudgetOrderSize == null) {
                break missingId;
            }

            id = R.id.tvNewOrderAmountSize;
            TextView tvNewOrderAmountSize = rootView.findViewById(id);
            if (tvNewOrderAmountSize == null) {
                break missingId;
            }

            id = R.id.tvNewOrderSize;
            TextView tvNewOrderSize = rootView.findViewById(id);
            if (tvNewOrderSize == null) {
                break missingId;
            }

            return new IncBusinessMonitoringBinding(
                    (LinearLayoutCompat) rootView,
                    magicIndicator,
                    tvNewBudgetOrderSize,
                    tvNewOrderAmountSize,
                    tvNewOrderSize
            );
        }
        // Turns the numeric ID into its resource name and throws a NullPointerException that
        // carries it, so a mismatch between layout and binding fails at bind time rather than at
        // first field use.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
