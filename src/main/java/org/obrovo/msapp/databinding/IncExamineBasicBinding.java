/*
 * Binds the inc_examine_basic layout, whose root is a FrameLayout, to eight public final TextView
 * fields. inflate creates the tree from the layout and passes its root to bind. bind searches the
 * tree for each TextView by ID, in field order, and either builds the binding from all of them or
 * throws for the first one it cannot find. No text is set here; the fields only give callers
 * direct references to the views.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

/**
 * Views: inc_examine_basic 对应的Binding类。
 */
public final class IncExamineBasicBinding implements ViewBinding {
    /**
     * Unlike the LinearLayoutCompat roots of the other bindings here, this root is a FrameLayout,
     * so bind casts to that type.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * 业务类型(修改)。
     */
    @NonNull
    public final TextView tvBudgetEditName;
    /**
     * 负责人(修改)【电话】。
     */
    @NonNull
    public final TextView tvBudgetEditPhone;
    /**
     * 业务类型。
     */
    @NonNull
    public final TextView tvBudgetType;
    /**
     * 标志：审核状态文字。
     * <p>
     * 审核状态。
     */
    @NonNull
    public final TextView tvExamineState;
    /**
     * 业主信息：姓名。
     */
    @NonNull
    public final TextView tvOwnerName;
    /**
     * 业主信息：电话。
     */
    @NonNull
    public final TextView tvOwnerPhone;
    /**
     * 项目地址。
     */
    @NonNull
    public final TextView tvProjectAddress;
    /**
     * 项目名称。
     */
    @NonNull
    public final TextView tvProjectName;

    /**
     * All eight child parameters share one type, so the compiler cannot catch a swapped pair. The
     * argument list in bind must follow this order exactly.
     */
    private IncExamineBasicBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView tvBudgetEditName,
            @NonNull TextView tvBudgetEditPhone,
            @NonNull TextView tvBudgetType,
            @NonNull TextView tvExamineState,
            @NonNull TextView tvOwnerName,
            @NonNull TextView tvOwnerPhone,
            @NonNull TextView tvProjectAddress,
            @NonNull TextView tvProjectName
    ) {
        this.rootView = rootView;
        this.tvBudgetEditName = tvBudgetEditName;
        this.tvBudgetEditPhone = tvBudgetEditPhone;
        this.tvBudgetType = tvBudgetType;
        this.tvExamineState = tvExamineState;
        this.tvOwnerName = tvOwnerName;
        this.tvOwnerPhone = tvOwnerPhone;
        this.tvProjectAddress = tvProjectAddress;
        this.tvProjectName = tvProjectName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static IncExamineBasicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root detached; the caller adds it to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncExamineBasicBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false for attachToRoot makes inflate return the inflated root rather than
        // parent. addView then attaches it only when requested.
        View root = inflater.inflate(R.layout.inc_examine_basic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);

    }

    @NonNull
    public static IncExamineBasicBinding bind(@NonNull View rootView) {
        // Tracks the ID under lookup so the code after the labeled block can report it.
        int id;
        missingId:
        {
            id = R.id.tvBudgetEditName;
            TextView tvBudgetEditName = rootView.findViewById(id);
            if (tvBudgetEditName == null) {
                break missingId;
            }

            id = R.id.tvBudgetEditPhone;
            TextView tvBudgetEditPhone = rootView.findViewById(id);
            if (tvBudgetEditPhone == null) {
                break missingId;
            }

            id = R.id.tvBudgetType;
            TextView tvBudgetType = rootView.findViewById(id);
            if (tvBudgetType == null) {
                break missingId;
            }

            // tvExamineState is the fourth lookup. If it and tvOwnerName were both missing, the
            // break here means only the ID of tvExamineState is reported.
            id = R.id.tvExamineState;
            TextView tvExamineState = rootView.findViewById(id);
            if (tvExamineState == null) {
                break missingId;
            }

            id = R.id.tvOwnerName;
            TextView tvOwnerName = rootView.findViewById(id);
            if (tvOwnerName == null) {
                break missingId;
            }

            id = R.id.tvOwnerPhone;
            TextView tvOwnerPhone = rootView.findViewById(id);
            if (tvOwnerPhone == null) {
                break missingId;
            }

            id = R.id.tvProjectAddress;
            TextView tvProjectAddress = rootView.findViewById(id);
            if (tvProjectAddress == null) {
                break missingId;
            }

            id = R.id.tvProjectName;
            TextView tvProjectName = rootView.findViewById(id);
            if (tvProjectName == null) {
                break missingId;
            }

            // Runs only after all eight lookups returned views. A root that is not a FrameLayout
            // makes this cast throw ClassCastException.
            return new IncExamineBasicBinding(
                    (FrameLayout) rootView,
                    tvBudgetEditName,
                    tvBudgetEditPhone,
                    tvBudgetType,
                    tvExamineState,
                    tvOwnerName,
                    tvOwnerPhone,
                    tvProjectAddress,
                    tvProjectName
            );
        }
        // getResourceName turns the int ID into its full resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
