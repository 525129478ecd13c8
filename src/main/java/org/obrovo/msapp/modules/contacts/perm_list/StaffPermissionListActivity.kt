/*
 * Shows a staff member's permission groups in one of three modes (view, edit, add), chosen by an
 * intent extra that defaults to view. initParams reads the mode and staff id and asks the
 * presenter to load the list. initViews builds the adapter, whose checkbox callback forwards the
 * staff id, permission id and checked state to the presenter, and sets the header for the mode.
 * The presenter reports back through the IStaffPermissionView callbacks, which fill the adapter or
 * show a toast.
 */
package org.obrovo.msapp.modules.contacts.perm_list

import android.content.Context
import android.view.View

import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.databinding.ActivityStaffPermissionListBinding
import org.obrovo.msapp.http.entity.UserPermissionEntity
import org.obrovo.msapp.modules.contacts.contact_list.ContactListActivity
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.internals.AnkoInternals

class StaffPermissionListActivity : BaseActivity<ActivityStaffPermissionListBinding>(),
    StaffPermissionContact.IStaffPermissionView {
    /**
     * Stays -1 when the intent carries no staff id. That -1 is still sent to the presenter and the
     * adapter.
     */
    private var staffId = -1
    @InjectPresenter
    private var presenter: StaffPermissionPresenter? = null
    internal var operateType = 0
    private var adapter: StaffPermissionAdapter? = null

    override fun initParams() {
        super.initParams()
        // A missing extra falls back to VIEW_TYPE, so the screen opens read-only unless a caller
        // asks for another mode.
        this.operateType = this.intent.getIntExtra(KEY_OPERATE_TYPE, VIEW_TYPE)
        this.staffId = this.intent.getIntExtra(KEY_STAFF_ID, -1)
        presenter?.getStaffPermissionList(staffId)
    }

    override fun initData() {

    }

    override fun initViews() {
        adapter =
            StaffPermissionAdapter(operateType, staffId) { staffId: Int, permId: Int, isChecked: Boolean -> presenter?.onPermCheckboxToggled(staffId, permId, isChecked) }
        //设置视图
        bindView {
            // ADD_TYPE hides the back arrow and shows confirm, and VIEW_TYPE hides confirm.
            // EDIT_TYPE, or any other value, shows both.
            if (operateType == ADD_TYPE) {
                ivBlackBack.visibility = View.GONE
                tvConfirm.visibility = View.VISIBLE
                tvTitle.text = "权限设置"
            } else {
                if (operateType == VIEW_TYPE) {
                    tvConfirm.visibility = View.GONE
                    ivBlackBack.visibility = View.VISIBLE
                    tvTitle.text = "权限列表"
                } else {
                    tvConfirm.visibility = View.VISIBLE
                    ivBlackBack.visibility = View.VISIBLE
                    tvTitle.text = "权限设置"
                }
            }
            rlPermissionGroupList.adapter = adapter
        }
        //添加事件监听
        initListener()
    }

    private fun initListener() {
        bindView {
            ivBlackBack.setOnClickListener { onBackPressed() }
            tvConfirm.setOnClickListener {
                // In add mode, confirm closes this screen and opens the contact list. In edit mode
                // it acts like back. In view mode the button is hidden.
                if (operateType == ADD_TYPE) {
                    this@StaffPermissionListActivity.finish()
                    ContactListActivity.start(context)
                } else {
                    if (operateType == EDIT_TYPE) {
                        onBackPressed()
                    }
                }
            }
        }
    }

    private var permissList: ArrayList<UserPermissionEntity>? = null
    /**
     * In view mode, only groups with at least one permission whose selected equals 1 are kept,
     * rebuilt with the same id and name. For example, a group whose permissions have selected
     * values 1, 0 and null keeps only the first, and a group with none selected is dropped. Other
     * modes hand the result to the adapter unchanged, even when it is null.
     */
    override fun onGetPermissionListSuccess(result: ArrayList<UserPermissionEntity>?) {
        if (operateType == VIEW_TYPE) {
            permissList = ArrayList()
            if (result != null) {
                for (it in result) {
                    val permissions = ArrayList<UserPermissionEntity.PermissionsDTO>()
                    it.permissions.forEach {
                        if (it.selected != null && it.selected == 1) {
                            permissions.add(it)
                        }
                    }
                    if (permissions.size > 0) {
                        val item = UserPermissionEntity()
                        item.id = it.id
                        item.name = it.name
                        item.permissions = permissions
                        permissList?.add(item)
                    }
                }
            }
        } else {
            permissList = result
        }
        // The whole list is replaced, so the adapter redraws everything rather than single items.
        adapter?.setPermissionList(permissList)
        adapter?.notifyDataSetChanged()
    }

    override fun onGetPermissionListFailed() {

    }

    override fun onAddPermissionFailed(message: String?) {
        ToastUtils.show(message.orEmpty())
    }

    override fun onDelPermissionFailed(message: String?) {
        ToastUtils.show(message.orEmpty())
    }

    companion object {
        const val ADD_TYPE = 2
        const val EDIT_TYPE = 1
        const val VIEW_TYPE = 0
        private const val KEY_OPERATE_TYPE = "operate_type"
        private const val KEY_STAFF_ID = "staff_id"

        /**
         * The mode and staff id travel as intent extras under the private keys that initParams
         * reads back.
         */
        @JvmStatic
        fun start(context: Context, viewType: Int, staffId: Int?) {
            context.startActivity(
                AnkoInternals.createIntent(
                    context,
                    StaffPermissionListActivity::class.java,
                    arrayOf(
                        KEY_OPERATE_TYPE to viewType,
                        KEY_STAFF_ID to staffId
                    )
                )
            )
        }
    }
}
