/*
 * Shows one customer follow-up record that arrives through the launching intent: its visit type,
 * its description text and a grid of attached images. The images open a swipeable, numbered
 * preview when tapped. start packs the record as an intent extra, and initParams reads it into
 * mRecordListDTO. initViews reads that field, so it relies on initParams having run first. Each
 * image is a URL or path from the record's files list, loaded with Glide, and the image section is
 * hidden when that list is null or empty.
 */
package org.obrovo.msapp.modules.customer.recorddetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.previewlibrary.GPreviewBuilder
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.ActivityRecordDetailBinding
import org.obrovo.msapp.databinding.ChoiceImageItemBinding
import org.obrovo.msapp.http.entity.CustomerRecordDetailEntity.RecordListDTO
import org.obrovo.msapp.http.entity.ImagePreviewBean
import org.obrovo.msapp.widget.CommLayoutAdapter
import org.jetbrains.anko.intentFor

class RecordDetailActivity : BaseActivity<ActivityRecordDetailBinding>(){
    /**
     * Stays null if the extra is missing; every read below uses safe calls, so a missing record
     * leaves the text blank and hides the images.
     */
    var mRecordListDTO: RecordListDTO ?= null

    companion object {
        private const val KEY_RECORD_DETAIL = "recordItem"
        private const val REQUEST_CODE = 256

        @JvmStatic
        fun start(context: Context,  recordListDTO: RecordListDTO) {
            // The record is read back with getSerializableExtra, so it travels as a Serializable
            // extra.
            context.startActivity(context.intentFor<RecordDetailActivity>(KEY_RECORD_DETAIL to recordListDTO))
        }
    }

    override fun initParams() {
        super.initParams()
        (intent.getSerializableExtra(KEY_RECORD_DETAIL))?.let { mRecordListDTO = it as RecordListDTO }
    }

    override fun initViews() {
        initStatusBar()
        initListener()
        // A follow_type of 0 shows 上门; any other value, including null from a missing record,
        // shows 远程.
        mViewBinding?.tvVisitType?.text = if(mRecordListDTO?.follow_type == 0) "上门" else "远程"
        mViewBinding?.tvFollowRecord?.text = mRecordListDTO?.description
        // The adapter is built before setAdapter and addNewDatas below, which both need it to be
        // non-null.
        mImageChoiceAdapter = object :  CommLayoutAdapter<String>(){
            override fun getView(parent: ViewGroup, position: Int, entity: String) : View{
                val choiceImageItemBinding = ChoiceImageItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                // The item layout also serves as an add or delete tile, so those parts are hidden
                // here to leave a view-only thumbnail.
                choiceImageItemBinding.rlImageAdd.visibility = View.GONE
                choiceImageItemBinding.ivImageDel.visibility = View.GONE
                choiceImageItemBinding.flImageShow.visibility = View.VISIBLE
                Glide.with(choiceImageItemBinding.root.context).load(entity).into(choiceImageItemBinding.ivImageShow)
                choiceImageItemBinding.flImageShow.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The list is rebuilt from the record's files on each tap, in the same
                        // order as the adapter data, so position matches: tapping the third
                        // thumbnail opens the preview at index 2.
                        val list: ArrayList<ImagePreviewBean> = ArrayList<ImagePreviewBean>()
                        // The preview gets the whole file list and opens at the tapped image.
                        mRecordListDTO?.files?.forEach { list.add(ImagePreviewBean(it)) }
                        GPreviewBuilder.from(this@RecordDetailActivity)
                            .setData(list)
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start()
                    }
                })

                return choiceImageItemBinding.root
            }
        }

        mViewBinding?.dyImageChoice?.setAdapter(mImageChoiceAdapter)
        mImageChoiceAdapter?.addNewDatas(mRecordListDTO?.files)
        // Null and empty lists are treated alike, so a record with no files shows no image block
        // at all.
        if(mRecordListDTO?.files == null || mRecordListDTO?.files?.isEmpty() == true){
            mViewBinding?.llImage?.visibility = View.GONE
        }else {
            mViewBinding?.llImage?.visibility = View.VISIBLE
        }
    }

    private fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initData() {

    }

    private fun initListener() {
        bindView() {
            flBack.setOnClickListener(){
                onBackPressed()
            }

        }
    }

    /**
     * Null until initViews assigns it; it is read only inside initViews.
     */
    private var mImageChoiceAdapter: CommLayoutAdapter<String>? = null
}
