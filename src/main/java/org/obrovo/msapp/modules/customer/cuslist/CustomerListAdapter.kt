/*
 * Shows customer rows in a RecyclerView backed by a list the adapter owns. submitList replaces
 * that list and notifyAppend extends it, and both redraw every row with notifyDataSetChanged
 * instead of computing a diff. Each view holder fills its row from one item, picks an icon, label
 * and colour from global_status, and passes the item and its current position to the click
 * callback given to the adapter's constructor.
 */
package org.obrovo.msapp.modules.customer.cuslist

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.obrovo.msapp.Constants
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.CustomerItemBinding
import org.obrovo.msapp.http.entity.CustomerListEntity
import org.jetbrains.anko.setImageResource
import org.jetbrains.anko.textColor

class CustomerListAdapter(
    private val onItemClickListener: (CustomerListEntity.ItemListDTO?, Int) -> Unit
) : RecyclerView.Adapter<CustomerListAdapter.CustomerListViewHolder>() {
    companion object {
        private val diffCallback = object :
            DiffUtil.ItemCallback<CustomerListEntity.ItemListDTO>() {
            override fun areItemsTheSame(
                oldItem: CustomerListEntity.ItemListDTO,
                newItem: CustomerListEntity.ItemListDTO
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: CustomerListEntity.ItemListDTO,
                newItem: CustomerListEntity.ItemListDTO
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * The same instance lives as long as the adapter does, because submitList and notifyAppend
     * change it in place rather than reassigning it.
     */
    private var mDataList = ArrayList<CustomerListEntity.ItemListDTO>()

    /**
     * Returns the live list, not a copy, so a caller that edits it must also call a notify method
     * or the rows fall out of step with getItemCount.
     */
    fun getCurrentList() = mDataList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerListViewHolder {
        val viewBinding =
            CustomerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomerListViewHolder(viewBinding, onItemClickListener)
    }

    /**
     * Clears before adding, so the result holds only the new items; a null list leaves the adapter
     * empty, e.g. 20 rows followed by submitList(null) gives getItemCount 0.
     */
    fun submitList(list: List<CustomerListEntity.ItemListDTO>?) {
        mDataList.clear()
        if (list != null) {
            mDataList.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CustomerListViewHolder, position: Int) {
        holder.bind(mDataList[position])
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Adds after the existing rows without clearing, e.g. 20 shown plus 10 appended gives 30.
     */
    fun notifyAppend(listResult: ArrayList<CustomerListEntity.ItemListDTO>) {
        mDataList.addAll(listResult)
        notifyDataSetChanged()
    }

    class CustomerListViewHolder(
        private val viewBinding: CustomerItemBinding,
        private val onItemClickListener: (CustomerListEntity.ItemListDTO?, Int) -> Unit
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(entity: CustomerListEntity.ItemListDTO?) {
            viewBinding.run {
                tvCustomerName.text = entity?.customer_name

                // The placeholder shows only when both fields equal the empty string; a null field
                // does not match, so it reaches the template below and prints as the text null.
                if (entity?.community_name == "" && entity?.room_number == "") {
                    tvCommunityName.text = "暂无地址"
                } else {
                    tvCommunityName.text = "${entity?.community_name} ${entity?.room_number}"
                }

                tvUpdateTime.text = "更新时间： ${entity?.update_time}"

                tvPhase.text = entity?.status
                // Branches are tested in order against the constants; any other value, including a
                // null entity, ends in the last branch, which shares the third branch's icon and
                // colour but sets its own label.
                when {
                    entity?.global_status == Constants.CUSTOMER_STATUS_FOLLOW -> {
                        ivCustomerStatus.setImageResource(R.mipmap.customer_following)
                        tvCustomerState.text = "跟进"
                        tvCustomerState.textColor = Color.parseColor("#FFBA12")
                    }

                    entity?.global_status == Constants.CUSTOMER_STATUS_DEAL -> {
                        ivCustomerStatus.setImageResource(R.mipmap.customer_dealed)
                        tvCustomerState.text = "成单"
                        tvCustomerState.textColor = Color.parseColor("#3C6EF0")
                    }

                    entity?.global_status == Constants.CUSTOMER_STATUS_LOST -> {
                        ivCustomerStatus.setImageResource(R.mipmap.customer_finished)
                        tvCustomerState.text = "丢单"
                        tvCustomerState.textColor = Color.parseColor("#535353")
                    }

                    else -> {
                        ivCustomerStatus.setImageResource(R.mipmap.customer_finished)
                        tvCustomerState.text = "完工"
                        tvCustomerState.textColor = Color.parseColor("#535353")
                    }
                }

                // adapterPosition is read when the click happens, not at bind time, so it follows
                // later moves; it can be RecyclerView.NO_POSITION if the holder is no longer
                // attached.
                root.setOnClickListener { onItemClickListener(entity, adapterPosition) }
            }
        }
    }

}
