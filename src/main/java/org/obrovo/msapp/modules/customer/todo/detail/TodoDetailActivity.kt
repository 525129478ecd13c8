package org.obrovo.msapp.modules.customer.todo.detail

import android.content.Context
import android.graphics.Color
import android.view.View

import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.databinding.TodoDetailActivityBinding
import org.obrovo.msapp.http.entity.TodoDetailEntity
import org.obrovo.msapp.modules.customer.detail.CustomerDetailActivity
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.internals.AnkoInternals

class TodoDetailActivity : BaseActivity<TodoDetailActivityBinding>(), TodoDetailContact.ITodoDetailView {

    @InjectPresenter
    var presenter: TodoDetailPresenter?=null
    var mTodoId: Int = 0
    var adapter: TodoUserAdapter?=null
    /**
     * Where the screen was opened from, one of the TYPE_ constants. It defaults to TYPE_TODO_LIST
     * and is replaced in initData.
     */
    var scene_type=1

    companion object {

        val KEY_TODO_ID = "key_todo_id"
        val KEY_SCENE_TYPE = "key_scene_type"

        const val TYPE_TODO_LIST=1
        const val TYPE_TODO_FRAGMENT=2
        const val TYPE_PUSH=3


        @JvmStatic
        fun start(context: Context, todo_id: Int, scene_type: Int) {
            context.startActivity(
                AnkoInternals.createIntent(
                    context, TodoDetailActivity::class.java, arrayOf(
                        KEY_TODO_ID to todo_id,
                        KEY_SCENE_TYPE to scene_type
                    )
                )
            )
        }
    }


    override fun initViews() {
        bindView {
            ivBlackBack.setOnClickListener { onBackPressed() }
        }
    }

    override fun initData() {

        // A missing id extra falls back to 0, and that 0 is still sent to the presenter.
        mTodoId = intent.getIntExtra(KEY_TODO_ID, 0)
        scene_type=intent.getIntExtra(KEY_SCENE_TYPE,TYPE_TODO_LIST)
        presenter?.getTodoDetail(mTodoId)

        bindView {
            // Only TYPE_TODO_LIST hides the link. TYPE_TODO_FRAGMENT, TYPE_PUSH or any other value
            // shows it.
            if (scene_type==TYPE_TODO_LIST){
                tvCustomerDetail.visibility=View.GONE
            }else{
                tvCustomerDetail.visibility=View.VISIBLE
            }
        }
    }

    override fun onGetTodoDetailSuccess(detail: TodoDetailEntity) {
        bindView {
            // The customer name view is filled from the address field.
            tvCustomerName.text=detail.address
            tvTitle.text= detail.title
            tvTodoContent.text=detail.content
            tvCreateTime.text="创建时间："+ detail.create_time
            tvCreator.text="发起人："+ detail.create_user_name
            tvUnconfirmedNum.text= detail.unconfirmed_num.toString()+"人未确认"

            tvCustomerDetail.setOnClickListener {
                CustomerDetailActivity.start(this@TodoDetailActivity, detail.customer_id)
            }

            // A new adapter is built each time details arrive, replacing any earlier one.
            adapter= TodoUserAdapter(this@TodoDetailActivity, detail.users)
            rvTodoUserList.adapter=adapter
            if (detail.confirm_button==0){
                tvConfirm.visibility=View.GONE
            }else if (detail.confirm_button==1){
                tvConfirm.visibility=View.VISIBLE
                tvConfirm.backgroundColor = Color.parseColor("#FF3C6EF0")
                tvConfirm.setOnClickListener{
                    presenter?.confirmTodo(detail.todo_id)
                }
            }else{
                tvConfirm.visibility=View.VISIBLE
                tvConfirm.backgroundColor = Color.parseColor("#DCDCDC")
                tvConfirm.isClickable=false
            }
        }
    }

    override fun onGetTodoDetailFailed(msg: String) {
        ToastUtils.show("获取待办详情失败，$msg")
    }

    override fun onConfirmTodoSuccess() {
        ToastUtils.show("已确认")
        finish()
    }

    override fun onConfirmTodoFailed(msg: String) {
        ToastUtils.show("操作失败，$msg")
    }

}
