/*
 * Shows one staff member's details and offers calling, editing, viewing permissions and deleting.
 * The staff item arrives as a Serializable intent extra. initParams reads it, and initViews then
 * fills the text fields from it. Each click listener reads the id or phone from that item.
 * Deleting goes through a confirmation dialog to the injected presenter, which reports back
 * through onDelStaffSuccess or onDelStaffFailed.
 */
package org.obrovo.msapp.modules.contacts.info

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent

import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.databinding.ActivityStaffInfoBinding
import org.obrovo.msapp.http.entity.ContactStaffListEntity
import org.obrovo.msapp.modules.contacts.add.AddStaffActivity
import org.obrovo.msapp.modules.contacts.perm_list.StaffPermissionListActivity
import org.obrovo.msapp.supports.UserPermissionHelper
import org.obrovo.msapp.widget.DeleteConfirmDialog
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.intentFor

class StaffInfoActivity : BaseActivity<ActivityStaffInfoBinding>(), StaffInfoContact.IStaffInfoView {

    /**
     * Set through the InjectPresenter annotation. Calls use ?., so if it is still null, confirming
     * a delete sends nothing.
     */
    @InjectPresenter
    var presenter: StaffInfoPresenter? = null

    /**
     * Null when the screen starts without the extra. Every text field then shows nothing, and each
     * action receives a null id or phone.
     */
    private var item: ContactStaffListEntity.ItemListDTO? = null

    companion object {
        private const val KEY_STAFF_ENTITY = "staff_entity"

        /**
         * Puts the item under KEY_STAFF_ENTITY through anko's intentFor. initParams reads it back
         * with getSerializableExtra.
         */
        @JvmStatic
        fun start(context: Context, staffEntity: ContactStaffListEntity.ItemListDTO?) {
            context.startActivity(
                context.intentFor<StaffInfoActivity>(
                    KEY_STAFF_ENTITY to staffEntity
                )
            )
        }
    }

    override fun initParams() {
        super.initParams()
        // The nullable cast lets a missing extra leave item null instead of throwing.
        item = intent.getSerializableExtra(KEY_STAFF_ENTITY) as ContactStaffListEntity.ItemListDTO?
    }

    override fun initViews() {
        MobclickAgent.onEventObject(applicationContext, "work_platform_contact_personal_page", HashMap())
        bindView {
            // Managers get the edit, permission and delete controls made visible.
            if (UserPermissionHelper.hasCompanyManagerPermission()) {
                tvEdit.visibility = View.VISIBLE
                staffPermission.visibility = View.VISIBLE
                ivDelStuff.visibility = View.VISIBLE
            } else {
                tvEdit.visibility = View.GONE
                staffPermission.visibility = View.GONE
            }
            tvStaffAvatar.text = item?.name
            tvStaffName.text = item?.name
            tvStaffTitleName.text = item?.role_name
            tvStaffPhone.text = item?.phone
        }
        // Listeners are attached after the fields are filled. Each one reads item when it is
        // clicked.
        initListeners()
    }

    private fun initListeners() {
        bindView {
            tvEdit.setOnClickListener {
                AddStaffActivity.start(this@StaffInfoActivity, AddStaffActivity.EDIT_TYPE, item)
            }

            ivDialPhone.setOnClickListener {
                onCall(item?.phone)
            }

            staffPermission.setOnClickListener {
                StaffPermissionListActivity.start(context, StaffPermissionListActivity.VIEW_TYPE,item?.id)
            }

            ivBlackBack.setOnClickListener {
                onBackPressed()
            }
            ivDelStuff.setOnClickListener {
                doCustomerSourceDelAction(item?.id)
            }
        }
    }

    /**
     * Only confirming the dialog sends the delete request. Its outcome comes back through
     * onDelStaffSuccess or onDelStaffFailed.
     */
    fun doCustomerSourceDelAction(staffId: Int?) {

        XPopup.Builder(this).asCustom(
            DeleteConfirmDialog(
                this, "确认删除", "请慎重选择，点击确定，将删除该名员工的所有信息。"
            ) {
                presenter?.delCompanyStaff(staffId)
            }
        ).show()


    }

    /**
     * Any RESULT_OK result is read as an edited staff under the extra staff_info, and the four
     * text fields are refreshed from it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            val staff: ContactStaffListEntity.ItemListDTO =
                data?.getSerializableExtra("staff_info") as ContactStaffListEntity.ItemListDTO
            bindView {
                tvStaffAvatar.text = staff.name
                tvStaffName.text = staff.name
                tvStaffPhone.text = staff.phone
                tvStaffTitleName.text = staff.role_name
            }
        }
    }

    override fun initData() {

    }


    /**
     * ACTION_CALL places the call without the dialer's confirmation and needs CALL_PHONE. That
     * permission is requested at runtime first, so the call starts only in onGranted.
     */
    fun onCall(mobile: String?) {
        XXPermissions.with(this).permission(Manifest.permission.CALL_PHONE).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                callDirectly(mobile)
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                ToastUtils.show("权限被拒绝")
            }
        })
    }

    /**
     * Builds a tel: URI from the number and starts the call intent right away.
     */
    private fun callDirectly(mobile: String?) {
        val intent = Intent()
        intent.action = Intent.ACTION_CALL
        intent.data = Uri.parse("tel:$mobile")
        startActivity(intent)
    }

    /**
     * Closes the screen once the staff member is deleted.
     */
    override fun onDelStaffSuccess() {
        ToastUtils.show("删除成功")
        finish()
    }

    /**
     * orEmpty turns a null server message into an empty toast text.
     */
    override fun onDelStaffFailed(message: String?) {
        ToastUtils.show(message.orEmpty())
    }
}
