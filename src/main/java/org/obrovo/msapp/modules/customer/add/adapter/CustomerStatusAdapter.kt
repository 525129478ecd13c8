/*
 * Shows customer statuses as tappable tags in a RecyclerView, built on ListAdapter so that
 * submitted lists are diffed by DiffUtil. Each holder takes its text and selected state from its
 * entity and reports taps to the lambda given at construction. The selection shown comes only from
 * each entity's isChecked flag, so the adapter itself holds no selection state.
 */
package org.obrovo.msapp.modules.customer.add.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.obrovo.msapp.databinding.RvCustomerStatusItemBinding
import org.obrovo.msapp.http.entity.CustomerStatusEntity

class CustomerStatusAdapter(private val onItemClickListener: (pos: Int, entity: CustomerStatusEntity?) -> Unit) :
    ListAdapter<CustomerStatusEntity, CustomerStatusAdapter.CustomerStatusViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerStatusViewHolder {
        val viewBinding = RvCustomerStatusItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CustomerStatusViewHolder(viewBinding, onItemClickListener)
    }

    override fun onBindViewHolder(holder: CustomerStatusViewHolder, position: Int) {
        // currentList is the list most recently committed by ListAdapter, indexed by the position
        // RecyclerView requests.
        holder.bind(currentList[position])
    }


    class CustomerStatusViewHolder(
        private val viewBinding: RvCustomerStatusItemBinding,
        private val onItemClickListener: (pos: Int, entity: CustomerStatusEntity?) -> Unit
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(entity: CustomerStatusEntity?) {
            viewBinding.tvTag.text = entity?.name
            // A null entity or a null flag shows the tag as unselected.
            viewBinding.tvTag.isSelected = entity?.isChecked ?: false

            viewBinding.tvTag.setOnClickListener {
                // adapterPosition is read when the tap happens rather than at bind time, so it
                // follows later moves. It is RecyclerView.NO_POSITION when the item is no longer
                // in the adapter.
                onItemClickListener(adapterPosition, entity)
            }

        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<CustomerStatusEntity>() {
            override fun areItemsTheSame(
                oldItem: CustomerStatusEntity,
                newItem: CustomerStatusEntity
            ): Boolean {
                // Matching ids mark the same row, so a change is animated in place instead of as a
                // remove and an insert.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: CustomerStatusEntity,
                newItem: CustomerStatusEntity
            ) = oldItem == newItem

        }
    }
}
