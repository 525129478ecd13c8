/*
 * Shows a list of customer data entries in a RecyclerView, each row with a title, description,
 * time, creator, share button and a small image grid. Each holder's bind fills the text fields,
 * hiding the title and description when empty and the separator on the last row. It then loads
 * image bitmaps on a background thread before handing them to the nested ImageAdapter on the UI
 * thread. The grid's tag links an async result to the entry that started it, so a recycled holder
 * drops results meant for an earlier entry. ImageAdapter shows at most three cells.
 */
package org.obrovo.msapp.modules.customer.data

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import java.net.URL

import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.CustomerDataItemBinding
import org.obrovo.msapp.http.entity.CustomerDataListEntity
import org.obrovo.msapp.http.entity.ImagePreviewBean
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * The activity is passed through to each holder and image grid; the two listeners receive the
 * clicked entry.
 */
class CustomerDataItemAdapter(
    private val activity: CustomerDataListActivity,
    private val dataList: List<CustomerDataListEntity.ItemDTO>,
    private val onItemClickListener : (CustomerDataListEntity.ItemDTO) -> Unit,
    private val onShareClickListener : (CustomerDataListEntity.ItemDTO) -> Unit,
)
 : RecyclerView.Adapter<CustomerDataItemAdapter.DataItemViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataItemViewHolder {
        return DataItemViewHolder(
            activity,
            CustomerDataItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), onItemClickListener, onShareClickListener
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(
        holder: DataItemViewHolder,
        position: Int
    ) {
        // The flag is true only for the final position, where the separator is hidden.
        holder.bind(dataList[position], position == dataList.size - 1)
    }

    class DataItemViewHolder(
        internal val activity: CustomerDataListActivity,
        private val viewBinding: CustomerDataItemBinding,
        private val onItemClickListener : (CustomerDataListEntity.ItemDTO) -> Unit,
        private val onShareClickListener : (CustomerDataListEntity.ItemDTO) -> Unit
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(entity: CustomerDataListEntity.ItemDTO, isLastItem: Boolean){
            viewBinding.run {
                // Only an exact empty string hides the title; any other value is shown as given.
                if(entity.name == ""){
                    tvTitle.visibility = View.GONE
                }else{
                    tvTitle.visibility = View.VISIBLE
                    tvTitle.text = entity.name
                }
                if(entity.description == ""){
                    tvDescription.visibility = View.GONE
                }else{
                    tvDescription.visibility = View.VISIBLE
                    tvDescription.text = entity.description
                }
                if(isLastItem){
                    ivSeparator.visibility = View.GONE
                }else{
                    ivSeparator.visibility = View.VISIBLE
                }
                tvTime.text = entity.create_time
                tvCreator.text = "来自 " + entity.creator_name
                ivShare.setOnClickListener {
                    onShareClickListener.invoke(entity)
                }
                // Tagging before the async work starts lets the UI-thread step check whether this
                // holder still shows the same entry.
                gvImages.tag = entity
                // Downloading and decoding run off the main thread inside doAsync.
                doAsync {
                    // Each map holds file_url and, for the first three entries only, a decoded
                    // bitmap under bmp.
                    val lst = ArrayList<Map<String, Any?>>()
                        entity.fileUrls.forEach {
                            // A malformed URL becomes null; its map is still added, but no
                            // download is attempted.
                            val url = try { URL(it["file_url"].toString()) } catch (e: Exception) { null }
                            val map = HashMap<String, Any?>()
                            it["file_url"]?.let { fileUrl -> map["file_url"] = fileUrl }
                            lst.add(map)
                            // only the first three images are downloaded, the grid shows no more
                            if(lst.size > 3 || url == null) return@forEach
                                // The connection uses a six-second timeout and no caching; any
                                // exception is swallowed, leaving that entry without a bitmap.
                                try { with(url.openConnection()) {
                                    connectTimeout = 6000
                                    doInput = true
                                    useCaches = false
                                    connect()
                                    getInputStream().let {
                                        // decodeStream can return null, in which case null is
                                        // stored under bmp and the cell shows no image.
                                        BitmapFactory.decodeStream(it).apply {
                                            it.close()
                                            map["bmp"] = this
                                        }
                                    }
                                } } catch (e: Exception) {}
                        }
                    uiThread {
                        // Identity comparison means that if the holder was rebound while loading,
                        // the grid is left untouched.
                        if (gvImages.tag === entity) gvImages.adapter = ImageAdapter(this@DataItemViewHolder.activity, lst)
                    }
                }

                llDataItem.setOnClickListener {
                    onItemClickListener.invoke(entity)
                }

                // Tapping any image acts the same as tapping the whole row.
                gvImages.setOnItemClickListener { _, _, _, _ ->
                    onItemClickListener.invoke(entity)
                }

            }
        }

    }

    /**
     * The data is the list of maps built in bind, possibly longer than the three cells it shows.
     */
    class ImageAdapter(private val activity: CustomerDataListActivity,private val data: ArrayList<Map<String, Any?>>) : BaseAdapter(){
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // convertView is not reused, so every call inflates a fresh cell.
            val contentView = LayoutInflater.from(parent?.context).inflate(R.layout.customer_data_image, parent, false)
            val imageView = contentView.findViewById<ImageView>(R.id.ivCustomerDataItem)
            val list = ArrayList<ImagePreviewBean>().apply {
                data.forEach {
                    val imgPath = it["file_url"] as String
                    add(ImagePreviewBean(imgPath))
                }
            }
            // A missing or null bmp clears the ImageView.
            imageView.setImageBitmap(data[position]["bmp"] as Bitmap?)
            return contentView
        }

        override fun getItem(position: Int): Any {
            return data[position]
        }

        override fun getCount(): Int {
            // This caps the count at three; for example, five entries give three cells and two
            // entries give two.
            return if(data.size < 3) data.size else 3
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

    }
}
