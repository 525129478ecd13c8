package org.obrovo.msapp.modules.customer.todo.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.databinding.TodoNewActivityBinding
import org.obrovo.msapp.http.entity.TodoNotifyUserEntity
import org.obrovo.msapp.modules.customer.todo.notifier.SelectTodoUserListActivity
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.intentFor

class CreateTodoActivity : BaseActivity<TodoNewActivityBinding>(),CreateTodoContact.ICreateTodoView {
    @InjectPresenter
    var presenter: CreateTodoPresenter ?= null
    /**
     * Stays 0 until initData runs, and also if the intent has no customer id.
     */
    private var mCustomerId = 0
    companion object {
        const val REQUEST_SELECT_USER = 256
        val KEY_CUSTOMER_ID = "key_customer_id"
        @JvmStatic
        fun start(context: Context, customer_id: Int) {
            context.startActivity(context.intentFor<CreateTodoActivity>(KEY_CUSTOMER_ID to customer_id))
        }
    }

    override fun initViews() {
        bindView(){
            llSelectUser.setOnClickListener {
                // The request code lets onActivityResult pick out this screen's reply.
                SelectTodoUserListActivity.start(this@CreateTodoActivity, mCustomerId, REQUEST_SELECT_USER)
            }

            tvNext.setOnClickListener {
                if(TextUtils.isEmpty(inputTodoTitle.text.toString())){
                    ToastUtils.show("请填写待办标题")
                    return@setOnClickListener
                }

                if(TextUtils.isEmpty(inputTodoContent.text.toString())){
                    ToastUtils.show("请填写待办内容")
                    return@setOnClickListener
                }

                if(selected_users == null || selected_users?.size == 0){
                    ToastUtils.show("请选择待办通知对象")
                    return@setOnClickListener
                }
                // Only ids are sent: picking two users with ids 5 and 9 sends [5, 9].
                val user_ids: ArrayList<Int> = ArrayList()
                selected_users?.forEach{user_ids.add(it.user_id)}

                presenter?.createTodo(mCustomerId, inputTodoTitle.text.toString(), inputTodoContent.text.toString(), user_ids)
            }
            ivBlackBack.setOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun initData() {
        mCustomerId = intent.getIntExtra(KEY_CUSTOMER_ID, 0)
    }

    /**
     * Null until a selection comes back; each new selection replaces the previous one.
     */
    private var selected_users : ArrayList<TodoNotifyUserEntity.Users>?= null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == REQUEST_SELECT_USER && resultCode == Activity.RESULT_OK){
            selected_users = data?.getSerializableExtra("selected_users") as ArrayList<TodoNotifyUserEntity.Users>
            bindView() {
                // Names the first user and the total count: three picked users show the first name
                // followed by ，等3人.
                tvSelectNotifier.text = "${selected_users?.get(0)?.user_name}，等${selected_users?.size}人"
            }
        }

    }

    override fun onCreateTodoSuccess() {
        ToastUtils.show("待办创建成功")
        finish()
    }

    override fun onCreateTodoFailed(msg: String) {
        ToastUtils.show("待办创建失败，$msg")
    }
}
