/*
 * Lists customer status options as text rows, sharing the row layout with the source list. The
 * list here is non-null. bind shows the spacer only on the first row, colours checked entries
 * differently, and wires a click that passes the entity and its position to the callback.
 * Selection state lives in each entity's isChecked flag, not in the adapter.
 */
package org.obrovo.msapp.modules.customer.cuslist

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.obrovo.msapp.databinding.CustomerListStatusItemBinding
import org.obrovo.msapp.http.entity.CustomerStatusEntity

class CustomerListStatusAdapter(
    private var dataList: ArrayList<CustomerStatusEntity>,
    private val onItemClickListener: (entity: CustomerStatusEntity, position: Int) -> Unit
) : RecyclerView.Adapter<CustomerListStatusAdapter.CustomerListStatusViewHolder>() {

    class CustomerListStatusViewHolder(
        private val viewBinding: CustomerListStatusItemBinding,
        private val onItemClickListener: (entity: CustomerStatusEntity, position: Int) -> Unit
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(entity: CustomerStatusEntity) {
            // Both branches are needed because recycled views keep their old spacer visibility.
            if (adapterPosition == 0) {
                viewBinding.vSpace.visibility = View.VISIBLE
            } else {
                viewBinding.vSpace.visibility = View.GONE
            }
            // The colour tracks isChecked at bind time only. After changing the flags, rebind the
            // rows to repaint them.
            if (entity.isChecked) {
                viewBinding.tvStatus.setTextColor(Color.parseColor("#FF3C6EF0"))
            } else {
                viewBinding.tvStatus.setTextColor(Color.parseColor("#FF646464"))
            }
            viewBinding.tvStatus.text = entity.name
            viewBinding.root.setOnClickListener {
                // adapterPosition is read at click time, so the callback sees the row's current
                // position rather than the one it was bound at.
                onItemClickListener.invoke(entity, adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomerListStatusViewHolder {
        val binding = CustomerListStatusItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return CustomerListStatusViewHolder(binding,onItemClickListener)
    }

    override fun onBindViewHolder(holder: CustomerListStatusViewHolder, position: Int) {
        // position comes from getItemCount, so it always stays inside dataList.
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int= dataList.size

}
