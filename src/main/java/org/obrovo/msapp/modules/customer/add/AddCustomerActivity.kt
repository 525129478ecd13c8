/*
 * Collects a customer's details on one form and hands them to a presenter for saving; when
 * launched with a CustomerUpdateParam it pre-fills the form and carries that customer's id into
 * the same submission. initParams reads the intent extras, initViews wires the status bar,
 * listeners and the status grid, and initData asks the presenter for the follower and source
 * lists, whose replies arrive through the show* callbacks. The selected status, follower, source
 * and customer type live in fields that the click handlers update and doSubmitFormAction reads.
 * validateForm decides both the submit button's colour and whether a submission is sent, and the
 * progress dialog shown before a request is dismissed in that request's success or failure
 * callback.
 */
package org.obrovo.msapp.modules.customer.add

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import org.obrovo.commons.loading.MProgressDialog
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.AddCustomerActivityBinding
import org.obrovo.msapp.databinding.AddCustomerSourceItemBinding
import org.obrovo.msapp.http.entity.CustomerCreateParam
import org.obrovo.msapp.http.entity.CustomerFollowerEntity
import org.obrovo.msapp.http.entity.CustomerSourceEntity
import org.obrovo.msapp.http.entity.CustomerStatusEntity
import org.obrovo.msapp.http.entity.CustomerUpdateParam
import org.obrovo.msapp.http.entity.UserEntity
import org.obrovo.msapp.modules.customer.add.adapter.CustomerStatusAdapter
import org.obrovo.msapp.supports.MMKVUtils
import org.obrovo.msapp.widget.AddCustomerSourceDialog
import org.obrovo.msapp.widget.CommLayoutAdapter
import org.obrovo.msapp.widget.DeleteConfirmDialog
import org.obrovo.msapp.widget.RefuseConfirmDialog
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.intentFor

/** 添加客户 */
class AddCustomerActivity : BaseActivity<AddCustomerActivityBinding>(),AddCustomerContact.IAddCustomerView {

    companion object {

        /**
         * Keys for the intent extras: start(context, param, operateType) writes them and
         * initParams reads them back.
         */
        private const val KEY_CUSTOMER_UPDATE_PARAM = "updateParam"
        private const val KEY_OPERATE_TYPE  = "operate_type"

        // 新增
        val OPERATE_TYPE_ADD = 0x01
        // 编辑
        val OPERATE_TYPE_EDIT = 0x02

        /**
         * Opens the form for an existing customer. initParams reads the param back with
         * getSerializableExtra and casts it to CustomerUpdateParam, and only OPERATE_TYPE_EDIT
         * gives the edit title.
         */
        @JvmStatic
        fun start(context: Context,param: CustomerUpdateParam, operateType : Int) {
            context.startActivity(
                context.intentFor<AddCustomerActivity>(
                    KEY_CUSTOMER_UPDATE_PARAM to param,
                    KEY_OPERATE_TYPE to operateType
                )
            )
        }

        /**
         * Opens an empty form. With no extras the operate type falls back to OPERATE_TYPE_ADD and
         * nothing is pre-filled.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(context.intentFor<AddCustomerActivity>())
        }
    }

    /**
     * Every call goes through ?., so while this is null, requests are silently not sent.
     */
    @InjectPresenter
    var presenter: AddCustomerPresenter? = null

    private var operateType : Int = 0

    /**
     * The checked entry of statusList. initCustomerStatus always sets one, and
     * onBindItemClickAction keeps one checked.
     */
    private var mCurrentCustomerStatus: CustomerStatusEntity? = null

    private var mCurrentFollower : CustomerFollowerEntity? = null

    /**
     * 1-based index into the three intent labels, so 1 is "意愿较强". -1 means nothing is chosen and
     * keeps validateForm false.
     */
    private var mCurrentCustomerType : Int = -1

    /**
     * Set from the checked entry when the source list loads and again on each tag tap. While it is
     * null, no customer_source is sent.
     */
    private var mCustomerSourceEntity : CustomerSourceEntity? = null

    /**
     * Index of the checked chip, kept beside mCurrentCustomerStatus so the previous chip can be
     * unchecked and redrawn. -1 means none.
     */
    private var mCurrentCustomerStatusPosition : Int = -1

    private var mCustomerStatusAdapter : CustomerStatusAdapter? = null

    /**
     * Non-null only when the param extra was passed. It drives the pre-fill, preselects the status
     * and source, and supplies customer_id on submit.
     */
    private var mCustomerUpdateParam : CustomerUpdateParam? = null

    /**
     * Nine statuses with ids 1 to 9. Their isChecked flags are changed in place and are the
     * selection state the grid adapter draws.
     */
    private val statusList : List<CustomerStatusEntity> = listOf<CustomerStatusEntity>(
        CustomerStatusEntity(1,"意向",Color.parseColor("#FFFFBA12")),
        CustomerStatusEntity(2,"定金",Color.parseColor("#FFFFBA12")),
        CustomerStatusEntity(3,"量房",Color.parseColor("#FF26A872")),
        CustomerStatusEntity(4,"设计",Color.parseColor("#FF26A872")),
        CustomerStatusEntity(5,"预算",Color.parseColor("#FF26A872")),
        CustomerStatusEntity(6,"签合同",Color.parseColor("#FF3C6EF0")),
        CustomerStatusEntity(7,"施工",Color.parseColor("#FF3C6EF0")),
        CustomerStatusEntity(8,"完成",Color.parseColor("#FFD9D9D9")),
        CustomerStatusEntity(9,"丢单",Color.parseColor("#FFE1251B"))
    )

    override fun initParams() {
        super.initParams()
        intent.getSerializableExtra(KEY_CUSTOMER_UPDATE_PARAM)?.let {
            mCustomerUpdateParam = it as CustomerUpdateParam
        }

        // A missing extra reads as OPERATE_TYPE_ADD, so only an explicit edit type shows "编辑客户".
        val operateType = intent.getIntExtra(KEY_OPERATE_TYPE, OPERATE_TYPE_ADD)

        bindView {
            if (operateType == OPERATE_TYPE_EDIT) {
                tvTitle.text = "编辑客户"
            } else {
                tvTitle.text = "新增客户"
            }
        }

        mCustomerUpdateParam?.apply {
            bindView {
                inputCustomerName.setText(customer_name)
                inputCustomerPhone.setText(customer_phone)
                inputProjectName.setText(community_name)
                inputCustomerRoomNumber.setText(room_number)
                inputCustomerAddress.setText(customer_address)
                // Rebuilds the follower from the param's id and name, so the saved follower is
                // sent again unless it is replaced.
                mCurrentFollower = CustomerFollowerEntity()
                mCurrentFollower?.id = follower_id
                mCurrentFollower?.user_name = follower_name
                tvFollower.text = follower_name
                inputBudget.setText(customer_budget.toString())
                inputDescription.setText(description)

                mCurrentCustomerType = customer_type

                val customerType = arrayListOf<String>("意愿较强","意愿一般","暂无意愿")

                // Expects customer_type in 1..3: 1 shows "意愿较强" and 3 shows "暂无意愿".
                tvCustomerType.text = customerType[customer_type - 1]

                // Blue means the required fields are filled and grey means they are not. The text
                // watchers and the type picker repeat this check.
                if (validateForm()) {
                    requireViewBinding().tvAdd.setBackgroundColor(Color.parseColor("#FF3C6EF0"))
                } else {
                    requireViewBinding().tvAdd.setBackgroundColor(Color.parseColor("#FFDCDCDC"))
                }

                // In edit mode the button reads "保存", but doSubmitFormAction still calls
                // createNewCustomer, with the customer_id attached.
                tvAdd.text = "保存"
            }

        }
    }

    /**
     * The listeners are attached before the status grid is filled.
     */
    override fun initViews() {
        initStatusBar()
        initListener()
        initCustomerStatus()
    }

    private fun initCustomerStatus() {

        bindView {

            // Reads the logged-in user as JSON from MMKV. When it exists, that user becomes the
            // follower, and user_id must parse as an Int.
            val userStr = MMKVUtils.getString("user_file", "user_info")

            userStr?.also {
                val user = JSON.parseObject(userStr, UserEntity.UserInfo::class.java)

                val userId = MMKVUtils.getString("user_file", "user_id")

                tvFollower.text = user.user_name
                mCurrentFollower = CustomerFollowerEntity()
                mCurrentFollower?.id = userId?.toInt()
                mCurrentFollower?.user_name = user.user_name
            }

            // Four status chips per row.
            rvCustomerStatus.layoutManager = GridLayoutManager(this@AddCustomerActivity,4)
            mCustomerStatusAdapter = CustomerStatusAdapter { position, entity ->
                onBindItemClickAction(position, entity)
            }
            rvCustomerStatus.adapter = mCustomerStatusAdapter

            // When editing, the param's status id picks the chip: for example, customer_status 6
            // finds position 5, "签合同". An unknown id, or no param at all, falls back to the first
            // entry, "意向".
            if (mCustomerUpdateParam?.customer_status != null) {
                var position = statusList.indexOfFirst {
                    it.id == mCustomerUpdateParam?.customer_status
                }

                if (position != -1) {
                    statusList[position].isChecked = true
                    mCurrentCustomerStatus = statusList[position]
                    mCurrentCustomerStatusPosition = position
                } else {
                    statusList[0].isChecked = true
                    mCurrentCustomerStatus = statusList[0]
                    mCurrentCustomerStatusPosition = 0
                }

            } else {
                statusList[0].isChecked = true
                mCurrentCustomerStatus = statusList[0]
                mCurrentCustomerStatusPosition = 0
            }
            // Submitted only after the flags are set, so the first draw already shows the checked
            // chip.
            mCustomerStatusAdapter?.submitList(statusList)
        }
    }

    /**
     * Keeps exactly one status checked and records it as the current selection.
     */
    private fun onBindItemClickAction(position: Int, entity: CustomerStatusEntity?) {

        mCurrentCustomerStatus?.also {
            if (mCurrentCustomerStatusPosition != -1) {
                statusList[mCurrentCustomerStatusPosition].isChecked = false
                mCustomerStatusAdapter?.notifyItemChanged(mCurrentCustomerStatusPosition)
            }
        }

        // The old chip was unchecked first, so tapping the already selected chip flips false back
        // to true. For example, with position 5 selected, tapping 5 leaves 5 checked.
        statusList[position].isChecked = !statusList[position].isChecked
        mCustomerStatusAdapter?.notifyItemChanged(position)

        if (statusList[position].isChecked) {
            mCurrentCustomerStatus = entity
            mCurrentCustomerStatusPosition = position
        } else {
            mCurrentCustomerStatus = null
            mCurrentCustomerStatusPosition = -1
        }
    }

    private fun initListener() {

        bindView {
            // Each edit of the name re-runs validateForm to recolour the submit button.
            inputCustomerName.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (validateForm()) {
                        requireViewBinding().tvAdd.setBackgroundColor(Color.parseColor("#FF3C6EF0"))
                    } else {
                        requireViewBinding().tvAdd.setBackgroundColor(Color.parseColor("#FFDCDCDC"))
                    }
                }
            })

            inputCustomerPhone.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Only an 11-character entry starting with "1" is checked for duplicates; a
                    // 10-character entry sends no query.
                    if (s?.length == 11 && s.startsWith("1")) {
                        validatePhoneNumber(s.toString())
                    }

                    if (validateForm()) {
                        requireViewBinding().tvAdd.setBackgroundColor(Color.parseColor("#FF3C6EF0"))
                    } else {
                        requireViewBinding().tvAdd.setBackgroundColor(Color.parseColor("#FFDCDCDC"))
                    }
                }
            })

            tvCancel.setOnClickListener {
                onBackPressed()
            }

            // Touching outside does not dismiss this dialog. The entered name goes to
            // doSubmitNewSourceItem.
            tvAddCustomerSource.setOnClickListener {
                XPopup.Builder(this@AddCustomerActivity)
                    .dismissOnTouchOutside(false)
                    .asCustom(AddCustomerSourceDialog(
                        this@AddCustomerActivity, "添加客户来源", "请输入来源名称") {sourceName ->
                        doSubmitNewSourceItem(sourceName)
                    }).show()
            }

            // The picker's position is 0-based and is stored plus one, matching the 1-based
            // customer_type that the edit pre-fill indexes with.
            llCheckCustomerType.setOnClickListener {
                val types = arrayListOf<String>("意愿较强","意愿一般","暂无意愿")
                XPopup.Builder(this@AddCustomerActivity).asCustom(
                    RefuseConfirmDialog(this@AddCustomerActivity,"请选择客户类别",types) { result, position ->
                        tvCustomerType.text = result
                        mCurrentCustomerType = position + 1
                        if (validateForm()) {
                            requireViewBinding().tvAdd.setBackgroundColor(Color.parseColor("#FF3C6EF0"))
                        } else {
                            requireViewBinding().tvAdd.setBackgroundColor(Color.parseColor("#FFDCDCDC"))
                        }
                        doChoiceCustomerTypeAction(result,position)
                    }).show()
            }

            // The button can always be clicked, but doSubmitFormAction re-runs validateForm and
            // returns early, so a grey button sends nothing.
            tvAdd.setOnClickListener {
                doSubmitFormAction()
            }
        }
    }

    private fun validatePhoneNumber(phone: String) {
        presenter?.queryCustomerPhoneNumber(phone)
    }

    private fun doSubmitFormAction() {
        if (!validateForm()) { return }
        // Dismissed by the create or update success and failure callbacks.
        MProgressDialog.showProgress(this@AddCustomerActivity,"加载中...")
        val createParam = CustomerCreateParam()

        // Only an edit param that carries a customer_id copies it across. Otherwise the param has
        // no id.
        mCustomerUpdateParam?.apply {
            if (mCustomerUpdateParam?.customer_id != null) {
                mCustomerUpdateParam?.customer_id?.also {
                    createParam.customer_id = it
                }
            }
        }

        createParam.apply {
            customer_name = requireViewBinding().inputCustomerName.text.toString()
            customer_phone = requireViewBinding().inputCustomerPhone.text.toString()
            community_name = requireViewBinding().inputProjectName.text.toString()
            customer_address = requireViewBinding().inputCustomerAddress.text.toString()
            room_number = requireViewBinding().inputCustomerRoomNumber.text.toString()
            // A null follower, status or source leaves that field at CustomerCreateParam's own
            // value.
            mCurrentFollower?.apply {
                follower_id = id
            }
            mCurrentCustomerStatus?.apply {
                customer_status = id
            }

            mCustomerSourceEntity?.apply {
                customer_source = id
            }
            val budgetStr = requireViewBinding().inputBudget.text.toString()
            // An empty budget leaves the param's own default. Text that is no number, such as a
            // lone ".", sends no budget.
            if (!TextUtils.isEmpty(budgetStr)) {
                customer_budget = budgetStr.toFloatOrNull()
            }
            customer_type = mCurrentCustomerType
            description = requireViewBinding().inputDescription.text.toString()
        }
        // The reply comes back through showCreateCustomer* or showCustomerUpdate*, and all four
        // dismiss the progress dialog.
        presenter?.createNewCustomer(createParam)
    }

    /**
     * Requires a name, project and phone and a chosen customer type. Address, room, budget,
     * description, status and source are not checked. Text made only of spaces counts as filled,
     * because only the length is tested.
     */
    private fun validateForm() : Boolean {
        if (!TextUtils.isEmpty(requireViewBinding().inputCustomerName.text.toString())
            && !TextUtils.isEmpty(requireViewBinding().inputProjectName.text.toString())
            && !TextUtils.isEmpty(requireViewBinding().inputCustomerPhone.text.toString())
            && mCurrentCustomerType != -1
        ) {
            return true
        }
        return false
    }

    /**
     * Dismissed by showAddCustomerSourceSuccess or showAddCustomerSourceFailure.
     */
    private fun doSubmitNewSourceItem(sourceName: String) {
        MProgressDialog.showProgress(this@AddCustomerActivity,"加载中...")
        presenter?.postNewCustomerSource(sourceName)
    }

    private fun initStatusBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
        }.init()
    }


    /**
     * Requests both lists. The follower reply is ignored by showCustomerFollowListResult, so only
     * the source list changes the screen.
     */
    override fun initData() {
        presenter?.getCustomerFollowList()
        presenter?.getCustomerSourceList()

    }

    /**
     * Leaves the screen unchanged. The follower stays the one set from the stored user or from the
     * edit param.
     */
    override fun showCustomerFollowListResult(result: ArrayList<CustomerFollowerEntity>?) {

    }

    override fun showCustomerFollowListFailure(msg: String) {
        ToastUtils.show(msg)
    }

    /**
     * Called again after each add or delete of a source, and each time it rebuilds the selection
     * and the adapter from the new list.
     */
    override fun showCustomerSourceListResult(result: ArrayList<CustomerSourceEntity>?) {

        result?.also {
            // The presenter has checked the default source (a newly added one), or index 0.
            var existed = false
            for (sourceEntity in result) {
                if (sourceEntity.isChecked) {
                    existed = true
                }
            }

            // Falls back to the first entry only when the presenter checked none, so a non-empty
            // list always has a checked source.
            if (result.isNotEmpty() && !existed) {
                result[0].isChecked = true
            }

            // The edit param's source is checked as well. mCustomerSourceEntity ends as the last
            // checked entry in list order.
            for ((index, sourceEntity) in result.withIndex()) {
                if (mCustomerUpdateParam?.customer_source != null && mCustomerUpdateParam?.customer_source == sourceEntity.id) {
                    sourceEntity.isChecked = true
                }

                if (sourceEntity.isChecked) {
                    mCustomerSourceEntity = sourceEntity
                }
            }

            bindView {
                // A new adapter is attached on every reload, and its click handlers work on this
                // call's result list.
                rvCustomerSource.adapter = object : CommLayoutAdapter<CustomerSourceEntity?>(result) {
                    override fun getView(parent: ViewGroup, position: Int, item: CustomerSourceEntity?): View {
                        val binding = AddCustomerSourceItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)

                        binding.tvTag.isSelected = item?.isChecked ?: false

                        // The delete icon appears only for entries whose isCan_delete is true.
                        binding.ivDelete.visibility = if (item?.isCan_delete == true) View.VISIBLE else View.GONE

                        // Clears every flag in result, checks this tag and redraws all tags, so
                        // only one source shows as selected.
                        binding.tvTag.setOnClickListener {
                            for (sourceEntity in result) {
                                sourceEntity.isChecked = false
                            }
                            item?.isChecked = true
                            notifyDataSetChanged()
                            mCustomerSourceEntity = item
                        }

                        binding.ivDelete.setOnClickListener {
                            doCustomerSourceDelAction(item)
                        }
                        binding.tvTag.text = item?.source_name
                        return binding.root
                    }
                }
            }
        }
    }

    /**
     * Deletion waits for confirmation. Success then reloads the source list through
     * showDelCustomerSourceSuccess.
     */
    private fun doCustomerSourceDelAction(item: CustomerSourceEntity?) {
        XPopup.Builder(this@AddCustomerActivity)
            .asCustom(DeleteConfirmDialog(this@AddCustomerActivity,
                "确认删除",
                "请慎重选择，删除后将会影响之前的客户信息。"
            ) {
                MProgressDialog.showProgress(this@AddCustomerActivity,"加载中...")
                // The id is sent as a string. A null item sends no request.
                item?.id?.toString()?.let { presenter?.postDelCustomerSource(it) }
            }).show()
    }

    override fun showCustomerSourceListFailure(msg: String) {
        ToastUtils.show(msg)
    }

    /**
     * A failed duplicate check shows nothing, so the user can carry on.
     */
    override fun showQueryPhoneNumberFailure(msg: String) {

    }

    override fun showAddCustomerSourceFailure(msg: String) {
        MProgressDialog.dismissProgress()
        ToastUtils.show(msg)
    }

    override fun showDelCustomerSourceFailure(msg: String) {
        MProgressDialog.dismissProgress()
        ToastUtils.show(msg)
    }

    override fun showDelCustomerSourceSuccess() {
        MProgressDialog.dismissProgress()
        presenter?.getCustomerSourceList()
    }

    /**
     * Reloads the list with the new source's number, or -1 when none came back.
     */
    override fun showAddCustomerSourceSuccess(sourceNo: Int?) {
        MProgressDialog.dismissProgress()
        presenter?.getCustomerSourceList(sourceNo ?: -1)
    }

    override fun showCreateCustomerFailure(msg: String) {
        MProgressDialog.dismissProgress()
        ToastUtils.show(msg)
    }

    /**
     * Closes the form after a successful create.
     */
    override fun showCreateCustomerSuccess() {
        MProgressDialog.dismissProgress()
        ToastUtils.show("录入成功")
        finish()
    }

    /**
     * Uses the same toast and close as a create.
     */
    override fun showCustomerUpdateSuccess() {
        MProgressDialog.dismissProgress()
        ToastUtils.show("录入成功")
        finish()
    }

    override fun showCustomerUpdateFailure(msg: String) {
        MProgressDialog.dismissProgress()
        ToastUtils.show(msg)
    }

    /**
     * The number is already on record. The user is warned, but submission is not blocked.
     */
    override fun showQueryPhoneNumberSuccess() {
        ToastUtils.show("该手机号已经录入，请勿重复录入")
    }

    /**
     * Called after the type picker has already updated the label and mCurrentCustomerType; it does
     * nothing more.
     */
    private fun doChoiceCustomerTypeAction(result: String, position: Int) {}

}
