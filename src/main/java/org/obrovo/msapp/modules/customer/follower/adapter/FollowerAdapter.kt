/*
 * Shows a list of follower entities in a RecyclerView row by row and reports row clicks to a
 * callback supplied by the owner. Each row shows the user name twice, the user role, and a
 * selected or not-selected icon chosen from the entity's isChecked flag. The adapter never changes
 * isChecked itself, so a changed selection only appears after the owner submits a new list.
 * DiffUtil treats entries with the same user_phone as the same item and uses the entity's equals
 * to decide whether a row must be rebound.
 */
package org.obrovo.msapp.modules.customer.follower.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.FollowerItemBinding
import org.obrovo.msapp.http.entity.CustomerFollowerEntity
import org.jetbrains.anko.imageResource

/**
 * The click callback receives both the adapter position and the entity, and the entity may be
 * null.
 */
class FollowerAdapter(private val onItemClickListener: (position: Int, entity: CustomerFollowerEntity?) -> Unit) :
        ListAdapter<CustomerFollowerEntity, FollowerAdapter.FollowerViewHolder>(diffCallback) {
    class FollowerViewHolder(private val viewBinding: FollowerItemBinding,
                             private val onItemClickListener: (position: Int, entity: CustomerFollowerEntity?) -> Unit,) :
            RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(entity: CustomerFollowerEntity?) {
            viewBinding.run {
                // The avatar view gets the full user name, not an initial.
                tvCustomerAvatar.text = entity?.user_name
                tvCustomerName.text = entity?.user_name
                tvCustomerType.text = entity?.user_role
                // Both a null entity and an unchecked entity fall through to the not-selected
                // icon.
                if (entity != null && entity.isChecked) {
                    ivSelected.imageResource = R.mipmap.icon_selected
                } else {
                    ivSelected.imageResource = R.mipmap.icon_not_selected
                }
                // The listener is set again on every bind, replacing the one a recycled holder
                // kept from its previous row.
                llCustomerItem.setOnClickListener {
                    // adapterPosition is read when the click happens, not at bind time, so it
                    // reflects later moves; it is RecyclerView.NO_POSITION (-1) while the holder
                    // is being removed.
                    onItemClickListener.invoke(adapterPosition, entity)
                }
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<CustomerFollowerEntity>() {
            override fun areItemsTheSame(oldItem: CustomerFollowerEntity,
                                         newItem: CustomerFollowerEntity): Boolean {
                // Two entries with the same phone count as the same row, even if other fields
                // differ.
                return oldItem.user_phone == newItem.user_phone
            }

            override fun areContentsTheSame(oldItem: CustomerFollowerEntity,
                                            newItem: CustomerFollowerEntity): Boolean {
                // A changed isChecked triggers a rebind only if the entity's equals compares that
                // field.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowerViewHolder {
        val viewBinding = FollowerItemBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return FollowerViewHolder(viewBinding, onItemClickListener)
    }

    override fun onBindViewHolder(holder: FollowerViewHolder, position: Int) {
        // Reads from currentList, the list last applied by submitList.
        holder.bind(currentList[position])
    }
}
