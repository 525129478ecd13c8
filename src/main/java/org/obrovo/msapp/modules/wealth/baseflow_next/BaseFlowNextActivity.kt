/*
 * Screen that lets the user attach images to a FinanceBaseFlowParam and then submit it. The param
 * and a flow type arrive as intent extras through start() and are read in initParams. Images
 * picked with Phoenix come back in onActivityResult, and each one is uploaded on the executor
 * through the presenter. Each reported upload success is added to the param's add_files and shown
 * in the grid just before a trailing blank "add" tile. Deleting an image updates add_files or
 * delete_files. The Next button submits the mutated param, and the success callback either
 * finishes or restarts BasicWealthActivity.
 */
package org.obrovo.msapp.modules.wealth.baseflow_next

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.guoxiaoxing.phoenix.core.PhoenixOption
import com.guoxiaoxing.phoenix.core.model.MediaEntity
import com.guoxiaoxing.phoenix.core.model.MimeType
import com.guoxiaoxing.phoenix.picker.Phoenix
import com.lxj.xpopup.XPopup
import com.previewlibrary.GPreviewBuilder
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.obrovo.commons.loading.MProgressDialog
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.ActivityBaseFlowNextBinding
import org.obrovo.msapp.databinding.ChoiceImageItemBinding
import org.obrovo.msapp.http.entity.FinanceBaseFlowImageEntity
import org.obrovo.msapp.http.entity.FinanceBaseFlowParam
import org.obrovo.msapp.http.entity.FinishActivityEvent
import org.obrovo.msapp.http.entity.ImagePreviewBean
import org.obrovo.msapp.modules.wealth.basic.BasicWealthActivity
import org.obrovo.msapp.widget.CommLayoutAdapter
import org.obrovo.msapp.widget.RefuseConfirmDialog
import org.obrovo.msapp.widget.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.internals.AnkoInternals

class BaseFlowNextActivity : BaseActivity<ActivityBaseFlowNextBinding>(), BaseFlowNextContact.IBaseFlowNextView {

    @InjectPresenter
    var mNextPresenter: BaseFlowNextPresenter? = null

    /**
     * Read from the FLOW_TYPE extra; falls back to 0 when the extra or intent is missing.
     */
    private var flowType: Int = 0
    /**
     * Holds the request that is both edited here (add_files, delete_files, related_files) and
     * submitted; if the extra is absent it stays null and the Next button does nothing.
     */
    private var mParam: FinanceBaseFlowParam? = null
    /**
     * Its itemList holds the image entities followed by one blank entity whose empty showUrl makes
     * getView draw it as the add tile.
     */
    private var mImageChoiceAdapter: CommLayoutAdapter<FinanceBaseFlowImageEntity>? = null

    /**
     * Nine threads, the same number as maxPickNumber, so a full pick can have every file uploading
     * at once.
     */
    internal val executor: ExecutorService = Executors.newFixedThreadPool(9)

    override fun initParams() {
        this.flowType = intent?.getIntExtra(FLOW_TYPE, 0) ?: 0
        this.mParam = intent?.getParcelableExtra(FINANCE_PARAM_TYPE)
    }

    override fun initData() {

    }

    override fun initViews() {

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()

        bindView {
            ivBlackBack.setOnClickListener {
                // Shutting down rejects new upload tasks; tasks already running are not
                // interrupted.
                executor.shutdown()
                onBackPressed()
            }

            tvNext.setOnClickListener {
                mParam?.let {
                    // The progress dialog is dismissed by either postFinanceBaseFlowCreateSuccess
                    // or postFinanceBaseFlowCreateFailure.
                    MProgressDialog.showProgress(this@BaseFlowNextActivity, "加载中...")
                    mNextPresenter?.postFinanceBaseFlowCreate(it)
                }
            }
        }

        bindView {
            mImageChoiceAdapter = object : CommLayoutAdapter<FinanceBaseFlowImageEntity>() {
                // An empty showUrl renders the add tile; a non-empty one renders the image with
                // delete and preview actions.
                override fun getView(parent: ViewGroup, position: Int, entity: FinanceBaseFlowImageEntity): View {
                    val binding = ChoiceImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                    binding.rlImageAdd.setOnClickListener {
                        XPopup.Builder(this@BaseFlowNextActivity)
                                .asCustom(RefuseConfirmDialog(this@BaseFlowNextActivity, "请选择上传方式", arrayListOf("拍照", "相册")) { _, position ->
                                    when (position) {
                                        0 -> {
                                            choiceImage(2)
                                        }
                                        1 -> {
                                            choiceImage(1)
                                        }
                                    }
                                })
                                .show()
                    }

                    if (!TextUtils.isEmpty(entity.showUrl)) {
                        binding.rlImageAdd.visibility = View.GONE
                        binding.flImageShow.visibility = View.VISIBLE

                        // Uploaded entities hold a remote URL that Glide loads directly; local
                        // ones hold a file path that is wrapped in File.
                        if (entity.isUploaded) {
                            Glide.with(binding.root.context).load(entity.showUrl).into(binding.ivImageShow)
                        } else {
                            Glide.with(binding.root.context).load(File(entity.showUrl)).into(binding.ivImageShow)
                        }

                        binding.ivImageDel.setOnClickListener {
                            deleteImage(entity)
                        }

                        binding.flImageShow.setOnClickListener {
                            // Only entities with a showUrl are collected, which drops the blank
                            // add tile; because that tile is last, the adapter position still
                            // matches the preview index.
                            val imageList = ArrayList<ImagePreviewBean>()
                            mImageChoiceAdapter?.itemList?.let {
                                for (item in it) {
                                    if (!item.showUrl.isNullOrEmpty()) {
                                        imageList.add(ImagePreviewBean(item.showUrl))
                                    }
                                }
                            }
                            GPreviewBuilder.from(this@BaseFlowNextActivity)
                                    .setData(imageList)
                                    .setCurrentIndex(position)
                                    .setSingleFling(true)
                                    .setDrag(true)
                                    .setType(GPreviewBuilder.IndicatorType.Number)
                                    .start()
                        }
                    } else {
                        binding.rlImageAdd.visibility = View.VISIBLE
                        binding.flImageShow.visibility = View.GONE
                    }

                    return binding.root
                }
            }
            dyImageChoice.setAdapter(mImageChoiceAdapter)
            // Seeds the grid with the blank add tile.
            mImageChoiceAdapter?.addNewItem(FinanceBaseFlowImageEntity())
        }

        if (!mParam?.related_files.isNullOrEmpty()) {
            // The blank entity is appended so that the list handed to addNewDatas ends with an add
            // tile.
            mParam?.related_files?.add(FinanceBaseFlowImageEntity())
            mImageChoiceAdapter?.addNewDatas(mParam?.related_files)
        }
    }

    /**
     * Matches by showUrl, and the loop keeps the last matching index. An uploaded image queues its
     * upload_image_id in delete_files, while a new one is removed from add_files by the same
     * showUrl match. The grid and the button label are then refreshed.
     */
    private fun deleteImage(entity: FinanceBaseFlowImageEntity) {
        var index = -1
        mImageChoiceAdapter?.itemList?.let {
            for ((position, item) in it.withIndex()) {
                if (item.showUrl == entity.showUrl) {
                    index = position
                }
            }
        }
        if (index != -1) {
            mImageChoiceAdapter?.itemList?.removeAt(index)
        }
        if (entity.isUploaded) {
            mParam?.delete_files?.add(entity.upload_image_id)
        } else {
            index = -1
            mParam?.add_files?.let {
                for ((position, item) in it.withIndex()) {
                    if (item.showUrl == entity.showUrl) {
                        index = position
                    }
                }
            }
            if (index != -1) {
                mParam?.add_files?.removeAt(index)
            }
        }

        mImageChoiceAdapter?.notifyDataSetChanged()

        updateSubmitState()
    }

    private fun choiceImage(startType: Int) {
        // Results return to onActivityResult under REQUEST_CODE; per the inline comment, startType
        // chooses camera or album.
        Phoenix.with()
                .theme(PhoenixOption.THEME_DEFAULT)// 主题
                .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                .maxPickNumber(9)// 最大选择数量
                .minPickNumber(1)// 最小选择数量
                .spanCount(4)// 每行显示个数
                .enableCamera(true)// 是否提供拍照功能
                .enablePreview(true)// 是否开启预览
                .enableAnimation(true)// 选择界面转场动画
                .enableCompress(true)// 是否压缩图片
                .compressPictureFilterSize(1024)//多少kb以下不压缩
                .start(this@BaseFlowNextActivity, startType, REQUEST_CODE)// 第二个参数是拍照还是相册，第三个为请求码
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each picked media becomes its own executor task, so uploads run off the main thread and
        // may finish in any order.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val medias = Phoenix.result(data)
            if (!medias.isNullOrEmpty()) {
                for (file in medias) {
                    executor.execute { updateFile(file) }
                }
            }
        }
    }

    private fun updateFile(file: MediaEntity) {
        mNextPresenter?.uploadFle(file)
    }

    /**
     * The label depends only on newly added files, not on related_files: "完成" (done) once
     * add_files is non-empty, otherwise "跳过此步骤" (skip this step).
     */
    private fun updateSubmitState() {
        bindView {
            if (validateFrom()) {
                tvNext.text = "完成"
            } else {
                tvNext.text = "跳过此步骤"
            }
        }
    }

    private fun validateFrom(): Boolean {
        // Parses as (size ?: 0) > 0, so a null add_files counts as no files.
        return mParam?.add_files?.size ?: 0 > 0
    }

    override fun postFinanceBaseFlowCreateSuccess() {
        MProgressDialog.dismissProgress()
        ToastUtils.show("提交成功")
        // With a finance_project_id, a FinishActivityEvent is posted and this screen closes.
        // Without one, BasicWealthActivity opens in a fresh task that clears the back stack.
        if (null != mParam?.finance_project_id) {
            EventBus.getDefault().post(FinishActivityEvent())
            executor.shutdown()
            finish()
        } else {
            val intent = Intent()
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setClass(this, BasicWealthActivity::class.java)
            startActivity(intent)
        }
    }

    override fun postFinanceBaseFlowCreateFailure() {
        MProgressDialog.dismissProgress()
        ToastUtils.show("提交失败")
    }

    override fun uploadFileFailure() {
        ToastUtils.show("图片上传失败")
    }

    @Synchronized
    override fun uploadFileSuccess(name: String, key: String, file: String) {
        val imageObj = FinanceBaseFlowImageEntity(name, key, file)
        mParam?.add_files?.add(imageObj)

        updateSubmitState()

        // The new image goes before the trailing add tile. For example, [a, b, blank] has size 3,
        // so the insert is at 2, giving [a, b, new, blank]; an empty list inserts at 0.
        val position = mImageChoiceAdapter?.itemList?.size ?: 0
        if (position == 0) {
            mImageChoiceAdapter?.itemList?.add(position, imageObj)
        } else {
            mImageChoiceAdapter?.itemList?.add(position - 1, imageObj)
        }

        mImageChoiceAdapter?.notifyDataSetChanged()
    }

    companion object {
        /**
         * Links choiceImage's start call to the check in onActivityResult.
         */
        private const val REQUEST_CODE = 256
        private const val FLOW_TYPE = "flowType"
        private const val FINANCE_PARAM_TYPE = "financeParam"

        @JvmStatic
        fun start(context: Context, flowType: Int, requestParam: FinanceBaseFlowParam) {
            context.startActivity(AnkoInternals.createIntent(context, BaseFlowNextActivity::class.java, arrayOf(FLOW_TYPE to flowType, FINANCE_PARAM_TYPE to requestParam)))
        }
    }
}
