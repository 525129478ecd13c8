/*
 * Serves as a RecyclerView adapter for staff rows and keeps its own mutable list. The activity
 * replaces that list with submitList for a first page or extends it with notifyAppend for later
 * pages, and both refresh every row with notifyDataSetChanged. Each holder shows the name and role
 * and passes row taps and phone-icon taps, together with the row position, to the two callbacks
 * given to the adapter.
 */
package org.obrovo.msapp.modules.contacts.contact_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.obrovo.msapp.databinding.ContactItemBinding
import org.obrovo.msapp.http.entity.ContactStaffListEntity

class ContactListAdapter(
    private val onItemClickListener: (Int, ContactStaffListEntity.ItemListDTO?) -> Unit,
    private val onPhoneClickListener: (Int, ContactStaffListEntity.ItemListDTO?) -> Unit
) :
    RecyclerView.Adapter<ContactListAdapter.ContactListViewHolder>() {

    private var mDataList: ArrayList<ContactStaffListEntity.ItemListDTO> = arrayListOf()

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ContactStaffListEntity.ItemListDTO>() {
            override fun areItemsTheSame(
                oldItem: ContactStaffListEntity.ItemListDTO,
                newItem: ContactStaffListEntity.ItemListDTO,
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ContactStaffListEntity.ItemListDTO,
                newItem: ContactStaffListEntity.ItemListDTO,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * The holder keeps both callbacks so that bind can attach them. Listeners are set again on
     * every bind, so a recycled view always reports the entity it was last bound to.
     */
    class ContactListViewHolder(private val viewBinding: ContactItemBinding,
        private val onItemClickListener: (Int, ContactStaffListEntity.ItemListDTO?) -> Unit,
        private val phoneClickListener: (Int, ContactStaffListEntity.ItemListDTO?) -> Unit) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(entity: ContactStaffListEntity.ItemListDTO?) {
            // The name fills both the avatar text and the name text.
            viewBinding.tvCustomerAvatar.text = entity?.name
            viewBinding.tvCustomerName.text = entity?.name
            viewBinding.tvCustomerType.text = entity?.role_name
            viewBinding.root.setOnClickListener {
                // adapterPosition is read when the click happens, not at bind time, so it gives
                // the row's current position.
                onItemClickListener(adapterPosition, entity)
            }
            viewBinding.iVPhone.setOnClickListener {
                phoneClickListener(adapterPosition, entity)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactListViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself.
        val viewBinding = ContactItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactListViewHolder(viewBinding, onItemClickListener, onPhoneClickListener)
    }

    override fun onBindViewHolder(holder: ContactListViewHolder, position: Int) {
        // position stays within bounds because getItemCount reports mDataList.size.
        holder.bind(mDataList[position])
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Items are added to the end without removing duplicates, so an item returned on two pages
     * appears twice.
     */
    fun notifyAppend(listResult: ArrayList<ContactStaffListEntity.ItemListDTO>) {
        mDataList.addAll(listResult)
        notifyDataSetChanged()
    }

    /**
     * The given items are copied into the adapter's own list, so later changes to the caller's
     * list do not affect the rows; a null list clears all rows.
     */
    fun submitList(list: List<ContactStaffListEntity.ItemListDTO>?) {
        mDataList.clear()
        if (list != null) {
            mDataList.addAll(list)
        }
        notifyDataSetChanged()
    }
}
