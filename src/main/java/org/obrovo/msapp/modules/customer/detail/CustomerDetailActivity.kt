/*
 * Shows and edits one customer's details. initParams reads the customer id from the launching
 * intent, and onResume asks the presenter for the detail every time the screen comes back. The
 * presenter answers through showCustomerDetailSuccess, which fills the views, caches the entity in
 * mCustomerDetailEntity, syncs the check flags in statusList and rebuilds the follower-role list.
 * The "more" popup offers edit, delete and status change, and a status change reloads the detail
 * once the presenter confirms it. Several click handlers read the cached entity, so they only
 * behave fully after a successful load.
 */
package org.obrovo.msapp.modules.customer.detail

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jpush.android.api.JPushInterface
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.umeng.analytics.MobclickAgent
import java.util.HashMap
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.Constants
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.ActivityCustomerDetailBinding
import org.obrovo.msapp.http.entity.CustomerDetailEntity
import org.obrovo.msapp.http.entity.CustomerFollowerEntity
import org.obrovo.msapp.http.entity.CustomerStatusEntity
import org.obrovo.msapp.http.entity.CustomerUpdateParam
import org.obrovo.msapp.modules.customer.add.AddCustomerActivity
import org.obrovo.msapp.modules.customer.data.CustomerDataListActivity
import org.obrovo.msapp.modules.customer.decolog.list.CustomerLogListActivity
import org.obrovo.msapp.modules.customer.follower.FollowerActivity
import org.obrovo.msapp.modules.customer.todo.list.TodoListActivity
import org.obrovo.msapp.modules.wealth.project_input.ProjectInputActivity
import org.obrovo.msapp.modules.wealth.project_working.ProjectWorkingActivity
import org.obrovo.msapp.supports.MMKVUtils
import org.obrovo.msapp.supports.UserPermissionHelper
import org.obrovo.msapp.widget.BottomSheetDialog
import org.obrovo.msapp.widget.BubbleLayout
import org.obrovo.msapp.widget.BubblePopupHelper
import org.obrovo.msapp.widget.RefuseConfirmDialog
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.intentFor

/**
 * View half of CustomerDetailContact. It sends requests through the injected presenter and
 * receives results in the show* callbacks below.
 */
class CustomerDetailActivity : BaseActivity<ActivityCustomerDetailBinding>(),
    CustomerDetailContact.ICustomerDetailView {

    override fun initData() {

    }

    /**
     * Last detail delivered by the presenter. It is null until the first success and is set back
     * to null if the presenter delivers null. The edit, phone and navigation handlers read it.
     */
    var mCustomerDetailEntity: CustomerDetailEntity? = null

    /**
     * Replaced with a new adapter on every showCustomerDetailSuccess call.
     */
    var roleAdapter: CustomerFollowerRoleAdapter? = null

    override fun initParams() {
        super.initParams()
        // Stays -1 when the intent has no id extra, and that -1 is then passed as is to every
        // presenter call and sub-screen.
        mCustomerId = intent.getIntExtra(KEY_CUSTOMER_ITEM, -1)
    }

    override fun initViews() {
        initStatusBar()
        initListener()
        // Analytics event with an empty property map, sent each time the views are set up.
        MobclickAgent.onEventObject(applicationContext, "customer_detial_page", HashMap<String, Any>())
        var userId = MMKVUtils.getString("user_file", "user_id")
        // Registers the stored user id as the push alias for this device each time the screen's
        // views are built.
        JPushInterface.setAlias(this, 1, userId)
    }

    /**
     * Copies the cached detail into a CustomerUpdateParam and opens the add screen in edit mode.
     * If nothing has loaded yet, the param is passed on unfilled.
     */
    fun jumpToDetailActivity() {
        var customerInfo = CustomerUpdateParam();
        mCustomerDetailEntity?.let {
            customerInfo.customer_name = it.customer_name
            customerInfo.community_name = it.community_name
            customerInfo.customer_address = it.customer_address
            customerInfo.room_number = it.room_number
            customerInfo.customer_phone = it.customer_phone
            customerInfo.customer_status = it.status_id
            customerInfo.customer_source = it.customer_source_id
            customerInfo.customer_budget = it.customer_budget
            customerInfo.description = it.description
            customerInfo.follower_id = it.follower_id
            customerInfo.follower_name = it.follower_name
            customerInfo.customer_type = it.customer_type
            customerInfo.customer_id = it.id
        }
        AddCustomerActivity.start(this, customerInfo, AddCustomerActivity.OPERATE_TYPE_EDIT)
    }

    private fun initListener() {
        bindView {
            tvGetMore.setOnClickListener {
                val guideView = LayoutInflater.from(this@CustomerDetailActivity).inflate(R.layout.rank_guide_dialog, null)
                val guideDialogView = guideView as BubbleLayout
                // measure(0, 0) measures with unspecified size, so the popup's natural width is
                // known before it is shown. That width feeds the offset below.
                guideDialogView.measure(0, 0)
                val mWidth = guideDialogView.measuredWidth
                val popupWindow = BubblePopupHelper.create(this@CustomerDetailActivity, guideDialogView)
                // The arrow is placed at half the anchor's width, so it points at the middle of
                // the "more" button.
                guideDialogView.setArrowPosition(tvGetMore.width / 2F)
                guideDialogView.findViewById<LinearLayout>(R.id.llEditInfo).setOnClickListener {
                    popupWindow.dismiss()
                    jumpToDetailActivity()
                }
                guideDialogView.findViewById<LinearLayout>(R.id.llDeleteInfo).setOnClickListener {
                    popupWindow.dismiss()
                    // Deletion waits for the confirm button. The presenter's success callback then
                    // closes this screen.
                    XPopup.Builder(getContext())
                        .asConfirm("确定删除客户？", "客户删除后将不可恢复，是否删除",
                            OnConfirmListener {
                                presenter?.postDelCustomer(mCustomerId.toString(), 0)
                            }).show()
                }
                guideDialogView.findViewById<LinearLayout>(R.id.llChangeStatus).setOnClickListener {
                    popupWindow.dismiss()
                    // The sheet gets the shared statusList, so whichever item the last load or
                    // change marked as checked shows as the current status.
                    XPopup.Builder(this@CustomerDetailActivity)
                        .asCustom(
                            BottomSheetDialog(
                                this@CustomerDetailActivity,
                                "将客户状态变更为：",
                                statusList
                            ) { customerStatusEntity, _ ->
                                updateStatus(customerStatusEntity)
                            }
                        )
                        .show()
                }
                // The x offset aligns the popup's right edge with the anchor's. For example, an
                // anchor 60 px wide and a popup 200 px wide give 60 - 200 = -140, which shifts the
                // popup 140 px left.
                popupWindow.showAsDropDown(tvGetMore, tvGetMore.width - mWidth, 0)
            }
            flBack.setOnClickListener {
                onBackPressed()
            }
            tvCustomerPhone.setOnClickListener {
                // The dialog reports the picked row as an index: 0 calls, 1 opens an SMS and 2
                // copies the number. Each uses the phone from the cached detail.
                XPopup.Builder(this@CustomerDetailActivity)
                    .asCustom(
                        RefuseConfirmDialog(
                            this@CustomerDetailActivity,
                            "请选择要进行的操作",
                            arrayListOf(
                                "呼叫 ${mCustomerDetailEntity?.customer_name} （手机）",
                                "发送信息",
                                "拷贝号码"
                            )
                        ) { _, index ->
                            when (index) {
                                0 -> {
                                    onCall(mCustomerDetailEntity?.customer_phone)
                                }
                                1 -> {
                                    sendMessage(mCustomerDetailEntity?.customer_phone)
                                }
                                2 -> {
                                    copyContentToClipboard(
                                        this@CustomerDetailActivity,
                                        mCustomerDetailEntity?.customer_phone.toString()
                                    )
                                }
                            }
                        }
                    )
                    .show()
            }
            // Requires a loaded detail: the !! operators throw if mCustomerDetailEntity or
            // community_name is null.
            llAddCustomerData.setOnClickListener {
                CustomerDataListActivity.start(
                    this@CustomerDetailActivity,
                    mCustomerId, mCustomerDetailEntity!!.customer_name,
                    mCustomerDetailEntity?.community_name!!
                )
            }
            // Same precondition as above, with the two name arguments in the reverse order to
            // CustomerDataListActivity.start.
            llAddDecorationLog.setOnClickListener {
                CustomerLogListActivity.start(
                    this@CustomerDetailActivity,
                    mCustomerId, mCustomerDetailEntity?.community_name!!,
                    mCustomerDetailEntity!!.customer_name
                )
            }
            llAddFollowRecord.setOnClickListener {
                CustomerRecordActivity.start(this@CustomerDetailActivity, mCustomerId)
            }
            llAddFinanceRecord.setOnClickListener {
                // A null entity gives null == 0, which is false, so it falls to the working-screen
                // branch. With finance_status 0, only users holding the create-finance-flow
                // permission reach the input screen; everyone else gets a toast.
                if (mCustomerDetailEntity?.finance_status == 0) {
                    if (!UserPermissionHelper.hasCreateFinanceFlowPermission()) {
                        ToastUtils.show("客户合同信息未录入，请联系财务人员录入合同信息")
                    } else {
                        ProjectInputActivity.start(this@CustomerDetailActivity, mCustomerDetailEntity?.finance_project_id, mCustomerDetailEntity?.community_name)
                    }
                } else {
                    ProjectWorkingActivity.start(this@CustomerDetailActivity, mCustomerDetailEntity?.finance_project_id, mCustomerDetailEntity?.community_name)
                }
            }
            llAddTodo.setOnClickListener {
                TodoListActivity.start(this@CustomerDetailActivity, mCustomerId)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            val followerList =
                data.getSerializableExtra("followers") as ArrayList<CustomerFollowerEntity?>
            var followerNameStr = ""
            for (followerItem in followerList) {
                if (followerNameStr == "") {
                    followerNameStr = "" + followerItem?.user_name
                } else {
                    followerNameStr += ", " + followerItem?.user_name
                }
            }
        }
    }

    /**
     * White status bar with dark icons, so the icons stay visible on the light background.
     */
    private fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Nine fixed statuses with ids 1 to 9, each with its display colour. Property initializers run
     * at construction, so the list is ready before any click even though it is declared after
     * initListener. Its isChecked flags are shared state, mutated by updateStatus and
     * showCustomerDetailSuccess.
     */
    private val statusList: ArrayList<CustomerStatusEntity> =
        arrayListOf(
            CustomerStatusEntity(1, "意向", Color.parseColor("#FFFFBA12")),
            CustomerStatusEntity(2, "定金", Color.parseColor("#FFFFBA12")),
            CustomerStatusEntity(3, "量房", Color.parseColor("#FF26A872")),
            CustomerStatusEntity(4, "设计", Color.parseColor("#FF26A872")),
            CustomerStatusEntity(5, "预算", Color.parseColor("#FF26A872")),
            CustomerStatusEntity(6, "签合同", Color.parseColor("#FF3C6EF0")),
            CustomerStatusEntity(7, "施工", Color.parseColor("#FF3C6EF0")),
            CustomerStatusEntity(8, "完成", Color.parseColor("#FFD9D9D9")),
            CustomerStatusEntity(9, "丢单", Color.parseColor("#FFE1251B"))
        )

    /**
     * Clears every flag and checks only the item whose id matches, so at most one item is checked.
     * The change is then posted, and on success showChangeCustomerStatus reloads the detail, which
     * resets the flags from the server's status_id.
     */
    fun updateStatus(customerStatusEntity: CustomerStatusEntity) {
        for (statusItem in statusList) {
            statusItem.isChecked = false
            if (statusItem.id == customerStatusEntity.id) {
                statusItem.isChecked = true
            }
        }
        presenter?.postChangeCustomerStatus(
            mCustomerId.toString(),
            customerStatusEntity.id.toString()
        )
    }

    private fun copyContentToClipboard(context: Context, content: String) {
        // Puts the number on the system clipboard as plain text, replacing whatever was there
        // before.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", content)
        clipboard.setPrimaryClip(clip)
        ToastUtils.show("号码已拷贝到剪切板")
    }

    /**
     * Requests SEND_SMS at runtime. Only a grant opens the compose screen; a denial shows a toast
     * and sends nothing.
     */
    fun sendMessage(phone: String?) {
        XXPermissions
            .with(this)
            .permission(Manifest.permission.SEND_SMS)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String?>, all: Boolean) {
                    onSendMessage(phone)
                }

                override fun onDenied(permissions: List<String?>, never: Boolean) {
                    ToastUtils.show("权限被拒绝")
                }
            })
    }

    private fun onSendMessage(phone: String?) {
        // The smsto: scheme with ACTION_SENDTO opens the messaging app addressed to this number,
        // and the empty sms_body leaves the text blank for the user.
        val smsToUri: Uri = Uri.parse("smsto:$phone")
        //创建短信的意图
        val intent = Intent(Intent.ACTION_SENDTO, smsToUri)
        //添加内容
        intent.putExtra("sms_body", "")
        //开启系统发短信的界面
        startActivity(intent)
    }

    /**
     * ACTION_CALL dials at once without showing the dialer, which needs CALL_PHONE. This method
     * therefore requests it and only reaches callDirectly on a grant.
     */
    fun onCall(mobile: String?) {
        XXPermissions
            .with(this)
            .permission(Manifest.permission.CALL_PHONE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String?>, all: Boolean) {
                    callDirectly(mobile)
                }

                override fun onDenied(permissions: List<String?>, never: Boolean) {
                    ToastUtils.show("权限被拒绝")
                }
            })
    }

    /**
     * The lint warning is suppressed because the permission is checked in onCall's callback, so
     * this method must only be reached from there.
     */
    @SuppressLint("MissingPermission")
    private fun callDirectly(mobile: String?) {
        val intent = Intent()
        intent.action = Intent.ACTION_CALL
        intent.data = Uri.parse("tel:$mobile")
        startActivity(intent)
    }

    @InjectPresenter
    var presenter: CustomerDetailPresenter? = null

    var mCustomerId: Int = -1

    /**
     * Reloading here means that returning from edit, follow-up or the other sub-screens shows
     * fresh data.
     */
    override fun onResume() {
        super.onResume()
        presenter?.getCustomerDetail(mCustomerId)
    }

    /**
     * Receives the loaded detail. It fills the views, re-syncs the status flags and rebuilds the
     * role list.
     */
    override fun showCustomerDetailSuccess(entity: CustomerDetailEntity?) {
        mCustomerDetailEntity = entity
        entity?.let {
            bindView {
                // The placeholder appears only when both values are empty strings. For example,
                // community "A" with room "" shows "A " instead.
                if (it.community_name == "" && it.room_number == "") {
                    tvCommunity.setText("暂无地址")
                } else {
                    tvCommunity.setText("${it.community_name} ${it.room_number}")
                }
                tvCustomerStatus.setBackgroundColor(Color.parseColor("#EDEFF2"))
                // Maps global_status onto one of four labels, and any value other than follow,
                // deal or lost gets the fourth.
                if (it.global_status == Constants.CUSTOMER_STATUS_FOLLOW) {
                    tvCustomerStatus.setText("跟进")
                    tvCustomerStatus.setTextColor(Color.parseColor("#FFBA12"))
                } else if (it.global_status == Constants.CUSTOMER_STATUS_DEAL) {
                    tvCustomerStatus.setText("成单")
                    tvCustomerStatus.setTextColor(Color.parseColor("#3C6EF0"))
                } else if (it.global_status == Constants.CUSTOMER_STATUS_LOST) {
                    tvCustomerStatus.setText("丢单")
                    tvCustomerStatus.setTextColor(Color.parseColor("#535353"))
                } else {
                    tvCustomerStatus.setText("完工")
                    tvCustomerStatus.setTextColor(Color.parseColor("#535353"))
                }
                tvCustomerName.setText(it.customer_name)
                tvRoomNumber.setText(it.room_number)
                tvCustomerSource.setText(it.customer_source)
                tvCustomerPhone.setText(it.customer_phone)
                tvCommunityName.setText(it.community_name)
                tvCustomerAddress.setText(it.customer_address)
                tvCustomerRemark.setText(it.description)
                tvEstimatedBudget.setText("${it.customer_budget}万元")
                tvRecorder.setText(it.follower_name)
                tvCustomerPhase.setText(it.status)
                var labelList = arrayListOf("意愿较强", "意愿一般", "暂无意愿")
                // customer_type must be 1 to 3, since it indexes a three-item list after
                // subtracting 1: 1 picks the first label and 3 the last.
                tvCustomerType.setText(labelList[it.customer_type - 1])
            }
            // Marks the server's current status in the shared list, so the status sheet opens with
            // it checked.
            for (statusItem in statusList) {
                statusItem.isChecked = false
                if (statusItem.id == it.status_id) {
                    statusItem.isChecked = true
                }
            }
        }
        // This runs even for a null entity, and then the role list is left empty. The adapter is
        // rebuilt on every load.
        bindView {
            roleAdapter = CustomerFollowerRoleAdapter(this@CustomerDetailActivity) { roleType ->
                FollowerActivity.start(
                    this@CustomerDetailActivity,
                    roleType.role_name,
                    roleType.role_type,
                    mCustomerId
                )
            }
            rvCustomerRoleList.layoutManager = LinearLayoutManager(this@CustomerDetailActivity)
            rvCustomerRoleList.adapter = roleAdapter
            // Role rows are set only when the detail carries role_types. A click on a row opens
            // the follower screen for that role and this customer.
            entity?.role_types?.let { roleAdapter!!.setRoleList(it) }
            roleAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * On failure, the views and the cached entity keep whatever the last successful load set.
     */
    override fun showCustomerDetailFailure() {

    }

    /**
     * The position argument is not used here; the screen simply closes after the toast.
     */
    override fun showDelCustomerSuccess(position: Int) {
        ToastUtils.show("客户删除成功")
        finish()
    }

    /**
     * Reloads the detail so the labels and checked status reflect the change the server accepted.
     */
    override fun showChangeCustomerStatus() {
        presenter?.getCustomerDetail(mCustomerId)
    }

    companion object {
        private const val KEY_CUSTOMER_ITEM = "customer_item"

        /**
         * Passes the id under KEY_CUSTOMER_ITEM, which initParams reads back with -1 as its
         * default.
         */
        @JvmStatic
        fun start(context: Context, customerId: Int?) {
            context.startActivity(context.intentFor<CustomerDetailActivity>(KEY_CUSTOMER_ITEM to customerId))
        }
    }
}
