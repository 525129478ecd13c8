/*
 * Read-only grid adapter that shows each data entry as an image tile with the add and delete
 * controls hidden. Positions map straight to data indices, with no add slot. When clickable is
 * true, tapping a tile opens a numbered full-screen preview of all entries with a non-empty
 * showUrl, starting at the tapped position.
 */
package org.obrovo.msapp.widget

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.bumptech.glide.Glide
import com.previewlibrary.GPreviewBuilder
import org.obrovo.msapp.databinding.ChoiceImageItemBinding
import org.obrovo.msapp.http.entity.FinanceBaseFlowImageEntity
import org.obrovo.msapp.http.entity.ImagePreviewBean

class GrideViewImageShowAdapter(private val activity: Activity,private val clickable:Boolean,val data: ArrayList<FinanceBaseFlowImageEntity>) :
    BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = ChoiceImageItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        val entity = data[position]
        binding.rlImageAdd.visibility = View.GONE
        binding.ivImageDel.visibility = View.GONE
        binding.flImageShow.visibility = View.VISIBLE

        // Every entry is loaded from its showUrl string, without the uploaded-or-local split used
        // by the choice adapter.
        Glide.with(binding.root.context).load(entity.showUrl).into(binding.ivImageShow)
        // When clickable is false, no listener is set, so tiles ignore taps.
        if (clickable){
            binding.flImageShow.setOnClickListener {
                val imageList = ArrayList<ImagePreviewBean>()
                data.forEach {
                    if (!it.showUrl.isNullOrEmpty()){
                        imageList.add(ImagePreviewBean(it.showUrl))
                    }
                }
                GPreviewBuilder.from(activity)
                    .setData(imageList)
                    .setCurrentIndex(position)
                    .setSingleFling(true)
                    .setDrag(true)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start()
            }
        }
        return binding.root
    }

    override fun getItem(position: Int): Any {
        return  data[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        // Equals data.size, so empty data shows an empty grid.
        return data.size
    }
}
