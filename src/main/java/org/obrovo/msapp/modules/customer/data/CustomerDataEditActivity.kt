/*
 * Creates or edits one customer data record: a title, a description of under 500 characters and a
 * grid of images. start() packs the operate type, customer id and existing item into the intent,
 * and initParams reads them, filling mParam when updating. initViews and initImageChoice read
 * operateType and dataItem, so initParams must have run first. Images picked in the grid are
 * uploaded one task each on a thread pool through the presenter, and each success adds its file to
 * the adapter. Submit then copies the fields and file lists into mParam for the presenter, and the
 * success callbacks set the result and finish.
 */
package org.obrovo.msapp.modules.customer.data

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import com.guoxiaoxing.phoenix.core.model.MediaEntity
import com.guoxiaoxing.phoenix.picker.Phoenix
import com.umeng.analytics.MobclickAgent
import java.util.concurrent.Executors
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.databinding.CustomerAddDataBinding
import org.obrovo.msapp.http.entity.CustomerDataListEntity
import org.obrovo.msapp.http.entity.CustomerDataParam
import org.obrovo.msapp.http.entity.FinanceBaseFlowImageEntity
import org.obrovo.msapp.widget.GrideViewImageChoiceAdapter
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.internals.AnkoInternals

class CustomerDataEditActivity : BaseActivity<CustomerAddDataBinding>(), CustomerDataEditContact.ICustomerDataEditView {
    companion object {
        private const val REQUEST_CODE = 0x0100

        val TYPE_UPDATE = 0
        val TYPE_ADD = 1
        val KEY_CUSTOMER_DATA_ITEM = "key_customer_data_item"
        val KEY_OPERATE_TYPE = "key_operate_type"
        val KEY_CUSTOMER_ID = "key_customer_id"

        @JvmStatic
        fun start(context: AppCompatActivity, editType: Int, customerId: Int?, dataItem: CustomerDataListEntity.ItemDTO?, requestCode: Int) {
            // The item travels as an intent extra, and initParams reads it back with
            // getSerializableExtra, so ItemDTO must be Serializable. The caller gets the outcome
            // in onActivityResult under requestCode.
            context.startActivityForResult(AnkoInternals.createIntent(context, CustomerDataEditActivity::class.java, arrayOf<Pair<String, Any?>>(
                CustomerDataEditActivity.KEY_CUSTOMER_DATA_ITEM to dataItem,
                CustomerDataEditActivity.KEY_OPERATE_TYPE to editType,
                CustomerDataEditActivity.KEY_CUSTOMER_ID to customerId
            )), requestCode)
        }
    }

    /**
     * Holds TYPE_UPDATE (0) or TYPE_ADD (1), and decides whether the form is prefilled and which
     * presenter call submit makes.
     */
    private var operateType: Int = 0
    private var mImageChoiceAdapter: GrideViewImageChoiceAdapter? = null
    private var dataItem: CustomerDataListEntity.ItemDTO? = null
    /**
     * One request object shared by initParams, the update button and the submit listener, so
     * values set earlier stay unless overwritten.
     */
    private val mParam = CustomerDataParam()
    private var mCustomerId: Int? = null

    @InjectPresenter
    private var presenter: CustomerDataEditPresenter? = null

    /**
     * 任务执行器
     */
    private val executor = Executors.newFixedThreadPool(9)


    override fun initParams() {

        // A missing extra counts as adding. A missing customer id becomes 0, not null.
        operateType = intent.getIntExtra(KEY_OPERATE_TYPE, TYPE_ADD)

        mCustomerId = intent.getIntExtra(KEY_CUSTOMER_ID, 0)

        if (operateType == TYPE_UPDATE) {
            MobclickAgent.onEventObject(applicationContext, "customer_save_edit_page", HashMap())
            dataItem = intent.getSerializableExtra(CustomerDataDetailActivity.KEY_CUSTOMER_DATA_ITEM) as CustomerDataListEntity.ItemDTO
            // The !! throws NullPointerException if the passed item has no customer_id or id.
            mParam.customer_id = dataItem?.customer_id!!
            mParam.customer_data_id = dataItem?.id!!
            mParam.title = dataItem?.name
            mParam.description = dataItem?.description ?: null
        } else {
            MobclickAgent.onEventObject(applicationContext, "customer_save_add_page", HashMap())
        }

    }

    override fun initViews() {

        // 编辑客户资料
        bindView {
            if (operateType == TYPE_UPDATE) {
                btnSubmit.text = "保存"
                inputDataTitle.setText(dataItem?.name)
                inputDataDescription.setText(dataItem?.description)
                // An item without a description shows "null/500", because the null length becomes
                // the string "null".
                editorCount.text = "${dataItem?.description?.length.toString()}/500"

                // 提交客户资料修改请求
                btnSubmit.setOnClickListener {
                    presenter?.updateCustomerData(mParam)
                }
            }
        }
        initImageChoice()
        initListener()

    }

    override fun initData() {

    }


    private fun initListener() {
        // 编辑客户资料 - 监听
        bindView {
            flBack.setOnClickListener {
                onBackPressed()
            }

            // 提交客户资料
            btnSubmit.setOnClickListener {
                // 获取基本字段值
                mParam.title = inputDataTitle.text.toString()
                mParam.description = inputDataDescription.text.toString()
                mParam.customer_id = mCustomerId!!

                // Exactly 500 characters is rejected: 499 passes, 500 shows the limit toast, which
                // matches the watcher warning at count >= 500.
                if (inputDataDescription.text.length < 500) {
                    // Counts only files uploaded in this session, held in addedFiles. Images
                    // already on the item are not counted.
                    val images = mImageChoiceAdapter?.addedFiles?.size
                    if (operateType == TYPE_ADD) {
                        // When adding, zero uploaded files stops the submit with a toast, and no
                        // request is sent.
                        if (images == 0) {
                            ToastUtils.show("请先上传资料图片...")
                        } else {
                            mParam.add_files = mImageChoiceAdapter?.addedFiles
                            presenter?.createCustomerData(mParam)
                        }
                    } else {
                        // 更新
                        mParam.add_files = mImageChoiceAdapter?.addedFiles
                        // Updates send both the files added and the files removed in the grid, so
                        // the server can apply the difference.
                        mParam.delete_files = mImageChoiceAdapter?.deletedFiles
                        presenter?.updateCustomerData(mParam)
                    }
                } else {
                    ToastUtils.show("输入的最大字数不能超过500...")
                }
            }

            inputDataDescription.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    val count = s.length
                    editorCount.text = "${count}/500"
                    // The toast fires on every change while the length is at or above 500, not
                    // only once on crossing.
                    if (count >= 500) {
                        ToastUtils.show("输入的最大字数不能超过500...")
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }
            })
        }

    }


    /**
     * 选择照片
     */
    private fun initImageChoice() {

        bindView {
            val voucherImages = arrayListOf<FinanceBaseFlowImageEntity>()
            if (operateType == TYPE_UPDATE) {
                dataItem?.fileUrls?.forEach {
                    // Existing files are shown using file_url for both key and file and marked
                    // with true. A missing file_id makes the !! throw.
                    voucherImages.add(FinanceBaseFlowImageEntity(it["file_name"], it["file_url"], it["file_url"], true, it["file_id"]?.toInt()!!))
                }
            }
            mImageChoiceAdapter = GrideViewImageChoiceAdapter(this@CustomerDataEditActivity, voucherImages)
            mViewBinding?.gvImages?.adapter = mImageChoiceAdapter

        }
    }


    /**
     * 回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the adapter's picker request are handled. Any other result or a cancel
        // is ignored.
        if (requestCode == GrideViewImageChoiceAdapter.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val result = Phoenix.result(data)
            if (result != null && result.isNotEmpty()) {
                for (media in result) {
                    // Each picked image is uploaded as its own task, so up to 9 uploads run at
                    // once and may finish in any order.
                    executor.execute {
                        updateFile(media)
                    }
                }
            }
        }
    }


    /**
     * 文件上传远程
     */
    fun updateFile(media: MediaEntity) {
        presenter?.uploadFile(media)
    }


    override fun onBackPressed() {

        // Backing out still returns RESULT_OK, so the caller must check the editData extra, here
        // false, to see whether anything changed.
        onFinished(false)

        super.onBackPressed()

    }


    /**
     * The editData flag tells the caller whether to reload. Shutting down the executor stops it
     * from taking new upload tasks.
     */
    fun onFinished(editData: Boolean) {
        Intent().apply {
            putExtra("editData", editData)
        }.also {
            setResult(Activity.RESULT_OK, it)
        }
        // activity 结束务必进行资源回收
        executor.shutdown()
    }


    /**
     * ICustomerDataEditView
     */

    override fun createCustomerDataSuccess() {
        ToastUtils.show("资料创建成功")
        onFinished(true)
        finish()
    }

    /**
     * On failure the screen stays open with the form intact, so the user can submit again.
     */
    override fun createCustomerDataFailed() {
        ToastUtils.show("资料创建失败")
    }

    override fun updateCustomerDataSuccess() {
        ToastUtils.show("资料更新成功")
        onFinished(true)
        finish()
    }

    override fun updateCustomerDataFailed() {
        ToastUtils.show("资料更新失败")
    }

    override fun uploadFileFailure() {
        ToastUtils.show("图片上传失败")
    }

    @Synchronized
    override fun uploadFileSuccess(name: String, key: String, file: String) {
        var entity = FinanceBaseFlowImageEntity(name, key, file)
        mImageChoiceAdapter?.addedFiles?.add(entity)
        // The new image is inserted at index 0, so the newest upload appears first in the grid.
        mImageChoiceAdapter?.data?.add(0, entity)
        mImageChoiceAdapter?.notifyDataSetChanged()
    }

}
