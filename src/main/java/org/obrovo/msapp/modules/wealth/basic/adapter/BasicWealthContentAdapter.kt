/*
 * Binds finance flow entries to list rows inside a vlayout DelegateAdapter, stacked in a single
 * column. The adapter owns its row list: submitList replaces it, appendList extends it for paging
 * and deleteItem removes one row. Every change rebinds all rows through notifyDataSetChanged. Each
 * row shows the flow type, a joined description, a signed and coloured amount, a pay state from
 * payStateText and a time. payStateText is also used by ProjectWorkingContentAdapter.
 */
package org.obrovo.msapp.modules.wealth.basic.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import org.obrovo.msapp.databinding.ItemBasicWealthListBinding
import org.obrovo.msapp.http.entity.BaseFlowListEntity
import org.jetbrains.anko.textColor

/** flow_direct values: 0 is an expense, 1 is an income. */
private const val FLOW_DIRECT_EXPEND = 0
private const val FLOW_DIRECT_INCOME = 1

/**
 * Flow rows for a vlayout DelegateAdapter, one row per finance flow entry.
 *
 * onItemLongClick comes first so that callers passing a single trailing lambda set onItemClick;
 * it is also fired by the row's delete button. Positions handed to onItemLongClick are local to
 * this adapter, which is what deleteItem expects.
 */
class BasicWealthContentAdapter(
    private val onItemLongClick: (BaseFlowListEntity.ItemListDTO, Int) -> Unit = { _, _ -> },
    private val onItemClick: (BaseFlowListEntity.ItemListDTO) -> Unit = {}
) : DelegateAdapter.Adapter<BasicWealthContentAdapter.BasicWealthContentViewHolder>() {

    // The lists passed in are copied into this one and never kept, so later changes to a caller's
    // list do not reach the adapter.
    private val itemList = arrayListOf<BaseFlowListEntity.ItemListDTO>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicWealthContentViewHolder {
        val binding = ItemBasicWealthListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BasicWealthContentViewHolder(binding, onItemClick, onItemLongClick)
    }

    override fun onBindViewHolder(holder: BasicWealthContentViewHolder, position: Int) {
        // This position is what the listeners report back, so it must equal the item's index in
        // itemList, which is what deleteItem uses.
        holder.bind(itemList[position], position)
    }

    // LinearLayoutHelper stacks the rows in one column within the DelegateAdapter's layout.
    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    override fun getItemCount() = itemList.size

    class BasicWealthContentViewHolder(
        private val viewBinding: ItemBasicWealthListBinding,
        private val onItemClick: (BaseFlowListEntity.ItemListDTO) -> Unit,
        private val onItemLongClick: (BaseFlowListEntity.ItemListDTO, Int) -> Unit
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: BaseFlowListEntity.ItemListDTO, position: Int) {
            viewBinding.run {
                // A null flow_type shows as empty text. In the description below, null and empty
                // parts are dropped before joining: flow_title "A", trade_type null, related_name
                // "" and description "B" give "A | B".
                tvBalanceTitle.text = item.flow_type ?: ""
                // Project name (or title), trade type, counterpart and remark, skipping blanks.
                tvBalanceDes.text = listOf(
                    item.flow_title,
                    item.trade_type,
                    item.related_name,
                    item.description
                ).filter { !TextUtils.isEmpty(it) }.joinToString(" | ")
                // Income is shown with a plus sign in dark text, expense with a minus sign in red.
                when (item.flow_direct) {
                    // A null amount prints as 0.0, so an income with no amount shows "+0.0元". A
                    // flow_direct other than 0 or 1, null included, takes the unsigned else
                    // branch.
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
                tvIsPay.text = payStateText(item.flow_status, item.flow_direct, item.flow_done)
                // occur_time is preferred. update_time is used only when occur_time is null, and
                // an empty string when both are null.
                tvUpdateTime.text = item.occur_time ?: item.update_time ?: ""
                tvFlowelete.text = "删除"

                // Listeners are replaced on every bind, so a recycled row reports its current item.
                root.setOnClickListener { onItemClick(item) }
                rlContentItem.setOnClickListener { onItemClick(item) }
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                root.setOnLongClickListener {
                    onItemLongClick(item, position)
                    true
                }
                rlContentItem.setOnLongClickListener {
                    onItemLongClick(item, position)
                    true
                }
                tvFlowelete.setOnClickListener { onItemLongClick(item, position) }
            }
        }
    }

    /**
     * Replaces all rows. A null list leaves the adapter empty.
     */
    fun submitList(list: ArrayList<BaseFlowListEntity.ItemListDTO>?) {
        itemList.clear()
        list?.let { itemList.addAll(it) }
        // No diffing is done: every visible row is rebound after the swap.
        notifyDataSetChanged()
    }

    /**
     * Adds the next page after the current rows. A null list adds nothing.
     */
    fun appendList(list: ArrayList<BaseFlowListEntity.ItemListDTO>?) {
        list?.let { itemList.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Removes the row at a position local to this adapter. Out-of-range positions are ignored.
     * Every row is rebound so the positions captured by the listeners stay correct.
     */
    fun deleteItem(position: Int) {
        // An index of -1, or one equal to the size, would otherwise make removeAt throw
        // IndexOutOfBoundsException.
        if (position in 0 until itemList.size) {
            itemList.removeAt(position)
            notifyDataSetChanged()
        }
    }
}

/**
 * The server's status text when present, otherwise 已收/未收 for income and 已付/未付 for expense,
 * from flow_done (1 done, 0 not done).
 */
internal fun payStateText(flowStatus: String?, flowDirect: Int?, flowDone: Int?): String {
    // isEmpty is true for null as well as for "", so the !! below only ever sees a non-empty
    // string.
    if (!TextUtils.isEmpty(flowStatus)) {
        return flowStatus!!
    }
    // Worked examples: (null, 1, 0) gives 未收, ("x", 0, 1) gives "x", and (null, 0, 2) or a null
    // flow_direct gives an empty string.
    return when (flowDirect) {
        FLOW_DIRECT_INCOME -> when (flowDone) {
            1 -> "已收"
            0 -> "未收"
            else -> ""
        }
        FLOW_DIRECT_EXPEND -> when (flowDone) {
            1 -> "已付"
            0 -> "未付"
            else -> ""
        }
        else -> ""
    }
}
