/*
 * Backs a grid of image tiles where slot 0 is an add tile and each later slot shows one entry of
 * data. Tapping the add tile opens a camera-or-album popup, which launches the Phoenix picker with
 * REQUEST_CODE so the host activity can match the result. Deleting a tile removes it from data.
 * For an uploaded image, its upload_image_id is then added to deletedFiles, and a pending one is
 * dropped from addedFiles, so callers can sync the changes. Tapping an image opens a numbered
 * full-screen preview of every data entry that has a non-empty showUrl.
 */
package org.obrovo.msapp.widget

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.bumptech.glide.Glide
import com.guoxiaoxing.phoenix.core.PhoenixOption
import com.guoxiaoxing.phoenix.core.model.MimeType
import com.guoxiaoxing.phoenix.picker.Phoenix
import com.lxj.xpopup.XPopup
import com.previewlibrary.GPreviewBuilder
import java.io.File
import org.obrovo.msapp.databinding.ChoiceImageItemBinding
import org.obrovo.msapp.http.entity.FinanceBaseFlowImageEntity
import org.obrovo.msapp.http.entity.ImagePreviewBean

class GrideViewImageChoiceAdapter constructor(
    private val activity: Activity,
    val data: ArrayList<FinanceBaseFlowImageEntity>
) :
    BaseAdapter() {
    companion object {
        /**
         * Request code handed to the picker; the host activity's result handling must compare
         * against this same value.
         */
        val REQUEST_CODE = 257
    }

    var addedFiles = ArrayList<FinanceBaseFlowImageEntity>() // 新增的文件
    var deletedFiles = ArrayList<Int>()     // 删除的文件 IDs

    /**
     * startType is passed unchanged to Phoenix.start; the popup below sends 2 for camera or 1 for
     * album.
     */
    private fun choiceImage(startType: Int) {
        Phoenix.with()
            .theme(PhoenixOption.THEME_DEFAULT)//主题
            .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片视频
            .maxPickNumber(9)   //最大选择数量
            .minPickNumber(1)   //最小选择数量
            .spanCount(4)       //每行显示个数
            .enableCamera(true) //是否开启拍照
            .enablePreview(true)//是否打开预览选项
            .enableAnimation(true)//选择界面图片点击效果
            .enableCompress(true)//是否开启压缩
            .compressPictureFilterSize(1024)
            //多少kb以下不压缩
            .start(activity, startType, REQUEST_CODE)//第一个是activity
    }
    /**
     * Images are matched by showUrl rather than by object identity, so entries with equal URLs
     * count as the same image.
     */
    private fun deleteImage(entity: FinanceBaseFlowImageEntity) {
        // 删除 data 中的图片
        var index :Int = -1
        // The scan runs over the whole list, so if several entries share a showUrl, the last index
        // wins and only that entry is removed.
        data.forEachIndexed { i, financeBaseFlowImageEntity ->
            if (financeBaseFlowImageEntity.showUrl == entity.showUrl){
                index = i
            }
        }
        if (index != -1){
            data.removeAt(index)
        }

        // 已上传的记录到 deletedFiles，未上传的从 addedFiles 中移除
        if (entity.isUploaded) {
            deletedFiles.add(entity.upload_image_id)
        } else {
            var index :Int = -1
            addedFiles.forEachIndexed { i, financeBaseFlowImageEntity ->
                if (financeBaseFlowImageEntity.showUrl == entity.showUrl){
                    index = i
                }
            }
            if (index != -1){
                addedFiles.removeAt(index)
            }
        }
        // Redraws the grid; tiles after the removed one move back one slot.
        notifyDataSetChanged()
    }
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var binding = ChoiceImageItemBinding.inflate(LayoutInflater.from(parent?.context),parent,false)
        // Position 0 is always the add tile, and data is offset by one, so data[0] appears at
        // position 1.
        if (position == 0){
            binding.rlImageAdd.setOnClickListener {
                XPopup.Builder(activity)
                    .asCustom(
                        RefuseConfirmDialog(activity, "请选择上传方式",  arrayListOf("拍照","相册")) { result, i ->
                            // 拍照 -> 启动类型 2，相册 -> 启动类型 1
                            when(i){
                                0 -> choiceImage(2)
                                1 -> choiceImage(1)
                            }
                        }
                    ).show()

            }

            binding.rlImageAdd.visibility = View.VISIBLE
            binding.flImageShow.visibility = View.GONE
        }else{
            // For example, position 3 shows data[2].
            val entity = data[position - 1]
            binding.rlImageAdd.visibility = View.GONE
            binding.flImageShow.visibility = View.VISIBLE
            // Uploaded entries hold a remote URL, while pending ones hold a local path, so the
            // path is wrapped in a File before loading.
            if (entity.isUploaded){
                Glide.with(binding.root.context).load(entity.showUrl).into(binding.ivImageShow)
            }else{
                Glide.with(binding.root.context).load(File(entity.showUrl)).into(binding.ivImageShow)
            }
            // deleteImage runs only after the user confirms in the popup.
            binding.ivImageDel.setOnClickListener {
                XPopup.Builder(activity)
                    .asCustom(
                        DeleteConfirmDialog(activity, "确认删除", "确认删除吗？删除后无法反悔。") {
                            deleteImage(entity)
                        }
                    ).show()
            }
            binding.flImageShow.setOnClickListener {
                // The preview list is rebuilt from the current data on each tap, so earlier
                // deletions are reflected.
                val imageList = ArrayList<ImagePreviewBean>()
                data.forEach {
                    if (!it.showUrl.isNullOrEmpty()){
                        imageList.add(ImagePreviewBean(it.showUrl))
                    }
                }
                // Opens at position - 1, which is the tapped entry's index in data.
                GPreviewBuilder.from(activity)
                    .setData(imageList)
                    .setCurrentIndex(position - 1)
                    .setSingleFling(true)
                    .setDrag(true)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start()
            }
        }
        return binding.root
    }

    override fun getItem(position: Int): Any? {
        // Position 0 is the add tile, which has no backing item, so it returns null.
        return if (position > 0) data[position - 1]else null
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        // One extra slot for the add tile; with empty data the grid still shows that single tile.
        return data.size + 1
    }
}
