/*
 * Shows the company staff list with pull-to-refresh and load-more paging, and lets the user open a
 * staff member, call them or go to the add-staff screen. mPageIndexAtom holds the next page to
 * request. Refresh resets it to 1, and each non-empty page from the presenter advances it.
 * showContactListResult reads it to decide whether to replace or append the adapter rows. Placing
 * a call needs the CALL_PHONE permission, which is requested on each phone tap.
 */
package org.obrovo.msapp.modules.contacts.contact_list

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.umeng.analytics.MobclickAgent
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.databinding.ActivityContactListBinding
import org.obrovo.msapp.http.entity.ContactStaffListEntity
import org.obrovo.msapp.modules.contacts.add.AddStaffActivity
import org.obrovo.msapp.modules.contacts.info.StaffInfoActivity
import org.obrovo.msapp.supports.UserPermissionHelper
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.intentFor
import java.util.concurrent.atomic.AtomicInteger

class ContactListActivity : BaseActivity<ActivityContactListBinding>(),
    ContactListContact.IContactListView {


    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(context.intentFor<ContactListActivity>())
        }
    }

    @InjectPresenter
    var presenter: ContactListPresenter? = null

    private var mContactListAdapter: ContactListAdapter? = null
    var mPageIndexAtom = AtomicInteger(1)
    override fun initViews() {
        // Records a page-view analytics event with no extra attributes.
        MobclickAgent.onEventObject(applicationContext,"work_platform_contact_page", hashMapOf())
        mContactListAdapter = ContactListAdapter(
            onItemClickListener = { i, contactItemBean ->
                StaffInfoActivity.start(this, contactItemBean)
            },
            onPhoneClickListener = { i: Int, contactItemBean ->
                onCall(contactItemBean?.phone)
            }
        )
        bindView {
            // Only company managers get the add button made visible; for everyone else it keeps
            // the visibility set in the layout.
            if (UserPermissionHelper.hasCompanyManagerPermission()) {
                tvAdd.visibility = View.VISIBLE
            }
            rvCompanyStaffList.adapter = mContactListAdapter
        }
        initListener()
    }

    override fun initData() {
        presenter?.getContactList(
            page_index = mPageIndexAtom.get()
        )
    }

    override fun showContactListResult(result: ContactStaffListEntity?) {
        bindView {
            // Both indicators are finished on every result, so whichever gesture started the
            // request stops its animation.
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
        }

        // A null result or a null item_list gives an empty list, which on page 1 clears the rows.
        val list = arrayListOf<ContactStaffListEntity.ItemListDTO>()
        result?.item_list?.forEach {
            list.add(it)
        }

        // Example: the first load requests page 1, so the value is 1 and the list is replaced; 20
        // items arrive and the index becomes 2. Load-more then requests page 2 and appends. An
        // empty page leaves the index unchanged, so the next load-more asks for the same page
        // again.
        val value = mPageIndexAtom.get()
        if (value == 1) {
            mContactListAdapter?.submitList(list)
        } else {
            mContactListAdapter?.notifyAppend(list)
        }

        if (!result?.item_list.isNullOrEmpty()) { mPageIndexAtom.incrementAndGet() }
    }


    private fun initListener() {
        bindView {
            smartRefreshLayout.setOnRefreshListener {
                // The index is reset before the request so that the response is treated as page 1
                // and replaces the list.
                mPageIndexAtom.set(1)
                presenter?.getContactList(mPageIndexAtom.get())
            }
            smartRefreshLayout.setOnLoadMoreListener {
                // The index is not incremented here because it was already advanced when the
                // previous page arrived.
                presenter?.getContactList(mPageIndexAtom.get())
            }
            tvAdd.setOnClickListener {
                AddStaffActivity.start(this@ContactListActivity, AddStaffActivity.ADD_TYPE, null)
            }
            ivBlackBack.setOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun onCall(mobile: String?) {

        XXPermissions.with(this).permission(Permission.CALL_PHONE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    callDirectly(mobile)
                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    never: Boolean,
                ) {
                    // Any denial, including a permanent one, only shows a toast, and no call is
                    // placed.
                    ToastUtils.show("权限被拒绝")
                }

            })


    }

    private fun callDirectly(telPhone: String?) {
        // ACTION_CALL dials at once without the dialer step, which is why CALL_PHONE is requested
        // before this runs.
        val actionCall = "android.intent.action.CALL"
        val intent = Intent()
        intent.action = actionCall
        // The number is placed into a tel: URI as it is, without any reformatting.
        intent.data = Uri.parse("tel:$telPhone")
        startActivity(intent)
    }

}
