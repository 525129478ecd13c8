/*
 * Adds a new staff member or edits an existing one, depending on an int extra read in initParams.
 * initViews fills the form in edit mode and attaches the click handlers. initData asks the
 * presenter for roles, which arrive through setRoleList and feed the role picker. Save checks the
 * name, the phone and the chosen role, then calls the presenter's add or update, and the results
 * come back through the view callbacks. After an add it opens the permission list for the new
 * staff id; after an edit it returns the edited values to the caller.
 */
package org.obrovo.msapp.modules.contacts.add

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent
import androidx.appcompat.app.AppCompatActivity
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.databinding.ActivityAddStaffBinding
import org.obrovo.msapp.http.entity.ContactStaffListEntity
import org.obrovo.msapp.http.entity.RoleEntity
import org.obrovo.msapp.modules.contacts.perm_list.StaffPermissionListActivity
import org.obrovo.msapp.widget.RefuseConfirmDialog
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 添加员工。
 * 1. 添加员工
 * 2. 编辑员工信息
 */
class AddStaffActivity : BaseActivity<ActivityAddStaffBinding>(), AddStaffContact.IAddStaffView {

    companion object {
        /**
         * 开启 Activity
         * @param context AppCompatActivity 上下文
         * @param operateType Int 操作类型
         * @param staffInfo ItemListDTO? 员工信息
         */
        @JvmStatic
        fun start(
            context: AppCompatActivity,
            operateType: Int,
            staffInfo: ContactStaffListEntity.ItemListDTO?
        ) {
            // Started for a result with REQUEST_CODE_ADD_STAFF so the caller can read what
            // onUpdateStaffSuccess sets. The extra keys here are literal strings that must match
            // KEY_OPERATE_TYPE and KEY_STAFF_INFO. staffInfo is read back with
            // getSerializableExtra.
            context.startActivityForResult(
                AnkoInternals.createIntent(
                    context, AddStaffActivity::class.java,
                    arrayOf(
                        "operate_type" to operateType, "staff_info" to staffInfo
                    )
                ), REQUEST_CODE_ADD_STAFF
            )
        }

        const val REQUEST_CODE_ADD_STAFF = 256

        /**
         * 添加员工操作类型
         */
        const val ADD_TYPE = 0
        /**
         * Every branch tests only for EDIT_TYPE, so any other value, ADD_TYPE included, behaves as
         * add mode.
         */
        const val EDIT_TYPE = 1

        private const val KEY_OPERATE_TYPE = "operate_type"
        private const val KEY_STAFF_INFO = "staff_info"
    }

    /**
     * Nullable, so every presenter call below uses a safe call and does nothing while it is unset.
     */
    @InjectPresenter
    var presenter: AddStaffPresenter? = null

    /**
     * 当前操作类型
     */
    private var operateType = ADD_TYPE

    /**
     * 员工信息
     */
    private var staffInfo: ContactStaffListEntity.ItemListDTO? = null

    /**
     * 角色列表
     */
    private var roleList: List<RoleEntity>? = null

    /**
     * 角色类型id
     */
    var roleTypeId: Int? = -1

    /**
     * In add mode staffInfo stays null and roleTypeId stays -1, which validForm treats as "no role
     * chosen".
     */
    override fun initParams() {
        super.initParams()
        operateType = intent.getIntExtra(KEY_OPERATE_TYPE, ADD_TYPE)
        if (operateType == EDIT_TYPE) {
            // The cast is to a nullable type, so a missing extra gives null; roleTypeId then
            // becomes null rather than -1.
            staffInfo =
                intent.getSerializableExtra(KEY_STAFF_INFO) as ContactStaffListEntity.ItemListDTO?
            roleTypeId = staffInfo?.role_id
        }
    }

    override fun initViews() {
        // Logs an analytics event with no attributes each time the views are set up, in both
        // modes.
        MobclickAgent.onEventObject(
            applicationContext,
            "work_platform_contact_add_page",
            HashMap<String, Any>()
        )
        bindView {
            when (operateType) {
                EDIT_TYPE -> {
                    tvTitle.text = "信息编辑"
                    tvNext.text = "保存"
                    staffPermission.visibility = View.VISIBLE
                    inputStaffName.setText(staffInfo?.name)
                    inputStaffPhone.setText(staffInfo?.phone)
                    roleTypeId = staffInfo?.role_id
                    tvRoleName.text = staffInfo?.role_name
                }
                else -> {
                    // In add mode the role label stays empty until a role is picked in the dialog.
                    tvRoleName.text = ""
                }
            }
        }
        // Listeners are attached after the fields are filled, and initListener reads operateType
        // the same way.
        initListener()
    }

    override fun initData() {
        // Roles are requested once; until setRoleList delivers them, roleList is null and the
        // picker opens with an empty list.
        presenter?.getRoleList()
    }

    /**
     * 初始化点击事件
     */
    private fun initListener() {
        bindView {
            tvCancel.setOnClickListener {
                onBackPressed()
            }
            // The dialog lists role names in roleList order, so the index it returns picks the
            // matching RoleEntity for the id.
            staffTitle.setOnClickListener {
                XPopup.Builder(this@AddStaffActivity)
                    .asCustom(
                        RefuseConfirmDialog(
                            this@AddStaffActivity,
                            "请选择员工角色",
                            ArrayList(roleList?.map { it.name } ?: emptyList())
                        ) { result, index ->
                            tvRoleName.text = result
                            // If roleList is null here, roleTypeId becomes null instead of staying
                            // -1.
                            roleTypeId = roleList?.get(index)?.id
                        })
                    .show()
            }

            // The save button calls update in edit mode and add otherwise; the permission entry is
            // wired, and shown by initViews, only when editing.
            when (operateType) {

                EDIT_TYPE -> {
                    staffPermission.setOnClickListener {
                        // Opens the permission list for the existing staff id, in its edit mode.
                        StaffPermissionListActivity.start(
                            this@AddStaffActivity,
                            StaffPermissionListActivity.EDIT_TYPE,
                            staffInfo?.id
                        )
                    }
                    tvNext.setOnClickListener {
                        // No request is sent unless the form passes validation.
                        if (validForm()) {
                            presenter?.updateStaffInfo(
                                staffInfo?.id,
                                inputStaffName.text.toString(),
                                inputStaffPhone.text.toString(),
                                roleTypeId
                            )
                        }
                    }

                }
                else -> {
                    tvNext.setOnClickListener {
                        if (validForm()) {
                            presenter?.addStaffInfo(
                                inputStaffName.text.toString(),
                                inputStaffPhone.text.toString(),
                                roleTypeId
                            )
                        }
                    }
                }
            }

        }
    }

    /**
     * 校验表单
     * @return Boolean
     */
    fun validForm(): Boolean {
        // Checks run in the order name, phone, role; the first failure shows one toast and returns
        // false. Only empty text fails, so whitespace passes.
        requireViewBinding().inputStaffName.apply {
            if (TextUtils.isEmpty(text.toString())) {
                ToastUtils.show("请输入员工名称")
                return false
            }
        }
        requireViewBinding().inputStaffPhone.apply {
            if (TextUtils.isEmpty(text.toString())) {
                ToastUtils.show("请输入员工手机号")
                return false
            }
        }
        // Only the -1 sentinel counts as unset; a null roleTypeId passes.
        if (roleTypeId == -1) {
            ToastUtils.show("请设置员工角色")
            return false
        }
        return true
    }

    /**
     * 设置角色列表
     * @param roleList ArrayList<RoleEntity>
     */
    override fun setRoleList(roleList: ArrayList<RoleEntity>) {
        // Only stored; the picker reads it the next time it opens.
        this.roleList = roleList
    }

    /**
     * 更新员工信息成功
     */
    override fun onUpdateStaffSuccess() {
        ToastUtils.show("更新成功")
        // The result carries a new ItemListDTO built from the current form, so only name, phone
        // and role_name are filled, not staffInfo's other fields.
        val intent = Intent()
        val itemListDTO = ContactStaffListEntity.ItemListDTO()
        itemListDTO.name = requireViewBinding().inputStaffName.text.toString()
        itemListDTO.phone = requireViewBinding().inputStaffPhone.text.toString()
        itemListDTO.role_name = requireViewBinding().tvRoleName.text.toString()
        intent.putExtra(KEY_STAFF_INFO, itemListDTO)
        // setResult must come before onBackPressed, or the caller does not receive the result.
        setResult(Activity.RESULT_OK, intent)
        onBackPressed()
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * 更新员工信息失败
     */
    override fun onUpdateStaffFailed(msg: String) {
        // The message is shown as given and the form stays open for another try.
        ToastUtils.show(msg)
    }

    /**
     * 添加员工信息失败
     */
    override fun onAddStaffFailed(msg: String) {
        // Same as onUpdateStaffFailed: show the message and keep the form.
        ToastUtils.show(msg)
    }

    /**
     * 添加员工信息成功
     */
    override fun onAddStaffSuccess(staffId: Int?) {
        ToastUtils.show("添加成功")
        // Opens the permission list in add mode for the new id, which may be null, then finishes
        // this screen. No result is set, so the caller gets RESULT_CANCELED.
        StaffPermissionListActivity.start(this, StaffPermissionListActivity.ADD_TYPE, staffId)
        finish()
    }

}
