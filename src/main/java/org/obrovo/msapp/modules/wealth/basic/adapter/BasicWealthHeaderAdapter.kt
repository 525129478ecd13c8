/*
 * Shows one header row in a vlayout DelegateAdapter list with a flow summary's current balance,
 * total income and total expense. The summary lives in one field, and submitList replaces it and
 * forces a full rebind. onBindViewHolder passes that field to the holder, which writes the three
 * values as text and colors the balance by its sign. Until a summary is submitted the field is
 * null and the views keep their inflated content.
 */
package org.obrovo.msapp.modules.wealth.basic.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import org.obrovo.msapp.databinding.ItemBasicWealthHeaderBinding
import org.obrovo.msapp.http.entity.BaseFlowSummaryEntity
import org.jetbrains.anko.textColor

class BasicWealthHeaderAdapter: DelegateAdapter.Adapter<BasicWealthHeaderAdapter.BasicWealthHeaderViewHolder>() {

    /**
     * Stays null until submitList is called, and each bind of the single row reads this value.
     */
    private var summaryEntity: BaseFlowSummaryEntity? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicWealthHeaderViewHolder {
        val binding = ItemBasicWealthHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BasicWealthHeaderViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BasicWealthHeaderViewHolder,
        position: Int
    ) {
        holder.bind(summaryEntity)
    }

    /**
     * SingleLayoutHelper lays out exactly one item, matching the fixed count of 1, so the header
     * row exists even before any data arrives.
     */
    override fun onCreateLayoutHelper(): LayoutHelper = SingleLayoutHelper()

    override fun getItemCount() = 1

    class BasicWealthHeaderViewHolder(private val viewBinding: ItemBasicWealthHeaderBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * A null summary falls through the when with no branch, so the views are left untouched
         * rather than cleared.
         */
        fun bind(summaryEntity: BaseFlowSummaryEntity?) {
            when {
                null != summaryEntity -> {
                    viewBinding.tvBalanceAmountValue.text = "${summaryEntity.current_amount}"
                    // Zero counts as non-negative, so balances of 0 and 12.5 get the first color
                    // and -3 gets the second.
                    if (summaryEntity.current_amount >= 0) {
                        viewBinding.tvBalanceAmountValue.textColor =
                            Color.parseColor(
                                "#D9000000"
                            )
                    } else {
                        viewBinding.tvBalanceAmountValue.textColor =
                            Color.parseColor(
                                "#FF0000"
                            )
                    }
                    viewBinding.tvIncomeBalance.text = "${summaryEntity.total_income}"
                    viewBinding.tvExpendBalance.text = "${summaryEntity.total_expense}"
                }
            }
        }
    }

    /**
     * Accepts null, which keeps the current row content on the next bind, and notifyDataSetChanged
     * is the only way a new summary reaches bind.
     */
    fun submitList(result: BaseFlowSummaryEntity?) {
        summaryEntity = result
        notifyDataSetChanged()
    }
}
