/*
 * Lists followers as tappable text rows from a list that may be null, in which case no rows
 * appear. Each row's colour follows the entity's isChecked flag, but the adapter never changes
 * that flag itself. The click callback receives the entity and its position, and the caller must
 * update the flags and notify the adapter for the colours to change.
 */
package org.obrovo.msapp.modules.customer.cuslist

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.obrovo.msapp.databinding.CustomerListStatusItemBinding
import org.obrovo.msapp.http.entity.CustomerFollowerEntity

class CustomerListFollowerAdapter(
    private var dataList: ArrayList<CustomerFollowerEntity>?,
    private var onItemClickListener: (CustomerFollowerEntity, Int) -> Unit
) :
    RecyclerView.Adapter<CustomerListFollowerAdapter.CustomerListSourceViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomerListSourceViewHolder {
        return CustomerListSourceViewHolder(
            CustomerListStatusItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onItemClickListener
        )
    }

    override fun onBindViewHolder(holder: CustomerListSourceViewHolder, position: Int) {
        if (dataList != null && !dataList.isNullOrEmpty()) {
            holder.bind(dataList!![position])
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so onBindViewHolder is never called for it.
        return dataList?.size ?: 0
    }


    class CustomerListSourceViewHolder(
        private var viewBinding: CustomerListStatusItemBinding,
        private var onItemClickListener: (CustomerFollowerEntity, Int) -> Unit
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(entity: CustomerFollowerEntity) {
            // Only the row at adapter position 0 shows the spacer; the else branch is needed
            // because recycled holders keep the visibility set by an earlier bind.
            if (adapterPosition == 0) {
                viewBinding.vSpace.visibility = View.VISIBLE
            } else {
                viewBinding.vSpace.visibility = View.GONE
            }

            if (entity.isChecked) {
                viewBinding.tvStatus.setTextColor(Color.parseColor("#FF3C6EF0"))
            } else {
                viewBinding.tvStatus.setTextColor(Color.parseColor("#FF646464"))
            }
            viewBinding.tvStatus.text = entity.user_name
            viewBinding.root.setOnClickListener { onItemClickListener(entity, adapterPosition) }
        }
    }
}
