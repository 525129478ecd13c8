/*
 * Shows customer sources as a list of text rows, using the same row layout as the status list.
 * Each holder gets the click callback when it is created. bind colours the label by the entity's
 * isChecked flag, shows a spacer only on the first row, and reports clicks with the entity and its
 * position. A null list shows zero rows.
 */
package org.obrovo.msapp.modules.customer.cuslist

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.obrovo.msapp.databinding.CustomerListStatusItemBinding
import org.obrovo.msapp.http.entity.CustomerSourceEntity

class CustomerListSourceAdapter(
    private var dataList: ArrayList<CustomerSourceEntity>?,
    private var onItemClickListener: (entity: CustomerSourceEntity, position: Int) -> Unit
) : RecyclerView.Adapter<CustomerListSourceAdapter.CustomerListSourceViewHolder>() {

    class CustomerListSourceViewHolder(
        private var viewBinding: CustomerListStatusItemBinding,
        private var onItemClickListener: (entity: CustomerSourceEntity, position: Int) -> Unit
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(entity: CustomerSourceEntity) {
            // Rows are recycled, so the else branch must reset the spacer to GONE. Otherwise a
            // reused first-row view would keep its spacer at a later position.
            if (adapterPosition == 0) {
                viewBinding.vSpace.visibility = View.VISIBLE
            } else {
                viewBinding.vSpace.visibility = View.GONE
            }
            // This only reads the flag, which CustomerListPresenter sets. Changing the selection
            // needs the flags updated and the rows rebound.
            if (entity.isChecked) {
                viewBinding.tvStatus.setTextColor(Color.parseColor("#FF3C6EF0"))
            } else {
                viewBinding.tvStatus.setTextColor(Color.parseColor("#FF646464"))
            }
            viewBinding.tvStatus.text = entity.source_name
            viewBinding.root.setOnClickListener {
                // The position is read when the click happens rather than when the row is bound.
                // It therefore matches the row's current place, and can be NO_POSITION while the
                // row is being removed.
                onItemClickListener.invoke(entity, adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomerListSourceViewHolder {
        val binding = CustomerListStatusItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return CustomerListSourceViewHolder(binding,onItemClickListener)
    }

    override fun onBindViewHolder(holder: CustomerListSourceViewHolder, position: Int) {
        dataList?.takeIf { it.isNotEmpty() }?.also {
            holder.bind(it[position])
        }
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int= dataList?.size?:0

}
