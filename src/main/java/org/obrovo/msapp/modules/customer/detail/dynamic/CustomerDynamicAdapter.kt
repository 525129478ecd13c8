/*
 * Shows a customer's summary entries as a vertical list of rows, taking each title, time and
 * operator from one SummaryListDTO. The whole list is replaced through submitList, and each row's
 * look depends on its position, with the first row highlighted.
 */
package org.obrovo.msapp.modules.customer.detail.dynamic

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.obrovo.msapp.databinding.CustomDynamicItemBinding
import org.obrovo.msapp.http.entity.CustomerRecordDetailEntity

class CustomerDynamicAdapter : RecyclerView.Adapter<CustomerDynamicAdapter.CustomerDynamicViewHolder>() {

    /**
     * Owned by the adapter and changed only through submitList. Callers cannot change it behind
     * the adapter's back.
     */
    private val dataList = ArrayList<CustomerRecordDetailEntity.SummaryListDTO>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerDynamicViewHolder {
        return CustomerDynamicViewHolder(CustomDynamicItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CustomerDynamicViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * A null list empties the view instead of keeping the old rows. notifyDataSetChanged rebinds
     * every row, which also reapplies the first-row highlight.
     */
    fun submitList(summaryList: List<CustomerRecordDetailEntity.SummaryListDTO>?) {
        dataList.clear()
        if (summaryList != null) {
            dataList.addAll(summaryList)
        }
        notifyDataSetChanged()
    }

    class CustomerDynamicViewHolder(private val viewBinding: CustomDynamicItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(item: CustomerRecordDetailEntity.SummaryListDTO) {
            // Only the row at position 0 shows the indicator and the accent colour. Every other
            // row hides the indicator (GONE) and uses the darker default colour.
            if (adapterPosition == 0) {
                viewBinding.vIndicator.visibility = View.VISIBLE
                viewBinding.tvDynamicTitle.setTextColor(Color.parseColor("#FF4C7BF5"))
            } else {
                viewBinding.vIndicator.visibility = View.GONE
                viewBinding.tvDynamicTitle.setTextColor(Color.parseColor("#A6000000"))
            }

            // A newline is inserted after each full-width colon, so "a：b" is shown as "a：" on one
            // line and "b" on the next.
            viewBinding.tvDynamicTitle.text = item.action_name.replace("：", "：\n")
            viewBinding.tvDynamicTime.text = item.action_time
            viewBinding.tvOperatorName.text = "操作人：" + item.operator_name
        }
    }
}
