/*
 * Lets the user pick which members of a customer's to-do get notified, then hands the picks back
 * to the screen that opened it. start launches it for a result with the customer id as an extra.
 * initData reads that id, builds the adapter, attaches it and asks the presenter to load the
 * users; the presenter later calls onGetTodoUserListSuccesss, which fills the adapter. Row clicks
 * flip each entity's isChecked in place, and the confirm button gathers the checked entities from
 * the adapter's current list.
 */
package org.obrovo.msapp.modules.customer.todo.notifier

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.JvmStatic
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.TodoSelectUserBinding
import org.obrovo.msapp.http.entity.TodoNotifyUserEntity
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.textColor

class SelectTodoUserListActivity : BaseActivity<TodoSelectUserBinding>(), SelectTodoUserListContact.ISelectTodoUserListView {
    @InjectPresenter
    var presenter: SelectTodoUserListPresenter? = null
    /**
     * Read from the launching intent in initData, and 0 when the extra is absent.
     */
    private var mCustomerId = 0

    companion object {
        /**
         * start writes this key and initData reads it, so both must use the same constant.
         */
        val KEY_CUSTOMER_ID = "key_customer_id"
        @JvmStatic
        fun start(context: AppCompatActivity, customer_id: Int, request_code: Int) {
            context.startActivityForResult(
                AnkoInternals.createIntent(context, SelectTodoUserListActivity::class.java, arrayOf(KEY_CUSTOMER_ID to customer_id)),
                request_code
            )
        }
    }

    private var adapter: TodoUserAdapter? = null
    override fun initViews() {
        bindView {
            tvNext.setOnClickListener {
                val selectUsers = getSelectUsers()
                // An empty selection keeps the screen open with a toast, so the caller only ever
                // gets RESULT_OK with at least one user.
                if(selectUsers.size==0){
                    ToastUtils.show("请选择需要通知的成员")
                }else{
                    val intent = Intent()
                    intent.putExtra("selected_users", selectUsers)
                    // setResult has to run before the activity finishes, or the caller gets no
                    // data.
                    setResult(Activity.RESULT_OK, intent);
                    onBackPressed();

                }


            }
            ivBlackBack.setOnClickListener { onBackPressed() }
        }

    }

    override fun initData() {
        mCustomerId = intent.getIntExtra(KEY_CUSTOMER_ID, 0)
        // The clicked entity is the same object held in currentList, so flipping it here is what
        // getSelectUsers later sees.
        adapter = TodoUserAdapter { position: Int, entity: TodoNotifyUserEntity.Users ->
            entity.isChecked=!entity.isChecked
            // The list instance is unchanged, so submitList would not rebind the rows; a full
            // refresh redraws the selection icons.
            adapter?.notifyDataSetChanged()
            // Update the confirm button depending on whether anyone is selected
            bindView {
                if(getSelectUsers().size>0){
                    tvNext.backgroundColor = Color.parseColor("#3C6EF0")
                    tvNext.text="完成"
                    tvNext.textColor = Color.parseColor("#FFFFFF")
                }else{
                    tvNext.backgroundResource = R.drawable.tv_border
                    tvNext.text="请选择通知人"
                    tvNext.textColor = Color.parseColor("#3C6EF0")
                }


            }

        }
        // The adapter is attached before loading starts, so the success callback always has an
        // adapter to fill.
        bindView { rvCustomerFollower.setAdapter(adapter) }
        presenter?.getUserList(mCustomerId)
    }

    /**
     * Walks the adapter's current list in display order and copies out the checked entries into a
     * new list each call. It returns an empty list before data arrives or when adapter is null.
     */
    fun getSelectUsers(): ArrayList<TodoNotifyUserEntity.Users> {
        val arrayList = ArrayList<TodoNotifyUserEntity.Users>()
        val currentList = adapter?.currentList
        currentList?.forEach {
            if(it.isChecked){
                arrayList.add(it)
            }
        }
        return arrayList
    }

    override fun onGetTodoUserListSuccesss(result: java.util.ArrayList<TodoNotifyUserEntity.Users>) {
        // Replaces the shown list, and each row's checked state comes from the entities as
        // delivered.
        adapter?.submitList(result)
    }

    override fun onGetTodoUserListFailed(msg: String) {
        // The server or error message is appended after the fixed prefix.
        ToastUtils.show("获取通知用户列表失败，$msg")
    }

}
