/*
 * Shows a customer's follow-up records as rows in a RecyclerView, with each row's operator,
 * description, time and a title chosen by follow type. Each row also holds a flow of image
 * thumbnails that open a swipeable full-screen preview. submitList replaces the whole backing list
 * and redraws every row, and onBindViewHolder hands the entry at each position to the holder's
 * bind. Only the first row gets the indicator and highlight colour, and tapping a row opens the
 * detail screen for that record.
 */
package org.obrovo.msapp.modules.customer.detail.record

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.previewlibrary.GPreviewBuilder
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.CustomerRecordItemBinding
import org.obrovo.msapp.databinding.RecordImageItemBinding
import org.obrovo.msapp.http.entity.CustomerRecordDetailEntity
import org.obrovo.msapp.http.entity.ImagePreviewBean
import org.obrovo.msapp.modules.customer.recorddetail.RecordDetailActivity
import org.obrovo.msapp.widget.CommLayoutAdapter

/**
 * The activity is passed on to every holder so that image taps can launch the preview from it.
 */
class CustomerRecordAdapter(private val fragmentActivity: FragmentActivity) : RecyclerView.Adapter<CustomerRecordAdapter.CustomerRecordViewHolder>() {

    /**
     * Owned by the adapter and changed only through submitList.
     */
    private val dataList = ArrayList<CustomerRecordDetailEntity.RecordListDTO>()

    class CustomerRecordViewHolder(private val viewBinding: CustomerRecordItemBinding,val fragmentActivity: FragmentActivity) :
        RecyclerView.ViewHolder(viewBinding.root) {

        // Holders are recycled, so every view state is set on each bind, and visibility and text
        // colour are set in both branches; otherwise a row rebound from position 0 would keep its
        // indicator and highlight.
        fun bind(recordListDTO: CustomerRecordDetailEntity.RecordListDTO) {
            viewBinding.apply {
                tvSubmitTitle.text = ""
                tvSubmitTime.text = ""
                tvSubmitUser.text = recordListDTO.operator
                tvSubmitContent.text = recordListDTO.description
                // follow_type 0 gives the first title, and any other value, such as 1 or 2, gives
                // the second.
                tvSubmitTitle.text = if(recordListDTO.follow_type==0){"上门拜访"}else{"远程拜访"}
                tvSubmitTime.text=recordListDTO.operate_time
                // Uses the holder's position at bind time, so only the row bound at position 0 is
                // highlighted.
                if (adapterPosition == 0) {
                    vIndicator.visibility = View.VISIBLE
                    tvSubmitTitle.setTextColor(Color.parseColor("#FF4C7BF5"))
                } else {
                    vIndicator.visibility = View.GONE
                    tvSubmitTitle.setTextColor(Color.parseColor("#A6000000"))
                }
                llRecordItem.setOnClickListener {
                    RecordDetailActivity.start(root.context,recordListDTO)
                }
                // A new flow-layout adapter is set on every bind and replaces the images of any
                // record this holder showed before.
                dynamicFlowLayout.setAdapter(object : CommLayoutAdapter<String>(recordListDTO.files) {
                    override fun getView(parent: ViewGroup, position: Int, t: String): View {
                        val itemView =
                            LayoutInflater.from(parent.context).inflate(R.layout.record_image_item, parent, false)
                        val iv = RecordImageItemBinding.bind(itemView).ivRecordImage
                        // Each file string is handed to Glide as the image source for its
                        // thumbnail.
                        Glide.with(itemView.context).load(t).into(iv)
                        iv.setOnClickListener {
                            // The preview gets every file of the record, not only the tapped one,
                            // so the user can swipe between them; with three files, tapping the
                            // second opens the preview at index 1.
                            val arrayList = arrayListOf<ImagePreviewBean>()
                            recordListDTO.files.forEach {
                                arrayList.add(ImagePreviewBean(it))
                            }
                            GPreviewBuilder.from(fragmentActivity as Activity?)
                                .setData(arrayList)
                                .setCurrentIndex(position)
                                .setSingleFling(true)//是否在黑屏区域点击返回
                                .setDrag(true)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .start();//启动
                        }
                        return itemView
                    }

                })
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerRecordViewHolder {
        val viewBinding = CustomerRecordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // All holders share the one activity given to the adapter.
        return CustomerRecordViewHolder(viewBinding,fragmentActivity)
    }

    override fun onBindViewHolder(holder: CustomerRecordViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * A null list is treated as empty; the elements are copied into dataList, so later changes to
     * the caller's list are not shown.
     */
    fun submitList(recordList: List<CustomerRecordDetailEntity.RecordListDTO>?) {
        dataList.clear()
        if (recordList != null) {
            dataList.addAll(recordList)
        }
        // A full refresh rebinds every row, so the position-0 highlight follows the new first
        // entry.
        notifyDataSetChanged()
    }
}
