/*
 * Binds customer decoration log entries to RecyclerView rows, each showing title, content,
 * creator, date and up to three image thumbnails. The adapter keeps its own list in mLogList:
 * submitList replaces it, notifyAppend adds to its end, and both refresh every row. Each holder
 * gets the same two callbacks, so a tap on the detail area or any image reports the item, while
 * the share icon reports it separately.
 */
package org.obrovo.msapp.modules.customer.decolog.list

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.obrovo.msapp.databinding.CustomerDecorationLogItemBinding
import org.obrovo.msapp.http.entity.CustomerDecoLogListEntity
import org.obrovo.msapp.http.entity.FinanceBaseFlowImageEntity
import org.obrovo.msapp.widget.GrideViewImageShowAdapter

class CustomerDecoLogListAdapter( private val activity: Activity, private val onItemClickListener: (CustomerDecoLogListEntity.ItemListDTO) -> Unit, private val onShareClickListener: (CustomerDecoLogListEntity.ItemListDTO) -> Unit
): RecyclerView.Adapter<CustomerDecoLogListAdapter.DecoLogViewHolder>(){

    class DecoLogViewHolder( private val activity: Activity, private val viewBinding: CustomerDecorationLogItemBinding, private val onItemClickListener: (CustomerDecoLogListEntity.ItemListDTO) -> Unit, private val onShareClickListener: (CustomerDecoLogListEntity.ItemListDTO) -> Unit
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * Takes a nullable item because mLogList allows null entries; the click lambdas capture
         * this entity, so a recycled holder reports the item it was last bound to.
         */
        fun bind(entity: CustomerDecoLogListEntity.ItemListDTO?){

            viewBinding.tvTitle.text = entity?.title
            viewBinding.tvLogContent.text = entity?.content
            // Kotlin string concatenation turns a null entity or name into the text null after the
            // prefix.
            viewBinding.tvCreator.text = "来自 "+entity?.creator_name
            viewBinding.tvDate.text = entity?.log_date

            viewBinding.llLogDetail.setOnClickListener {
                onItemClickListener(entity!!)
            }

            // Tapping any thumbnail reports the whole log item, not the chosen image.
            viewBinding.gvImages.setOnItemClickListener { _, _, _, _ ->
                onItemClickListener(entity!!)
            }

            viewBinding.ivShare.setOnClickListener {
                onShareClickListener(entity!!)
            }

            // Show at most three images
            val showImages: ArrayList<FinanceBaseFlowImageEntity> = ArrayList<FinanceBaseFlowImageEntity>()
            // With five files only the first three are added; the rest are still iterated but
            // skipped. file_url fills both URL arguments.
            entity?.fileUrls?.forEach {
                if (showImages.size < 3) {
                    showImages.add(
                        FinanceBaseFlowImageEntity(
                            it["file_name"], it["file_url"], it["file_url"], true, it["file_id"]?.toInt()!!
                        )
                    )
                }
            }

            // A fresh grid adapter is set on every bind, so a recycled row never shows the
            // previous item's images.
            viewBinding.gvImages.adapter = GrideViewImageShowAdapter(this.activity, false, showImages)

        }
    }

    private var mLogList = ArrayList<CustomerDecoLogListEntity.ItemListDTO?>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DecoLogViewHolder {
        return DecoLogViewHolder(
            this.activity,
            CustomerDecorationLogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            this.onItemClickListener,
            this.onShareClickListener
        )
    }

    override fun getItemCount(): Int {
        return mLogList.size
    }

    override fun onBindViewHolder(holder: DecoLogViewHolder, position: Int) {
        holder.bind(mLogList[position])
    }

    /**
     * Suits loading further pages: rows are added at the end, and all rows are redrawn rather than
     * only the new range.
     */
    fun notifyAppend(listResult: ArrayList<CustomerDecoLogListEntity.ItemListDTO>) {
        mLogList.addAll(listResult)
        notifyDataSetChanged()
    }

    /**
     * A null list leaves the adapter empty.
     */
    fun submitList(list: List<CustomerDecoLogListEntity.ItemListDTO?>?){
        mLogList.clear()
        if (list != null) {
            mLogList.addAll(list)
        }
        notifyDataSetChanged()
    }
}
