/*
 * Shows dated groups of customer data, where each row hosts a nested list built by
 * CustomerDataItemAdapter from that group's items. The item-click and share-click callbacks pass
 * unchanged from the adapter, through each holder, into the nested adapters. The adapter owns
 * dataList. submitList replaces its contents and notifyAppend adds to them, and both then refresh
 * every row.
 */
package org.obrovo.msapp.modules.customer.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.obrovo.msapp.databinding.CustomerDataGroupBinding
import org.obrovo.msapp.http.entity.CustomerDataListEntity

class CustomerDataListAdapter(
    private val activity: CustomerDataListActivity,
    private val onItemClickListener: (CustomerDataListEntity.ItemDTO) -> Unit,
    private val onShareClickListener: (CustomerDataListEntity.ItemDTO) -> Unit
) : RecyclerView.Adapter<CustomerDataListAdapter.CustomerDataViewHolder>() {

    /**
     * Both update methods change this list in place rather than assigning a new one, so outside
     * holders of the reference see the changes.
     */
    var dataList: ArrayList<CustomerDataListEntity.ItemListDTO>? = ArrayList()
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerDataViewHolder {
        return CustomerDataViewHolder(
            activity,
            CustomerDataGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClickListener,
            onShareClickListener
        )
    }

    override fun getItemCount(): Int = dataList?.size ?: 0

    override fun onBindViewHolder(holder: CustomerDataViewHolder, position: Int) {
        // This guard stops an empty or null list from reaching the index below.
        if (dataList == null || dataList?.size == 0) return
        holder.bind(dataList!![position])
    }

    /**
     * This adds the next page after the rows already shown, then redraws the whole list instead of
     * only the new range.
     */
    fun notifyAppend(listResult: ArrayList<CustomerDataListEntity.ItemListDTO>) {
        dataList?.addAll(listResult)
        notifyDataSetChanged()
    }

    fun submitList(list: List<CustomerDataListEntity.ItemListDTO>?) {
        // Clearing first means a null argument leaves an empty list.
        dataList?.clear()
        if (list != null) {
            dataList?.addAll(list)
        }
        notifyDataSetChanged()
    }

    class CustomerDataViewHolder(
        private val activity: CustomerDataListActivity,
        private val viewBinding: CustomerDataGroupBinding,
        private val onItemClickListener: (CustomerDataListEntity.ItemDTO) -> Unit,
        private val onShareClickListener: (CustomerDataListEntity.ItemDTO) -> Unit
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * Holders are recycled, so each bind builds a new inner adapter for the group now shown.
         */
        fun bind(entity: CustomerDataListEntity.ItemListDTO) {


            /**
             * 数据列表数据填充
             */
            viewBinding.rlDataItemList.adapter = CustomerDataItemAdapter(
                activity,
                entity.dataItemVOS,
                onItemClickListener,
                onShareClickListener
            )

            viewBinding.tvDataTime.text = entity.create_date
        }
    }

}
