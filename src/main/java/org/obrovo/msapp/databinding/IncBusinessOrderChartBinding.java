/*
 * Gives typed access to the inc_business_order_chart layout: a LinearLayoutCompat root with an
 * MPAndroidChart PieChart and nine TextViews, arranged as four size/ratio pairs plus
 * tvTotalOrderSize. inflate creates the tree and passes it to bind. bind looks each child up by ID
 * in field order and stops at the first one that is missing; otherwise it hands all eleven views
 * to the private constructor. The result holds only final references to that one view tree.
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

import com.github.mikephil.charting.charts.PieChart;

import org.obrovo.msapp.R;

/**
 * 图表：订单分区统计 图容器标签。
 */
public final class IncBusinessOrderChartBinding implements ViewBinding {
    /**
     * Cast from the view given to bind. getRoot returns it with its concrete type, which is
     * narrower than the View declared by the ViewBinding interface.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * 饼状图表。
     */
    @NonNull
    public final PieChart pieChart;
    /**
     * 文字：10万以下订单 总数。
     */
    @NonNull
    public final TextView tv10OrderSize;
    /**
     * 文字：10万以下订单 占比。
     */
    @NonNull
    public final TextView tv10Ratio;
    /**
     * 文字：10-30万订单 总数。
     */
    @NonNull
    public final TextView tv10To30OrderSize;
    /**
     * 文字：10-30万订单 占比。
     */
    @NonNull
    public final TextView tv10To30Ratio;
    /**
     * 文字：30-80万订单 占比。
     */
    @NonNull
    public final TextView tv30To80OrderRatio;
    /**
     * 文字：30-80万订单 总数。
     */
    @NonNull
    public final TextView tv30To80OrderSize;
    /**
     * 文字：80万以上订单 占比。
     */
    @NonNull
    public final TextView tv80OrderRatio;
    /**
     * 文字：80万以上订单 总数。
     */
    @NonNull
    public final TextView tv80OrderSize;
    /**
     * 文字：订单总数。
     */
    @NonNull
    public final TextView tvTotalOrderSize;

    /**
     * Nine of the parameters are TextViews, so swapping two of them in the call from bind still
     * compiles but wires the wrong view to a field. Keep this order and the order in bind in step.
     */
    private IncBusinessOrderChartBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull PieChart pieChart,
            @NonNull TextView tv10OrderSize,
            @NonNull TextView tv10Ratio,
            @NonNull TextView tv10To30OrderSize,
            @NonNull TextView tv10To30Ratio,
            @NonNull TextView tv30To80OrderRatio,
            @NonNull TextView tv30To80OrderSize,
            @NonNull TextView tv80OrderRatio,
            @NonNull TextView tv80OrderSize,
            @NonNull TextView tvTotalOrderSize
    ) {
        this.rootView = rootView;
        this.pieChart = pieChart;
        this.tv10OrderSize = tv10OrderSize;
        this.tv10Ratio = tv10Ratio;
        this.tv10To30OrderSize = tv10To30OrderSize;
        this.tv10To30Ratio = tv10To30Ratio;
        this.tv30To80OrderRatio = tv30To80OrderRatio;
        this.tv30To80OrderSize = tv30To80OrderSize;
        this.tv80OrderRatio = tv80OrderRatio;
        this.tv80OrderSize = tv80OrderSize;
        this.tvTotalOrderSize = tvTotalOrderSize;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }


    @NonNull
    public static IncBusinessOrderChartBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater creates no container layout params for the root, so
        // whichever container the view is later added to decides them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncBusinessOrderChartBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false and adding afterwards keeps the returned view equal to
        // the layout's own top view, which bind then casts. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.inc_business_order_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);

    }

    @NonNull
    public static IncBusinessOrderChartBinding bind(@NonNull View rootView) {
        // Set before each findViewById so that, on a break, it identifies the lookup that returned
        // null.
        int id;
        missingId:
        {
            // The pie chart is checked first, so if the chart and a TextView are both missing,
            // only the chart's ID is reported.
            id = R.id.pieChart;
            PieChart pieChart = rootView.findViewById(id);
            if (pieChart == null) {
                break missingId;
            }

            id = R.id.tv10OrderSize;
            TextView tv10OrderSize = rootView.findViewById(id);
            if (tv10OrderSize == null) {
                break missingId;
            }

            id = R.id.tv10Ratio;
            TextView tv10Ratio = rootView.findViewById(id);
            if (tv10Ratio == null) {
                break missingId;
            }

            id = R.id.tv10To30OrderSize;
            TextView tv10To30OrderSize = rootView.findViewById(id);
            if (tv10To30OrderSize == null) {
                break missingId;
            }

            id = R.id.tv10To30Ratio;
            TextView tv10To30Ratio = rootView.findViewById(id);
            if (tv10To30Ratio == null) {
                break missingId;
            }

            id = R.id.tv30To80OrderRatio;
            TextView tv30To80OrderRatio = rootView.findViewById(id);
            if (tv30To80OrderRatio == null) {
                break missingId;
            }

            id = R.id.tv30To80OrderSize;
            TextView tv30To80OrderSize = rootView.findViewById(id);
            if (tv30To80OrderSize == null) {
                break missingId;
            }

            id = R.id.tv80OrderRatio;
            TextView tv80OrderRatio = rootView.findViewById(id);
            if (tv80OrderRatio == null) {
                break missingId;
            }

            id = R.id.tv80OrderSize;
            TextView tv80OrderSize = rootView.findViewById(id);
            if (tv80OrderSize == null) {
                break missingId;
            }

            id = R.id.tvTotalOrderSize;
            TextView tvTotalOrderSize = rootView.findViewById(id);
            if (tvTotalOrderSize == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The root cast is not checked before
            // this point, so a wrong root type throws ClassCastException even when every child
            // exists.
            return new IncBusinessOrderChartBinding(
                    (LinearLayoutCompat) rootView,
                    pieChart,
                    tv10OrderSize,
                    tv10Ratio,
                    tv10To30OrderSize,
                    tv10To30Ratio,
                    tv30To80OrderRatio,
                    tv30To80OrderSize,
                    tv80OrderRatio,
                    tv80OrderSize,
                    tvTotalOrderSize
            );
        }
        // Uses the root's Resources to turn the numeric ID into a name of the form
        // package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
