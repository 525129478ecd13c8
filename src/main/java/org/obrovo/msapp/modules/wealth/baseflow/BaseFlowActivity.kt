/*
 * Drives the first step of entering a finance flow record. flowType 0 gives the expense form and 1
 * the income form; the form is either blank or prefilled from a record passed in the intent, and
 * can optionally be tied to a project. initParams copies intent extras into the shared
 * requestParam, and initData asks the presenter for flow types, trade types and project contracts.
 * Each result comes back through a show*Result callback that rebuilds a tag list and preselects a
 * choice. Every input listener writes straight into requestParam, and tvNext hands requestParam to
 * BaseFlowNextActivity only when validateForm passes. The screen listens on EventBus from onCreate
 * to onDestroy and closes itself when a FinishActivityEvent arrives.
 */
package org.obrovo.msapp.modules.wealth.baseflow

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.JvmStatic
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.ActivityBaseFlowWealthBinding
import org.obrovo.msapp.databinding.AddCustomerSourceItemBinding
import org.obrovo.msapp.databinding.BaseFlowDoneTypeItemBinding
import org.obrovo.msapp.http.entity.BaseFinanceDetailEntity
import org.obrovo.msapp.http.entity.ContractListEntity
import org.obrovo.msapp.http.entity.FinanceBaseFlowImageEntity
import org.obrovo.msapp.http.entity.FinanceBaseFlowParam
import org.obrovo.msapp.http.entity.FinishActivityEvent
import org.obrovo.msapp.http.entity.FlowDoneStateEntity
import org.obrovo.msapp.http.entity.WealthFlowTypeEntity
import org.obrovo.msapp.http.entity.WealthPayTypeEntity
import org.obrovo.msapp.modules.wealth.baseflow_next.BaseFlowNextActivity
import org.obrovo.msapp.widget.AddCustomerSourceDialog
import org.obrovo.msapp.widget.CommLayoutAdapter
import org.obrovo.msapp.widget.ToastUtils
import org.obrovo.msapp.widget.pickView.DatePickerPopWin
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.intentFor

/**
 * MVP view for the entry form. The presenter is marked for injection below and reports back
 * through the IBaseFlowView callbacks implemented at the end of the class.
 */
class BaseFlowActivity : BaseActivity<ActivityBaseFlowWealthBinding>(), BaseFlowContact.IBaseFlowView {
    companion object {
        /**
         * Extra keys shared by the start overloads and initParams. A key that differs between the
         * two makes initParams fall back to its defaults.
         */
        private val FLOW_TYPE = "flowType"
        private val FLOW_DETAIL_PARAM = "flow_detail"
        private val PROJECT_ID = "projectId"

        /**
         * The four start overloads differ only in which extras they put. Leaving out PROJECT_ID
         * makes initParams read -1, which every projectId check treats as a non-project flow.
         * Leaving out FLOW_DETAIL_PARAM opens a blank new entry.
         */
        @JvmStatic
        fun start(context: Context, flowType: Int, projectId: Int?) {
            context.startActivity(context.intentFor<BaseFlowActivity>(FLOW_TYPE to flowType, PROJECT_ID to projectId))
        }

        @JvmStatic
        fun start(context: Context, flowType: Int) {
            context.startActivity(context.intentFor<BaseFlowActivity>(FLOW_TYPE to flowType))
        }

        @JvmStatic
        fun start(context: Context, flowType: Int, param: BaseFinanceDetailEntity?) {
            context.startActivity(context.intentFor<BaseFlowActivity>(FLOW_TYPE to flowType, FLOW_DETAIL_PARAM to param))
        }

        @JvmStatic
        fun start(context: Context, flowType: Int, param: BaseFinanceDetailEntity?, projectId: Int?) {
            context.startActivity(context.intentFor<BaseFlowActivity>(FLOW_TYPE to flowType, FLOW_DETAIL_PARAM to param, PROJECT_ID to projectId))
        }
    }

    /**
     * Every call goes through ?., so presenter requests are silently skipped while this is null.
     */
    @InjectPresenter
    var mPresenter: BaseFlowPresenter? = null

    /**
     * 0 selects the expense texts, analytics event and paid/unpaid tags, and 1 selects the income
     * ones. Any other value leaves the title and the done-state tags unset.
     */
    private var flowType: Int = 0

    /**
     * The existing record when editing, or null for a new entry. It is read both to prefill inputs
     * and to preselect tags as each list arrives.
     */
    private var detailParam: BaseFinanceDetailEntity? = null
    /**
     * -1 (the getIntExtra default) means no project. Any other value switches validation, the add
     * and delete calls and the visible rows to their project variants.
     */
    private var projectId: Int? = null

    /**
     * The single object that all listeners mutate and that is passed whole to the next screen.
     * Validation reads only this object, never the views.
     */
    private val requestParam = FinanceBaseFlowParam()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must stay paired with the unregister in onDestroy so the bus does not keep a finished
        // activity as a subscriber.
        EventBus.getDefault().register(this)
    }

    /**
     * Lets a later screen in the flow close this one by posting FinishActivityEvent.
     */
    @Subscribe
    public fun finishActivity(event: FinishActivityEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initParams() {
        // If the extra is missing, the default 0 opens the expense form.
        flowType = intent?.getIntExtra(FLOW_TYPE, 0) ?: 0
        // flow_direct carries the same 0/1 direction in the request.
        requestParam.flow_direct = flowType
        detailParam = intent?.getParcelableExtra<BaseFinanceDetailEntity>(FLOW_DETAIL_PARAM)
        projectId = intent?.getIntExtra(PROJECT_ID, -1)
        // When editing, the record id and its attached files are copied so the next step works on
        // the same record. Each file is converted with file_url passed for both URL arguments and
        // a true flag.
        if (detailParam != null) {
            requestParam.flow_record_id = detailParam?.id
            val entityList = arrayListOf<FinanceBaseFlowImageEntity>()
            detailParam?.related_files?.forEach {
                with(it) {
                    entityList.add(FinanceBaseFlowImageEntity(file_name, file_url, file_url, true, file_id))
                }
            }
            requestParam.related_files = entityList
        }
        // For a non-project flow, finance_project_id is left untouched.
        if (projectId != -1) {
            requestParam.finance_project_id = projectId
        }
    }

    /**
     * The three requests are not ordered among themselves. Each result arrives through its own
     * callback, so no show* method may assume another list is already loaded.
     */
    override fun initData() {
        mPresenter?.getBaseFlowTypeList(flowType, projectId)
        mPresenter?.getBaseTradeTypeList()
        mPresenter?.getFinanceProjectContract(projectId)
    }

    override fun initViews() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init()

        bindView {
            tvCancel.setOnClickListener {
                onBackPressed()
            }
            val data = arrayListOf<FlowDoneStateEntity>()
            // Done-state entries are added as id 1 then id 0, so tag position 0 is paid/received
            // and position 1 is unpaid/not received.
            if (flowType == 0) {
                MobclickAgent.onEventObject(applicationContext, "custoemr_finance_out_page", HashMap<String, Any>())
                data.add(FlowDoneStateEntity(1, "已付"))
                data.add(FlowDoneStateEntity(0, "未付"))
                tvTitle.text = "支出录入"
                tvAddFlowType.text = "+添加支出类型"
                tvAddFlowType.setOnClickListener {
                    XPopup.Builder(this@BaseFlowActivity)
                            .dismissOnTouchOutside(false)
                            .asCustom(AddCustomerSourceDialog(this@BaseFlowActivity, "添加支出类型",
                                    "请输入支出类型") {
                                // The new type goes to the project list or the base list depending
                                // on projectId. On success, showAddFlowTypeSuccess reloads the
                                // list.
                                if (projectId != -1) {
                                    mPresenter?.addProjectFlowType(flowType, it)
                                } else {
                                    mPresenter?.addBaseFlowType(flowType, it)
                                }
                            }).show()
                }
            } else if (flowType == 1) {
                MobclickAgent.onEventObject(applicationContext, "custoemr_finance_in_page", HashMap<String, Any>())
                data.add(FlowDoneStateEntity(1, "已收"))
                data.add(FlowDoneStateEntity(0, "未收"))
                tvTitle.text = "收入录入"
                tvAddFlowType.text = "+添加收入类型"
                tvAddFlowType.setOnClickListener {
                    XPopup.Builder(this@BaseFlowActivity)
                            .dismissOnTouchOutside(false)
                            .asCustom(AddCustomerSourceDialog(this@BaseFlowActivity, "添加收入类型",
                                    "请输入收入类型") {
                                if (projectId != -1) {
                                    mPresenter?.addProjectFlowType(flowType, it)
                                } else {
                                    mPresenter?.addBaseFlowType(flowType, it)
                                }
                            }).show()
                }
            }
            // Trade types have no project variant, so projectId is not consulted here.
            tvAddTradeType.setOnClickListener {
                XPopup.Builder(this@BaseFlowActivity)
                        .dismissOnTouchOutside(false)
                        .asCustom(AddCustomerSourceDialog(this@BaseFlowActivity, "添加交易方式",
                                "请输入交易方式") {
                            mPresenter?.addTradeType(it)
                        }).show()
            }
            // The selected tag position is used as an index into data, so data must not be changed
            // after the adapter is built.
            var tagFlowDownAdapter: TagAdapter<FlowDoneStateEntity> = object : TagAdapter<FlowDoneStateEntity>(data) {
                override fun getView(parent: FlowLayout, position: Int, entity: FlowDoneStateEntity?): View {
                    val binding = BaseFlowDoneTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    binding.tvTag.text = entity?.name
                    return binding.root
                }
            }
            tagFlowLayout.adapter = tagFlowDownAdapter
            // Only the first selected position is used, so a single choice is assumed. An empty
            // selection, as after a deselect, leaves flow_done at its previous value.
            tagFlowLayout.setOnSelectListener {
                if (it.isNotEmpty()) {
                    val item: Int = it.first()
                    requestParam.flow_done = data[item].id
                    changeSubmitBtnState()
                }
            }

            // Preselects the tag when editing. Example: detail flow_done 0 matches index 1, and
            // clicking child 1 fires the listener above, which sets flow_done to 0. With no
            // detail, nothing matches, the result is -1 and no tag is selected.
            val selectPosition = data.indexOfFirst {
                it.id == detailParam?.flow_done
            }
            if (selectPosition != -1) {
                tagFlowLayout.getChildAt(selectPosition).performClick()
            }

            // Text that does not parse as a float becomes null. For example, "12.5" gives 12.5f
            // but "." gives null, which fails validation. Clearing the field sets null without
            // calling changeSubmitBtnState.
            inputFlowBalance.addTextChangedListener(afterTextChanged = {
                if (it.toString() != "") {
                    requestParam.flow_amount = it.toString().toFloatOrNull()
                    changeSubmitBtnState()
                } else {
                    requestParam.flow_amount = null
                }
            })
            // Set after the watcher is attached so the watcher copies the prefilled amount into
            // requestParam.
            if (detailParam != null) {
                inputFlowBalance.setText(detailParam?.amount.toString())
            }
            // related_name is stored even when empty; none of the validation rules check it.
            inputCompName.addTextChangedListener(afterTextChanged = {
                requestParam.related_name = it.toString()
                changeSubmitBtnState()
            })
            // Same prefill-through-watcher pattern as the amount: setting the text fills
            // related_name.
            if (detailParam != null) {
                inputCompName.setText(detailParam?.related_name?.toString() ?: "")
            }
            inputDescription.addTextChangedListener(afterTextChanged = {
                requestParam.description = it.toString()
                changeSubmitBtnState()
            })
            // Setting the text triggers the watcher, so description is filled in requestParam as
            // well.
            if (detailParam != null) {
                inputDescription.setText(detailParam?.description?.toString() ?: "")
            }
            // When editing, the record's occur_time is shown; a new entry shows today's date as
            // yyyy-MM-dd instead.
            if (detailParam != null) {
                tvSelectDate.text = detailParam?.occur_time.toString()
            }
            if (detailParam == null) {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val date = Date(System.currentTimeMillis())
                tvSelectDate.text = sdf.format(date)
            }
            tvSelectDate.setTextColor(Color.parseColor("#3C6EF0"))
            // The picker offers years 2019 to 2099 and always opens on today's date. On confirm,
            // dateDesc becomes both requestParam.occur_time and the label text.
            llSelectDate.setOnClickListener {
                val selectPopupWin = DatePickerPopWin.Builder(this@BaseFlowActivity, object : DatePickerPopWin.OnDatePickedListener {
                    override fun onDatePickCompleted(year: Int, month: Int, day: Int, dateDesc: String?) {
                        bindView {
                            requestParam.occur_time = dateDesc
                            tvSelectDate.text = dateDesc
                            tvSelectDate.setTextColor(Color.parseColor("#3C6EF0"))
                        }
                    }
                }).textConfirm("确认") //text of confirm button
                        .textCancel("取消") //text of cancel button
                        .btnTextSize(16) // button text size
                        .viewTextSize(30) // pick view text size
                        .minYear(2019) //min year in loop
                        .maxYear(2099) // max year in loop
                        .dateChose(SimpleDateFormat("yyyy-MM-dd").format(Date())) // date chose when init popwindow
                        .build()
                selectPopupWin.showPopWin(this@BaseFlowActivity)
            }

            // Validation runs again at tap time. While the form is incomplete the tap does nothing
            // and shows no message.
            tvNext.setOnClickListener {
                if (validateForm()) {
                    BaseFlowNextActivity.start(this@BaseFlowActivity, flowType, requestParam)
                }
            }
        }
        // Sets visibility by mode. For a project expense, the company-name row is hidden then
        // shown again, so it ends visible and the contract picker is hidden. For a project income,
        // the company name is hidden and the contract picker shown. For a non-project flow, the
        // company name is shown and contracts are hidden.
        bindView {
            tvNext.setBackgroundColor(Color.parseColor("#FF3C6EF0"))
            if (projectId != -1) {
                vCompanySpace.visibility = View.GONE
                llCompanyName.visibility = View.GONE
                if (flowType == 0) {
                    tvChoiceType.text = "选择类型："
                    tvChoiceContract.visibility = View.GONE
                    flChoiceContract.visibility = View.GONE
                    tvContractSpace.visibility = View.GONE
                    vCompanySpace.visibility = View.VISIBLE
                    llCompanyName.visibility = View.VISIBLE
                } else {
                    tvChoiceType.text = "交易类型："
                    tvChoiceContract.visibility = View.VISIBLE
                    flChoiceContract.visibility = View.VISIBLE
                    tvContractSpace.visibility = View.VISIBLE
                }
            } else {
                vCompanySpace.visibility = View.VISIBLE
                llCompanyName.visibility = View.VISIBLE
                tvChoiceContract.visibility = View.GONE
                flChoiceContract.visibility = View.GONE
                tvContractSpace.visibility = View.GONE
                tvChoiceType.text = "选择类型："
            }

        }
    }

    /**
     * Called by input listeners after requestParam changes. It re-runs validateForm inside
     * bindView; the Boolean result is not read here.
     */
    fun changeSubmitBtnState() = bindView {
        validateForm()
    }

    /**
     * Chooses a rule set: project expense, project income, or the basic one. Only project income
     * also requires contract_id; the other two check the same four fields.
     */
    fun validateForm(): Boolean {
        val flag = if (projectId != -1) {
            if (flowType == 0) {
                validateFormForProjectExpend()
            } else {
                validateFormForProjectIncome()
            }
        } else {
            validateFormForBasicFlow()
        }

        return flag
    }

    /**
     * Requires amount, done state, flow type, trade type and contract. Example: amount 100f,
     * flow_done 0 and both types chosen, but no contract picked, gives false.
     */
    private fun validateFormForProjectIncome(): Boolean {
        return requestParam.flow_amount != null && !TextUtils.isEmpty(requestParam.flow_amount.toString())
                && requestParam.flow_done != null && !TextUtils.isEmpty(requestParam.flow_done.toString())
                && requestParam.flow_type_id != null && !TextUtils.isEmpty(requestParam.flow_type_id.toString())
                && requestParam.trade_type_id != null && !TextUtils.isEmpty(requestParam.trade_type_id.toString())
                && requestParam.contract_id != null && !TextUtils.isEmpty(requestParam.contract_id.toString())
    }

    /**
     * Requires amount, done state, flow type and trade type; contract_id is ignored because the
     * contract picker is hidden for project expenses.
     */
    private fun validateFormForProjectExpend(): Boolean {
        return requestParam.flow_amount != null && !TextUtils.isEmpty(requestParam.flow_amount.toString())
                && requestParam.flow_done != null && !TextUtils.isEmpty(requestParam.flow_done.toString())
                && requestParam.flow_type_id != null && !TextUtils.isEmpty(requestParam.flow_type_id.toString())
                && requestParam.trade_type_id != null && !TextUtils.isEmpty(requestParam.trade_type_id.toString())
    }

    /**
     * Same four fields as the project-expense rule. Used whenever projectId is -1, whatever the
     * direction.
     */
    private fun validateFormForBasicFlow(): Boolean {
        return requestParam.flow_amount != null && !TextUtils.isEmpty(requestParam.flow_amount.toString())
                && requestParam.flow_done != null && !TextUtils.isEmpty(requestParam.flow_done.toString())
                && requestParam.flow_type_id != null && !TextUtils.isEmpty(requestParam.flow_type_id.toString())
                && requestParam.trade_type_id != null && !TextUtils.isEmpty(requestParam.trade_type_id.toString())
    }

    /**
     * On failure the current flow type tags are left unchanged.
     */
    override fun showFlowTypeFailure() {

    }

    /**
     * Selection rule: clear every flag, check the entry matching the edited record's flow_type_id,
     * and copy the checked id into flow_type_id. If nothing matched, the first entry is used.
     * Example: ids [5, 7, 9] with a detail of 7 selects 7, with no detail selects 5, and an empty
     * list keeps the previous flow_type_id.
     */
    override fun showFlowTypeResult(result: ArrayList<WealthFlowTypeEntity>) {

        result.forEach {
            it.isChecked = false
        }
        result.forEach {
            if (detailParam?.flow_type_id == it.id) {
                it.isChecked = true
            }
            if (it.isChecked)
                requestParam.flow_type_id = it.id
        }
        if (result.isNotEmpty() && !result.any { it.isChecked }) {
            result.get(0).isChecked = true
            requestParam.flow_type_id = result.get(0).id
        }

        bindView {
            // Each tag draws its selected state from isChecked. A tap clears every flag, checks
            // the tapped entry, stores its id and redraws through notifyDataSetChanged.
            flChoiceType.adapter = object : CommLayoutAdapter<WealthFlowTypeEntity>(result) {
                override fun getView(parent: ViewGroup, position: Int, entity: WealthFlowTypeEntity?): View {
                    val binding = AddCustomerSourceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    binding.tvTag.isSelected = entity != null && entity.isChecked
                    // Entries whose company_id is 0 are shown without a delete icon.
                    binding.ivDelete.visibility = if (entity != null && entity.company_id == 0) View.GONE else View.VISIBLE
                    binding.tvTag.setOnClickListener {
                        result.forEachIndexed { index, wealthFlowTypeEntity ->
                            wealthFlowTypeEntity.isChecked = false
                        }
                        entity?.isChecked = true
                        requestParam.flow_type_id = entity?.id
                        notifyDataSetChanged()
                    }

                    // Deletes through the project or base call depending on projectId. On success,
                    // deleteFlowTypeSuccess reloads the list and the selection rule runs again.
                    binding.ivDelete.setOnClickListener {
                        if (projectId != -1) {
                            mPresenter?.deleteProjectFlowType(entity!!.id)
                        } else {
                            mPresenter?.deleteBaseFlowType(entity!!.id)
                        }
                    }
                    binding.tvTag.text = entity?.name
                    return binding.root
                }
            }
            // When editing, clicks the child view at the record's type position to replay the
            // user's choice.
            val selectPosition = result.indexOfFirst {
                it.id == detailParam?.flow_type_id
            }
            if (selectPosition != -1) {
                flChoiceType.getChildAt(selectPosition).performClick()
            }
        }
    }

    /**
     * On failure the current trade type tags are left unchanged.
     */
    override fun showTradeTypeFailure() {

    }

    /**
     * Same selection rule as flow types, applied to trade_type_id: first the edited record's
     * match, otherwise the first entry, and an empty list keeps the old value.
     */
    override fun showTradeTypeResult(result: ArrayList<WealthPayTypeEntity>) {
        result.forEach {
            it.isChecked = false
        }
        result.forEach {
            if (detailParam?.trade_type_id == it.id) {
                it.isChecked = true
            }
            if (it.isChecked)
                requestParam.trade_type_id = it.id
        }
        if (result.isNotEmpty() && !result.any { it.isChecked }) {
            result.get(0).isChecked = true
            requestParam.trade_type_id = result.get(0).id
        }
        bindView {
            // Same tag behaviour as the flow-type list: a tap moves the single checked flag and
            // stores the id in trade_type_id.
            tagFlowTradeLayout.adapter = object : CommLayoutAdapter<WealthPayTypeEntity>(result) {
                override fun getView(parent: ViewGroup, position: Int, entity: WealthPayTypeEntity?): View {
                    val binding = AddCustomerSourceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    binding.tvTag.isSelected = entity != null && entity.isChecked
                    binding.ivDelete.visibility = if (entity != null && entity.company_id == 0) View.GONE else View.VISIBLE
                    binding.tvTag.setOnClickListener {
                        result.forEachIndexed { index, wealthFlowTypeEntity ->
                            wealthFlowTypeEntity.isChecked = false
                        }
                        entity?.isChecked = true
                        requestParam.trade_type_id = entity?.id
                        notifyDataSetChanged()
                    }

                    // Trade type deletion has no project variant. On success,
                    // deleteTradeTypeSuccess reloads the list.
                    binding.ivDelete.setOnClickListener {
                        mPresenter?.deleteTradeType(entity!!.id)
                    }
                    binding.tvTag.text = entity?.name
                    return binding.root
                }
            }

            // When editing, clicks the child view at the record's trade type position.
            val selectPosition = result.indexOfFirst {
                it.id == detailParam?.trade_type_id
            }
            if (selectPosition != -1) {
                tagFlowTradeLayout.getChildAt(selectPosition).performClick()
            }
        }
    }

    override fun showFinanceProjectContractFailure() {

    }

    /**
     * The chosen contract only affects validation for project income, the only case where this
     * picker is visible.
     */
    override fun showFinanceProjectContractResult(result: ArrayList<ContractListEntity>) {
        bindView {
            flChoiceContract.adapter = object : TagAdapter<ContractListEntity>(result) {
                override fun getView(parent: FlowLayout, position: Int, entity: ContractListEntity?): View {
                    val binding = BaseFlowDoneTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    binding.tvTag.text = entity?.contract_name
                    return binding.root
                }
            }
            // As with done state, only the first selected position is used. Its contract id goes
            // into contract_id, and validation is re-run.
            flChoiceContract.setOnSelectListener {
                if (it.isNotEmpty()) {
                    val item: Int = it.first()
                    requestParam.contract_id = result[item].id
                    changeSubmitBtnState()
                }
            }
            val selectPosition = result.indexOfFirst {
                it.id == detailParam?.contract_id
            }
            // Preselects only when editing and the record's contract is in the returned list.
            if (detailParam != null && selectPosition != -1) {
                flChoiceContract.getChildAt(selectPosition).performClick()
            }
        }

    }

    /**
     * Reloading reruns showFlowTypeResult, so the selection falls back to the edited record's type
     * or to the first entry.
     */
    override fun showAddFlowTypeSuccess() {
        ToastUtils.show("添加流水类型成功")
        // Passes the same flowType and projectId as initData, so the reload hits the same list.
        mPresenter?.getBaseFlowTypeList(this.flowType, this.projectId)
    }

    /**
     * The server message is appended to the toast text as received.
     */
    override fun showAddFlowTypeFailed(msg: String) {
        ToastUtils.show("添加流水类型失败，$msg")
    }

    /**
     * Reloading reruns showTradeTypeResult with its fallback selection.
     */
    override fun showAddTradeTypeSuccess() {
        ToastUtils.show("添加交易方式成功")
        mPresenter?.getBaseTradeTypeList()
    }

    override fun showAddTradeTypeFailed(msg: String) {
        ToastUtils.show("添加交易方式失败，$msg")
    }

    /**
     * Reloading also resets the selection: if the selected type was deleted, the first remaining
     * entry becomes selected.
     */
    override fun deleteFlowTypeSuccess() {
        ToastUtils.show("删除流水类型成功")
        mPresenter?.getBaseFlowTypeList(this.flowType, this.projectId)
    }

    override fun deleteFlowTypeFailed(msg: String) {
        ToastUtils.show("删除流水类型失败，$msg")
    }

    /**
     * Reloads trade types; the selection is recomputed in the same way after a delete.
     */
    override fun deleteTradeTypeSuccess() {
        ToastUtils.show("删除交易方式成功")
        mPresenter?.getBaseTradeTypeList()
    }

    override fun deleteTradeTypeFailed(msg: String) {
        ToastUtils.show("删除交易方式失败，$msg")
    }

}
