/*
 * Creates or edits one construction log entry for a customer, with the launching intent giving the
 * customer id, mode and log id. The presenter is asked for the phase list and, in edit mode, for
 * the existing log, and its callbacks fill the form and a shared CustomerLogParam. Picker
 * callbacks and form fields fill mParam, and the submit button checks the phase, date and detail
 * text before handing mParam to the presenter's create or update call, chosen by mode. Picked
 * images are uploaded on a worker pool, and each successful upload is added to the grid adapter,
 * whose file lists are copied into mParam on submit. Results go back to the caller through
 * setResult with the flags editData, addLog or editLog.
 */
package org.obrovo.msapp.modules.customer.decolog.add

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.guoxiaoxing.phoenix.core.model.MediaEntity
import com.guoxiaoxing.phoenix.picker.Phoenix
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.databinding.CustomerAddDecorationLogBinding
import org.obrovo.msapp.http.entity.CustomerDecoLogListEntity
import org.obrovo.msapp.http.entity.CustomerDecoPhaseEntity
import org.obrovo.msapp.http.entity.CustomerDecoTemplateListEntity
import org.obrovo.msapp.http.entity.CustomerLogParam
import org.obrovo.msapp.http.entity.FinanceBaseFlowImageEntity
import org.obrovo.msapp.modules.customer.decolog.template.CustomerLogTemplateListActivity
import org.obrovo.msapp.widget.GrideViewImageChoiceAdapter
import org.obrovo.msapp.widget.RefuseConfirmDialog
import org.obrovo.msapp.widget.ToastUtils
import org.obrovo.msapp.widget.pickView.DatePickerPopWin
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.textColor

/**
 * 客户端施工日志添加
 */
class CustomerLogAddActivity : BaseActivity<CustomerAddDecorationLogBinding>(),
    CustomerLogAddContact.ICustomerLogAddView {
    /**
     * In edit mode getLogDetailSuccess replaces this with the loaded log's customer_id, and submit
     * copies it into mParam.customer_id.
     */
    var mCustomerId = 0
    var mOperateType = 0//  0 添加  1 编辑
    /**
     * Kept only so getLogDetailSuccess can read its fileUrls when it rebuilds the image grid.
     */
    private var mCustomerLogItem: CustomerDecoLogListEntity.ItemListDTO? = null

    @InjectPresenter
    var presenter: CustomerLogAddPresenter? = null

    /**
     * Read from the intent only in edit mode and otherwise stays 0; mParam.log_id comes from the
     * loaded detail, not from this field.
     */
    private var mCustmomerLogId = 0
    /**
     * Built in initImageChoice for add mode, or in getLogDetailSuccess for edit mode; while it is
     * null, the safe calls skip uploaded files and submit sends null file lists.
     */
    var mImageChoiceAdapter: GrideViewImageChoiceAdapter? = null

    /**
     * Filled piece by piece: phase_id from the phase dialog, log_date from the date picker, the
     * detail values in edit mode, and the remaining fields on submit.
     */
    var mParam: CustomerLogParam = CustomerLogParam()

    /**
     * Each picked image becomes one task here, so up to nine uploads run at once; onFinished shuts
     * the pool down.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(9)

    companion object {

        private const val KEY_CUSTOMER_ID = "customer_id"
        private const val KEY_OPERATE_TYPE = "key_operate_type"

        // Carries the log id as an Int? extra, which initParams reads with a default of 0.
        private const val KEY_CUSTOMER_LOG_ID = "customer_log_item"

        const val OPERATE_TYPE_ADD = 0;
        const val OPERATE_TYPE_EDIT = 1;

        // Lets onActivityResult tell a template result apart from an image picker result.
        private const val REQUEST_CODE_SELECT_TEMPLATE = 0x100
        /**
         * 启动施工日志添加/编辑界面
         * @param context                    AppCompatActivity
         */
        @JvmStatic
        fun start(context: AppCompatActivity, customerId: Int, operateType: Int, logId: Int?, requestCode: Int) {
            // Started for a result so the caller receives the flags this screen sets with
            // setResult.
            context.startActivityForResult(
                context.intentFor<CustomerLogAddActivity>(
                    KEY_CUSTOMER_ID to customerId,
                    KEY_OPERATE_TYPE to operateType,
                    KEY_CUSTOMER_LOG_ID to logId
                ), requestCode)
        }


    }

    override fun initData() {

    }

    override fun initParams() {
        // A missing extra gives customer id 0 and add mode.
        mCustomerId = intent.getIntExtra(KEY_CUSTOMER_ID, 0)
        mOperateType = intent.getIntExtra(KEY_OPERATE_TYPE, OPERATE_TYPE_ADD)
        if (mOperateType == OPERATE_TYPE_EDIT) {
            mCustmomerLogId = intent.getIntExtra(KEY_CUSTOMER_LOG_ID, 0)
            // The answer arrives in getLogDetailSuccess, which also creates the image adapter for
            // edit mode.
            presenter?.getDecoLogDetail(mCustmomerLogId)
        }
        // Until getPhaseListSuccess stores the list, phaseList is null and the phase dialog opens
        // with no names.
        presenter?.getPhaseList()
        initImageChoice()
    }

    override fun onBackPressed() {
        // The result is set before super.onBackPressed finishes the screen, so the caller receives
        // editData=false.
        onFinished(false)
        super.onBackPressed()
    }

    fun onFinished(editData: Boolean) {
        val intent = Intent()
        intent.putExtra("editData", editData);
        setResult(Activity.RESULT_OK, intent)
        executor.shutdown()

    }

    private fun initImageChoice() {
        bindView {

            if (mOperateType == OPERATE_TYPE_ADD) {
                var value: ArrayList<FinanceBaseFlowImageEntity> = ArrayList<FinanceBaseFlowImageEntity>();
                mImageChoiceAdapter = GrideViewImageChoiceAdapter(this@CustomerLogAddActivity, value)
                mViewBinding?.gvImages?.adapter = mImageChoiceAdapter
            }

        }

    }

    override fun initViews() {
        // Records an analytics event with an empty attribute map each time the views are set up.
        MobclickAgent.onEventObject(applicationContext, "customer_decorate_write_page", HashMap())
        bindView {
            if (mOperateType == OPERATE_TYPE_EDIT) {
                tvNext.setText("保存")
            } else {
                tvNext.setText("创建")
            }
            etLogDetail.textColor = Color.parseColor("#000000")
            etEvents.textColor = Color.parseColor("#000000")
            tvSelectPhase.textColor = Color.parseColor("#3C6EF0")
            tvSelectDate.textColor = Color.parseColor("#3C6EF0")

            ivBlackBack.setOnClickListener {

                onBackPressed()
            }
            llSelectPhase.setOnClickListener {
                val names = ArrayList<String>()
                phaseList?.forEach {
                    names.add(it.name)
                }
                XPopup.Builder(this@CustomerLogAddActivity)
                    .asCustom(
                        RefuseConfirmDialog(this@CustomerLogAddActivity, "请选择施工阶段类别", names) { result, index ->
                            tvSelectPhase.setText(result)
                            tvSelectPhase.textColor = Color.parseColor("#3C6EF0")
                            // The `!!` throws if phaseList or the chosen element is null.
                            mParam.phase_id = phaseList?.get(index)?.id!!
                        }
                    ).show()
            }

            llSelectDate.setOnClickListener {
                val pop =  DatePickerPopWin.Builder(this@CustomerLogAddActivity,
                    object : DatePickerPopWin.OnDatePickedListener {
                        override fun onDatePickCompleted(year: Int, month: Int, day: Int, dateDesc: String?) {
                            bindView {

                                // dateDesc is stored as the log date string; the picker opens on
                                // today's date formatted yyyy-MM-dd and allows years 2019 to 2099.
                                mParam.log_date = dateDesc
                                tvSelectDate.setText(dateDesc)
                                tvSelectDate.textColor = Color.parseColor("#3C6EF0")
                            }

                        }
                    }).textConfirm("确认").textCancel("取消").btnTextSize(16).viewTextSize(30).minYear(2019).maxYear(2099).dateChose(
                    SimpleDateFormat("yyyy-MM-dd").format(Date())).build()
                pop.showPopWin(this@CustomerLogAddActivity)



            }
            tvSelTemplate.setOnClickListener {
                CustomerLogTemplateListActivity.start(this@CustomerLogAddActivity, REQUEST_CODE_SELECT_TEMPLATE)
            }

            tvNext.setOnClickListener {
                // The checks run in order and only the first failure is shown: with a phase chosen
                // and no date, the toast asks for the date. In edit mode, the loaded detail fills
                // these fields so they pass.
                if (tvSelectPhase.text.length == 0) {
                    ToastUtils.show("请选择施工阶段")
                } else if (tvSelectDate.text.length == 0) {
                    ToastUtils.show("请选择施工日期")
                } else if (etLogDetail.text.toString().length == 0) {
                    ToastUtils.show("请填写施工日志详情")
                } else {
                    mParam.customer_id = mCustomerId
                    mParam.content = etLogDetail.text.toString()
                    mParam.events = etEvents.text.toString()
                    // These lists replace the add_files value set in getLogDetailSuccess, so the
                    // adapter's lists are what gets sent.
                    mParam.add_files = mImageChoiceAdapter?.addedFiles
                    mParam.delete_files = mImageChoiceAdapter?.deletedFiles
                    if (mOperateType == OPERATE_TYPE_ADD) {
                        presenter?.createDecoLog(mParam)


                    }else{
                        presenter?.updateDecoLog(mParam)
                    }

                }

            }

        }
    }

    override fun getLogDetailFailed() {
        ToastUtils.show("获取日志详情失败")
    }

    override fun getLogDetailSuccess(item: CustomerDecoLogListEntity.ItemListDTO?) {
        if (item == null) return
        mCustomerLogItem = item

        bindView {
            // Copies the loaded log into mParam so saving without changes resends the same
            // customer, phase, date, text and id.
            mParam.customer_id = item?.customer_id!!
            mCustomerId = item.customer_id
            mParam.phase_id = item?.phase_id!!
            mParam.log_date = item?.log_date
            mParam.events = item?.events
            mParam.content = item?.content
            mParam.log_id = item?.id!!
            var value: ArrayList<FinanceBaseFlowImageEntity> = ArrayList<FinanceBaseFlowImageEntity>();
            mCustomerLogItem?.fileUrls?.forEach {
                // Each file map becomes a grid entry; file_id must be present and numeric, or `!!`
                // or toInt throws.
                value.add(FinanceBaseFlowImageEntity(it.get("file_name"), it.get("file_url"), it.get("file_url"), true, it.get("file_id")!!.toInt()))
            }
            mImageChoiceAdapter = GrideViewImageChoiceAdapter(this@CustomerLogAddActivity, value)
            mViewBinding?.gvImages?.adapter = mImageChoiceAdapter
            mParam.add_files = value
            tvSelectPhase.setText(item?.phase_name)
            tvSelectDate.setText(item?.log_date)
            etEvents.setText(item?.events)
            etLogDetail.setText(item?.content)

        }
    }

    override fun createLogSuccess() {
        // Shows a message that depends on the mode, then returns addLog=true and closes the
        // screen.
        if (mOperateType == OPERATE_TYPE_EDIT) {
            ToastUtils.show("更新施工日志成功")

        } else {
            ToastUtils.show("创建施工日志成功")

        }
        val intent = Intent()
        intent.putExtra("addLog", true);
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun createLogFailed(msg: String?) {
        ToastUtils.show(msg.orEmpty())
    }

    override fun updateLogSuccess() {
        ToastUtils.show("更新施工日志成功")
        val intent = Intent()
        // The caller receives editLog=true after a successful update.
        intent.putExtra("editLog", true);
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun updateLogFailed() {
        ToastUtils.show("更新施工日志失败")
    }

    override fun uploadFileFailure() {
        ToastUtils.show("文件上传失败")
    }

    var phaseList: ArrayList<CustomerDecoPhaseEntity>? = null

    override fun getPhaseListFailed() {
        ToastUtils.show("获取阶段信息失败")
    }

    override fun getPhaseListSuccess(it: ArrayList<CustomerDecoPhaseEntity>?) {
        this.phaseList = it
    }

    /**
     * The new file goes into addedFiles for the next submit and to the front of the grid data, so
     * the newest upload shows first.
     */
    override fun uploadFileSuccess(name: String, key: String, file: String) {
        val entity =
            FinanceBaseFlowImageEntity(name,key, file)
        mImageChoiceAdapter?.addedFiles?.add(entity)
        mImageChoiceAdapter?.data?.add(0,entity)
        mImageChoiceAdapter?.notifyDataSetChanged()
    }

    /**
     * Called on an executor thread, so the presenter's upload starts off the main thread.
     */
    fun updateFile(entity: MediaEntity) {
        presenter?.uploadFile(entity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each picked media entity is queued as its own task; an empty or null picker result
        // queues nothing.
        if (requestCode == GrideViewImageChoiceAdapter.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val result: List<MediaEntity>? = Phoenix.result(data)
            if (result != null && result.size > 0) {
                for (entity in result) {
                    executor.execute(Runnable { updateFile(entity) })
                }

            }
        } else if (requestCode == REQUEST_CODE_SELECT_TEMPLATE && resultCode == Activity.RESULT_OK) {
            // The cast throws if data or the template extra is missing. The template fills only
            // the title row and the detail text, and mParam gets that text when submit reads
            // etLogDetail.
            var item: CustomerDecoTemplateListEntity = data?.getSerializableExtra("template") as CustomerDecoTemplateListEntity
            bindView {
                llTemplateTitle.visibility = View.VISIBLE
                tvSelectTemplateTitle.setText(item.title)
                etLogDetail.setText(item.content)
            }

        }

    }
}
