/*
 * Builds the screen for writing a follow-up record for one customer, with optional images and
 * optional users to notify. The customer id comes in through the launch intent built by start and
 * is read back in initParams. Picked images return in onActivityResult, and each one is uploaded
 * on a thread pool through the presenter. uploadFileSuccess then appends the image both to
 * mParam.add_files and to the grid adapter, just before the trailing add-button item, and
 * deleteImage removes it from both lists by matching showUrl. Submitting needs non-empty record
 * text and sends the visit style, the text, the uploaded files and the selected user ids to the
 * presenter, whose callbacks close the screen or show a toast.
 */
package org.obrovo.msapp.modules.customer.record

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.guoxiaoxing.phoenix.core.PhoenixOption
import com.guoxiaoxing.phoenix.core.model.MediaEntity
import com.guoxiaoxing.phoenix.core.model.MimeType
import com.guoxiaoxing.phoenix.picker.Phoenix
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.previewlibrary.GPreviewBuilder
import com.umeng.analytics.MobclickAgent
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.AddCustomerRecordActivityBinding
import org.obrovo.msapp.databinding.ChoiceImageItemBinding
import org.obrovo.msapp.http.entity.CustomerRecordParam
import org.obrovo.msapp.http.entity.FinanceBaseFlowImageEntity
import org.obrovo.msapp.http.entity.ImagePreviewBean
import org.obrovo.msapp.http.entity.TodoNotifyUserEntity
import org.obrovo.msapp.modules.customer.todo.notifier.SelectTodoUserListActivity
import org.obrovo.msapp.widget.CommLayoutAdapter
import org.obrovo.msapp.widget.DeleteConfirmDialog
import org.obrovo.msapp.widget.RefuseConfirmDialog
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.intentFor

class AddCustomerRecordActivity : BaseActivity<AddCustomerRecordActivityBinding>(), AddCustomerRecordContact.IAddCustomerRecordView {

    /**
     * Filled through the InjectPresenter annotation; every call on it is null-safe, so nothing is
     * sent while it is null.
     */
    @InjectPresenter
    var presenter: AddCustomerRecordPresenter? = null


    /**
     * The item list holds the uploaded images followed by one blank entity, which renders as the
     * add button.
     */
    var mImageChoiceAdapter: CommLayoutAdapter<FinanceBaseFlowImageEntity>? = null
    /**
     * Users returned by the notifier chooser; it stays null until a choice comes back, and then no
     * notices are sent.
     */
    private var selected_users: ArrayList<TodoNotifyUserEntity.Users>? = null

    /**
     * Runs each upload off the main thread, up to nine at a time, the same as maxPickNumber in
     * choiceImage; onBackPressed shuts it down.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(9)

    /**
     * Its add_files list collects every successfully uploaded image and is what doSubmitForm
     * submits.
     */
    private val mParam = CustomerRecordParam()

    override fun initParams() {
        super.initParams()
        // Falls back to -1 when the extra is missing, the same value as the field default.
        mCustomerId = intent.getIntExtra(KEY_CUSTOMER_ID, -1)
    }

    override fun initViews() {
        initStatusBar()
        initImageChoice()
        initListener()
        // Records a page-open analytics event with an empty attribute map.
        MobclickAgent.onEventObject(applicationContext, "customer_follow_write_page", HashMap<String,String>());
    }


    private fun initImageChoice() {
        bindView {
            // Each entity renders as a thumbnail when showUrl is set, or as the add button when
            // showUrl is empty.
            mImageChoiceAdapter = object : CommLayoutAdapter<FinanceBaseFlowImageEntity>() {
                override fun getView(parent: ViewGroup, position: Int, entity: FinanceBaseFlowImageEntity): View {
                    val view = ChoiceImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    //点击添加图片item
                    view.rlImageAdd.setOnClickListener {
                        XPopup.Builder(this@AddCustomerRecordActivity)
                                .asCustom(
                                        RefuseConfirmDialog(
                                                this@AddCustomerRecordActivity, "请选择上传方式",
                                                arrayListOf("拍照", "相册")
                                        ) { result, pos ->
                                            // 0：拍照，1：相册
                                            when (pos) {
                                                // Index 0 of the dialog list is the camera option
                                                // and maps to start type 2; index 1 is the album and
                                                // maps to 1.
                                                0 -> choiceImage(2)
                                                1 -> choiceImage(1)
                                            }
                                        })
                                .show()
                    }

                    //有图片时显示图片，否则显示添加按钮
                    if (!TextUtils.isEmpty(entity.showUrl)) {
                        view.rlImageAdd.visibility = View.GONE
                        view.flImageShow.visibility = View.VISIBLE
                        // Uploaded entities load showUrl as a URL; otherwise showUrl is treated as
                        // a local path and wrapped in a File.
                        if (entity.isUploaded) {
                            Glide.with(view.root.context).load(entity.showUrl).into(view.ivImageShow)
                        } else {
                            Glide.with(view.root.context).load(File(entity.showUrl)).into(view.ivImageShow)
                        }

                        //点击删除图片item
                        view.ivImageDel.setOnClickListener {
                            XPopup.Builder(this@AddCustomerRecordActivity)
                                    .asCustom(
                                            DeleteConfirmDialog(
                                                    this@AddCustomerRecordActivity, "确认删除", "确认删除吗？删除后无法反悔。",
                                                    { deleteImage(entity) }
                                            )).show()
                        }

                        //点击查看image大图
                        view.flImageShow.setOnClickListener {
                            // Entries with an empty showUrl, such as the trailing add item, are
                            // skipped, so preview indices match adapter positions while the add
                            // item stays last; for example, with items [A, B, add], tapping B at
                            // position 1 opens the preview of [A, B] at index 1.
                            val data = ArrayList<ImagePreviewBean>()
                            this@AddCustomerRecordActivity.mImageChoiceAdapter?.itemList?.forEach {
                                if (!it.showUrl.isNullOrEmpty()) {
                                    data.add(ImagePreviewBean(it.showUrl))
                                }
                            }
                            GPreviewBuilder.from(this@AddCustomerRecordActivity)
                                    .setData(data)
                                    .setCurrentIndex(position)
                                    .setSingleFling(true)
                                    .setDrag(true)
                                    .setType(GPreviewBuilder.IndicatorType.Number)
                                    .start()
                        }
                    } else {
                        view.rlImageAdd.visibility = View.VISIBLE
                        view.flImageShow.visibility = View.GONE

                    }
                    return view.root
                }
            }

            dyImageChoice.adapter = mImageChoiceAdapter
            // Seeds the grid with one blank entity so the add button shows before any image
            // exists.
            mImageChoiceAdapter?.addNewItem(FinanceBaseFlowImageEntity())
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_CODE marks the image picker result and REQUEST_SELECT_USER marks the notifier
        // chooser result.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            //图片结果
            Phoenix.result(data)?.let { mediaEntityList ->
                if (mediaEntityList.isNotEmpty()) {
                    mediaEntityList.forEach {
                        // Queues one upload task per picked image; each result comes back through
                        // uploadFileSuccess or uploadFileFailure.
                        executor.execute { updateFile(it) }
                    }
                }
            }
        } else if (requestCode == REQUEST_SELECT_USER && resultCode == Activity.RESULT_OK) {
            selected_users = data?.getSerializableExtra("selected_users") as ArrayList<TodoNotifyUserEntity.Users>
            bindView {
                // Shows the first user's name followed by the total count, so picking three users
                // shows the first name and 3.
                tvSelectNotifier.text = "${selected_users?.get(0)?.user_name}，等${selected_users?.size}人"
            }
        }
    }

    internal fun updateFile(mediaEntity: MediaEntity) {
        presenter?.uploadFle(mediaEntity)
    }

    /**
     * startType comes from the chooser dialog (2 camera, 1 album) and is passed straight to
     * Phoenix; one pick allows 1 to 9 images, with compression on.
     */
    internal fun choiceImage(startType: Int) {
        Phoenix
                .with()
                .theme(PhoenixOption.THEME_DEFAULT) // Set style of phoenix.
                .fileType(MimeType.ofImage()) // Set the MediaFileType of display.
                .maxPickNumber(9) // Set the maximum number of selections.
                .minPickNumber(1) // Set the minimum number of selections.
                .spanCount(4) // Set the number of columns displayed.
                .enableCamera(true) // Whether or not take pictures and recording video.
                .enablePreview(true) // Whether to enable preview.
                .enableAnimation(true) // Turn on and off the animation of list.
                .enableCompress(true) // Whether to enable picture compression.
                .compressPictureFilterSize(1024) // Picture compression filter size.
                .start(this, startType, REQUEST_CODE)
    }

    /**
     * Matches entries by showUrl, not by identity, and removes only the last match in each list,
     * so duplicates lose one copy per call.
     */
    internal fun deleteImage(entity: FinanceBaseFlowImageEntity) {
        //移除-item
        var pos = mImageChoiceAdapter?.itemList?.indexOfLast {
            it.showUrl == entity.showUrl
        } ?: -1
        if (pos != -1) mImageChoiceAdapter?.itemList?.removeAt(pos)

        //移除-更新参数
        pos = mParam?.add_files?.indexOfLast {
            it.showUrl == entity.showUrl
        } ?: -1
        if (pos != -1) mParam.add_files?.removeAt(pos)
        // Redraws the grid only after both lists have been updated.
        mImageChoiceAdapter?.notifyDataSetChanged()
    }



    private fun initListener() {
        bindView {
            inputFollowerRecord.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The button colour follows the form's validity as the text changes; the
                    // submit handler still checks validateForm on its own.
                    if (validateForm()) {
                        btnSubmit.setBackgroundColor(Color.parseColor("#FF3C6EF0"))
                    } else {
                        btnSubmit.setBackgroundColor(Color.parseColor("#FFDCDCDC"))
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            })
            flBack.setOnClickListener {
                onBackPressed()
            }

            btnSubmit.setOnClickListener {
                if (validateForm()) {

                    doSubmitForm()
                }
            }

            tvSelectNotifier.setOnClickListener {
                SelectTodoUserListActivity.start(this@AddCustomerRecordActivity, mCustomerId, REQUEST_SELECT_USER)
            }

        }
    }

    internal fun doSubmitForm() {
        // A checked remote-visit button gives 1; anything else, including a null binding, gives 0.
        val visitStyle = if (mViewBinding?.btnVisitRemote?.isChecked == true) 1 else 0
        val mark = mViewBinding?.inputFollowerRecord?.text?.toString()
        val notices = ArrayList<Int>()
        // Sends only the user ids, and an empty list when no users were picked.
        selected_users?.forEach { notices.add(it.user_id) }
        presenter?.postCustomerRecordAdd(mCustomerId, visitStyle, mark, mParam?.add_files, notices)
    }

    internal fun validateForm(): Boolean {
        return with(requireViewBinding()) {
            // Only the record text is required; images and notifiers are optional.
            !TextUtils.isEmpty(inputFollowerRecord.text.toString())
        }
    }


    private fun initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init()
    }

    var mCustomerId: Int = -1

    companion object {

        private const val KEY_CUSTOMER_ID = "customerId"
        /**
         * These codes tell the two result flows apart in onActivityResult.
         */
        private const val REQUEST_CODE = 256
        private const val REQUEST_SELECT_USER = 512

        @JvmStatic
        fun start(context: Context, customerId: Int?) {

            context.startActivity(
                    context.intentFor<AddCustomerRecordActivity>(KEY_CUSTOMER_ID to customerId)
            )
        }

    }


    override fun initData() {
    }

    override fun uploadFileFailure() {
        ToastUtils.show("图片上传失败")
    }

    /**
     * Synchronized so that callbacks from parallel uploads cannot interleave their edits to
     * add_files and the adapter list.
     */
    @Synchronized
    override fun uploadFileSuccess(name: String, key: String, file: String) {
        val imageEntity = FinanceBaseFlowImageEntity(name, key, file)
        mParam.add_files?.add(imageEntity)
        // Inserts before the last item so the add button stays at the end; for example, [A, add]
        // has size 2, so the new image goes in at index 1, giving [A, new, add]. A size of 0
        // happens only when the blank item is absent, and then the image goes in at 0.
        var pos = mImageChoiceAdapter?.itemList?.size ?: 0
        if (pos == 0) {
            mImageChoiceAdapter?.itemList?.add(pos, imageEntity)
        } else {
            pos -= 1
            mImageChoiceAdapter?.itemList?.add(pos, imageEntity)
        }
        mImageChoiceAdapter?.notifyDataSetChanged()
    }

    override fun postCustomerRecordResult() {
        // A successful submit leaves through onBackPressed, which also stops the upload pool.
        onBackPressed()
    }

    override fun onBackPressed() {
        // Stops the pool from accepting new upload tasks, while tasks already queued still run.
        executor.shutdown()
        super.onBackPressed()
    }

    override fun postCustomerRecordFailure() {
        ToastUtils.show("提交失败")
    }
}
