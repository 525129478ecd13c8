/*
 * Binds project flow entries to list rows inside a vlayout DelegateAdapter, stacked in one column.
 * The adapter keeps its own list: submitList replaces it, appendList extends it page by page and
 * deleteItem drops one row, each followed by a full notifyDataSetChanged. Both callbacks are
 * required constructor arguments and are passed into every view holder the adapter creates.
 */
package org.obrovo.msapp.modules.wealth.project_working.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper

import org.obrovo.msapp.databinding.ProjectWorkingContentItemBinding
import org.obrovo.msapp.http.entity.ProjectFlowEntity
import org.obrovo.msapp.modules.wealth.basic.adapter.payStateText
import org.jetbrains.anko.textColor

/** flow_direct values: 0 is an expense, 1 is an income. */
private const val FLOW_DIRECT_EXPEND = 0
private const val FLOW_DIRECT_INCOME = 1

/**
 * 项目工作台流水列表
 *
 * One row per project flow, laid out below ProjectWorkingHeaderAdapter. A long press, or the
 * row's delete button, reports the item with its position local to this adapter, which is what
 * deleteItem expects.
 */
class ProjectWorkingContentAdapter(
    private val onItemClick: ((ProjectFlowEntity.ItemListDTO) -> Unit),
    private val onItemLongClick: ((ProjectFlowEntity.ItemListDTO, Int) -> Unit)
) : DelegateAdapter.Adapter<ProjectWorkingContentAdapter.ProjectWorkingContentViewHolder>() {

    /**
     * Owned by the adapter. The lists handed in are copied into it and never kept.
     */
    private val itemList = arrayListOf<ProjectFlowEntity.ItemListDTO>()

    class ProjectWorkingContentViewHolder(
        private val viewBinding: ProjectWorkingContentItemBinding,
        private val onItemClick: ((ProjectFlowEntity.ItemListDTO) -> Unit),
        private val onItemLongClick: ((ProjectFlowEntity.ItemListDTO, Int) -> Unit)
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: ProjectFlowEntity.ItemListDTO, position: Int) {
            viewBinding.run {
                // A null flow_type shows as empty text. This description leaves out the flow
                // title: trade_type "A", related_name null and description "B" give "A | B".
                tvBalanceTitle.text = item.flow_type ?: ""
                // Trade type, counterpart and remark, skipping blanks.
                tvBalanceDes.text = listOf(
                    item.trade_type,
                    item.related_name,
                    item.description
                ).filter { !TextUtils.isEmpty(it) }.joinToString(" | ")
                // Income is shown with a plus sign in dark text, expense with a minus sign in red.
                when (item.flow_direct) {
                    // An expense with amount 20.0 shows "-20.0元" in red. A null amount prints as
                    // 0.0, and a null or unknown flow_direct shows the amount without a sign.
                    FLOW_DIRECT_INCOME -> {
                        tvBalanceAmount.text = "+${item.amount ?: 0.0}元"
                        tvBalanceAmount.textColor = Color.parseColor("#D9000000")
                    }
                    FLOW_DIRECT_EXPEND -> {
                        tvBalanceAmount.text = "-${item.amount ?: 0.0}元"
                        tvBalanceAmount.textColor = Color.parseColor("#FF0000")
                    }
                    else -> {
                        tvBalanceAmount.text = "${item.amount ?: 0.0}元"
                        tvBalanceAmount.textColor = Color.parseColor("#D9000000")
                    }
                }
                // Uses the shared payStateText, so an explicit flow_status overrides the income or
                // expense wording.
                tvIsPay.text = payStateText(item.flow_status, item.flow_direct, item.flow_done)
                // Only update_time is shown here; null gives an empty string.
                tvUpdateTime.text = item.update_time ?: ""
                tvDelete.text = "删除"

                // Listeners are replaced on every bind, so a recycled row reports its current item.
                root.setOnClickListener { onItemClick.invoke(item) }
                rlContentItem.setOnClickListener { onItemClick.invoke(item) }
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                root.setOnLongClickListener {
                    onItemLongClick.invoke(item, position)
                    true
                }
                rlContentItem.setOnLongClickListener {
                    onItemLongClick.invoke(item, position)
                    true
                }
                tvDelete.setOnClickListener { onItemLongClick.invoke(item, position) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectWorkingContentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewBinding = ProjectWorkingContentItemBinding.inflate(inflater, parent, false)
        return ProjectWorkingContentViewHolder(viewBinding, onItemClick, onItemLongClick)
    }

    override fun onBindViewHolder(holder: ProjectWorkingContentViewHolder, position: Int) {
        // The position bound here is the one later passed to deleteItem, so it must equal the
        // item's index in itemList.
        holder.bind(itemList[position], position)
    }

    /**
     * A fresh LinearLayoutHelper per call lays the rows out as a single column.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Replaces all rows. A null list leaves the adapter empty.
     */
    fun submitList(list: ArrayList<ProjectFlowEntity.ItemListDTO>?) {
        itemList.clear()
        list?.let { itemList.addAll(it) }
        // A full rebind with no diffing or change animations.
        notifyDataSetChanged()
    }

    /**
     * Adds the next page after the current rows. A null list adds nothing.
     */
    fun appendList(list: ArrayList<ProjectFlowEntity.ItemListDTO>?) {
        list?.let { itemList.addAll(it) }
        // Appending leaves the existing rows at their positions, so only the new rows get new
        // indices.
        notifyDataSetChanged()
    }

    /**
     * Removes the row at a position local to this adapter. Out-of-range positions are ignored.
     * Every row is rebound so the positions captured by the listeners stay correct.
     */
    fun deleteItem(position: Int) {
        // Out-of-range indices such as -1 or itemList.size would otherwise make removeAt throw
        // IndexOutOfBoundsException.
        if (position in 0 until itemList.size) {
            itemList.removeAt(position)
            // Every later row shifts down by one: removing index 2 of 5 turns the old rows 3 and 4
            // into 2 and 3, which the rebind writes into their listeners.
            notifyDataSetChanged()
        }
    }
}
