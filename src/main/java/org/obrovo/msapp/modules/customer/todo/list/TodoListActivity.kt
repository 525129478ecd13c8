package org.obrovo.msapp.modules.customer.todo.list

import android.content.Context
import android.graphics.Color
import android.view.View
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.JvmStatic
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.databinding.TodoListActivityBinding
import org.obrovo.msapp.http.entity.TodoItemListEntity
import org.obrovo.msapp.http.entity.TodoNumEntity
import org.obrovo.msapp.modules.customer.todo.add.CreateTodoActivity
import org.obrovo.msapp.modules.customer.todo.detail.TodoDetailActivity
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor

class TodoListActivity : BaseActivity<TodoListActivityBinding>(), TodoListContact.ITodoListView {

    @InjectPresenter
    var presenter: TodoListPresenter? = null

    private var mCustomerId = 0
    /**
     * Next page to request, starting at 1; it is raised only after a non-empty result arrives.
     */
    private var mPageIndexAtom = AtomicInteger(1)
    private var todoType = TYPE_SEND
    private var adapter: TodoListAdapter? = null

    override fun initParams() {
        // With no extra the id stays 0, and 0 is still sent to the presenter.
        mCustomerId = intent.getIntExtra(KEY_CUSTOMER_ID, 0)
        // Tapping an item opens its detail screen and passes the tapped item along.
        adapter = TodoListAdapter{
            TodoDetailActivity.start(this, it, TodoDetailActivity.TYPE_TODO_LIST)
        }
    }

    override fun initViews() {
        bindView {
            ivAddTodo.setOnClickListener {
                CreateTodoActivity.start(this@TodoListActivity, mCustomerId)
            }
            rvDataGroup.adapter = adapter

            smartRefreshLayout.setOnRefreshListener {
                // Reset before loading so the result replaces the list instead of being appended.
                mPageIndexAtom.set(1)
                getTodoList()
            }

            smartRefreshLayout.setOnLoadMoreListener {
                getTodoList()
            }

            llSend.setOnClickListener {
                tvSend.textColor = Color.parseColor("#ff000000")
                dividerSend.visibility = View.VISIBLE
                tvReceived.textColor = Color.parseColor("#B8B8B8")
                dividerReceived.visibility = View.GONE

                mPageIndexAtom = AtomicInteger(1)
                todoType = TYPE_SEND
                getTodoList()
            }

            llReceived.setOnClickListener {
                tvSend.textColor = Color.parseColor("#B8B8B8")
                dividerSend.visibility = View.GONE
                tvReceived.textColor = Color.parseColor("#ff000000")
                dividerReceived.visibility = View.VISIBLE
                mPageIndexAtom = AtomicInteger(1)
                todoType = TYPE_RECEIVED
                getTodoList()
            }

            ivBlackBack.setOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun initData() {
       getTodoList()
    }

    override fun onRestart() {
        super.onRestart()
        mPageIndexAtom.set(1)
        getTodoList()
    }

    fun getTodoList() {
        presenter?.getTodoNum(mCustomerId)
        // The counts and the page are requested independently, so either callback can arrive first
        // or fail on its own.
        presenter?.getTodoList(mPageIndexAtom.get(), mCustomerId, todoType, 0)
    }

    override fun onGetTodoListSuccess(result: TodoItemListEntity) {
        bindView {
            // Both indicators are stopped because the same callback serves refresh and load-more.
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()

            // A zero total hides the list and shows the empty-state views.
            if(result.total_num == 0) {
                ivNoData.visibility = View.VISIBLE
                tvNoData.visibility = View.VISIBLE
                smartRefreshLayout.visibility = View.GONE
            } else {
                ivNoData.visibility = View.GONE
                tvNoData.visibility = View.GONE
                smartRefreshLayout.visibility = View.VISIBLE
            }
        }

        val listResult = result.item_list
        // The page is checked before it is raised. After a refresh, page 1 is submitted whole and
        // the counter becomes 2, so the next load-more asks for page 2 and appends it.
        if (mPageIndexAtom.get() == 1) {
            adapter?.submitList(listResult)
        } else {
            adapter?.notifyAppend(listResult)
        }

        // When the total is zero, the counter stays on the same page.
        if(result.total_num != 0) {
            mPageIndexAtom.incrementAndGet()
        }

    }

    override fun onGetTodoListFailed(msg: String) {
        bindView {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
        }
        ToastUtils.show("获取待办列表失败，$msg")
    }

    override fun onGetTodoNumSuccess(todoNum: TodoNumEntity) {
        bindView {
            tvSend.text = "我发起的（${todoNum.created_todo_num}）"
            tvReceived.text = "我收到的（${todoNum.received_todo_num}）"
        }
    }

    /**
     * Without counts, the tab labels fall back to their plain text.
     */
    override fun onGetTodoNumFailed(msg: String) {
        bindView {
            tvSend.text = "我发起的"
            tvReceived.text = "我收到的"
        }
    }

    companion object {
        const val TYPE_SEND = 1
        const val TYPE_RECEIVED = 2

        @JvmStatic
        fun start(context: Context, customer_id: Int) {
            context.startActivity<TodoListActivity>(KEY_CUSTOMER_ID to customer_id)
        }
        val KEY_CUSTOMER_ID = "key_customer_id"
    }
}
