/*
 * Binds the children of the inc_business_flow_sort layout to typed fields: a LinearLayoutCompat
 * root holding an ImageView, two inner LinearLayoutCompat containers, a MagicIndicator, a
 * RecyclerView and two TextViews. Both inflate overloads end in bind, which finds every child by
 * ID before the private constructor stores them, so an instance exists only when all seven
 * children were found. The fields are final and set once, which ties each binding to the one view
 * tree it was built from.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.obrovo.commons.indicator.MagicIndicator;
import org.obrovo.msapp.R;

/**
 * 业务办理流程（排行）容器 视图Binding类。
 */
@SuppressWarnings("UnusedReturnValue")
public final class IncBusinessFlowSortBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the given view to LinearLayoutCompat, so the layout's top
     * element must have that type or the cast throws ClassCastException.
     */
    @NonNull
    private final LinearLayoutCompat rootView;


    /**
     * 图标。
     */
    @NonNull
    public final ImageView iconDropDownTitle;
    /**
     * (下拉选项)容器。
     */
    @NonNull
    public final LinearLayoutCompat llRankList;
    /**
     * (查看更多)容器。
     */
    @NonNull
    public final LinearLayoutCompat llShowMore;
    /**
     * 控件：指示器。
     */
    @NonNull
    public final MagicIndicator magicIndicator;
    /**
     * 控件：(排行)列表。
     */
    @NonNull
    public final RecyclerView rvOrderSortList;
    /**
     * 文字：(下拉选项)标题。
     */
    @NonNull
    public final TextView tvDropDownTitle;
    /**
     * Found by R.id.tvEmptyView like the other children, and never null once the binding exists.
     */
    @NonNull
    public final TextView tvEmptyView;

    private IncBusinessFlowSortBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull ImageView iconDropDownTitle,
            @NonNull LinearLayoutCompat llRankList,
            @NonNull LinearLayoutCompat llShowMore,
            @NonNull MagicIndicator magicIndicator,
            @NonNull RecyclerView rvOrderSortList,
            @NonNull TextView tvDropDownTitle,
            @NonNull TextView tvEmptyView
    ) {
        this.rootView = rootView;
        this.iconDropDownTitle = iconDropDownTitle;
        this.llRankList = llRankList;
        this.llShowMore = llShowMore;
        this.magicIndicator = magicIndicator;
        this.rvOrderSortList = rvOrderSortList;
        this.tvDropDownTitle = tvDropDownTitle;
        this.tvEmptyView = tvEmptyView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }


    @NonNull
    public static IncBusinessFlowSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncBusinessFlowSortBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater gets attachToRoot false, so parent only supplies layout params; attaching,
        // when asked, happens through the explicit addView. When attachToParent is true, parent
        // must be non-null or addView fails.
        View root = inflater.inflate(R.layout.inc_business_flow_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);

    }

    @NonNull
    public static IncBusinessFlowSortBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being looked up, so after a break it still names the view that
        // was missing.
        int id;
        // Each failed check breaks out of this labeled block, which skips the constructor call and
        // lands on the error path without nested ifs.
        missingId:
        {
            id = R.id.iconDropDownTitle;
            ImageView iconDropDownTitle = rootView.findViewById(id);
            if (iconDropDownTitle == null) {
                break missingId;
            }

            id = R.id.llRankList;
            LinearLayoutCompat llRankList = rootView.findViewById(id);
            if (llRankList == null) {
                break missingId;
            }

            id = R.id.llShowMore;
            LinearLayoutCompat llShowMore = rootView.findViewById(id);
            if (llShowMore == null) {
                break missingId;
            }

            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.rvOrderSortList;
            RecyclerView rvOrderSortList = rootView.findViewById(id);
            if (rvOrderSortList == null) {
                break missingId;
            }

            id = R.id.tvDropDownTitle;
            TextView tvDropDownTitle = rootView.findViewById(id);
            if (tvDropDownTitle == null) {
                break missingId;
            }

            id = R.id.tvEmptyView;
            TextView tvEmptyView = rootView.findViewById(id);
            if (tvEmptyView == null) {
                break missingId;
            }

            return new IncBusinessFlowSortBinding(
                    (LinearLayoutCompat) rootView,
                    iconDropDownTitle,
                    llRankList,
                    llShowMore,
                    magicIndicator,
                    rvOrderSortList,
                    tvDropDownTitle,
                    tvEmptyView
            );
        }
        // Reached only through a break. For example, if llShowMore is absent, id equals
        // R.id.llShowMore and its resource name ends the message. Lookups run in field order, so
        // only the first missing view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
