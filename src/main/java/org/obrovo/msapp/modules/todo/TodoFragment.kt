/*
 * Shows the received to-do list. Both visibility callbacks and the pull-to-refresh and load-more
 * gestures ask the injected presenter for the same list. The presenter answers through
 * onGetTodoListSuccess or onGetTodoListFailed. A success replaces the adapter's whole contents,
 * stops both indicators and switches between the list and the no-data text. A failure only stops
 * the indicators, so the earlier rows stay on screen. initData must build the adapter before a
 * reply arrives, or the null-safe call skips the list update.
 */
package org.obrovo.msapp.modules.todo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import org.obrovo.commons.mvp.BaseFragment
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.databinding.TodoFragmentBinding
import org.obrovo.msapp.http.entity.TodoItemListEntity
import org.obrovo.msapp.modules.customer.todo.detail.TodoDetailActivity
import org.jetbrains.anko.support.v4.withArguments
import java.util.concurrent.atomic.AtomicInteger

class TodoFragment: BaseFragment<TodoFragmentBinding>(), TodoFragmentContact.ITodoListView {

    var adapter: TodoFragmentAdapter? = null
    private val mPageIndexAtom = AtomicInteger(1)

    @InjectPresenter
    var presenter: TodoFragmentPresenter? = null

    companion object {
        @JvmStatic
        fun createFragment(): Fragment {
            return TodoFragment().withArguments()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        bindView {
            smartRefreshLayout.run {
                // Refresh and load-more make the same request with no page value, and a reply
                // replaces the rows rather than appending to them.
                setOnRefreshListener { refreshLayout ->
                    presenter?.getReceivedTodos()
                }
                setOnLoadMoreListener { refreshLayout ->
                    presenter?.getReceivedTodos()
                }
            }
        }
    }

    override fun initData() {
        adapter = TodoFragmentAdapter {
            TodoDetailActivity.start(requireContext(), it, TodoDetailActivity.TYPE_TODO_FRAGMENT)
        }
        bindView {
            rvDataGroup.adapter = adapter
        }
    }

    override fun onFirstVisibleUser() {
        presenter?.getReceivedTodos()
    }

    override fun onVisibleUser() {
        presenter?.getReceivedTodos()
    }

    /**
     * 获取待办列表的响应
     */
    override fun onGetTodoListSuccess(itemList: TodoItemListEntity) {
        val itemListDto: List<TodoItemListEntity.ItemListDTO>? = itemList.item_list
        adapter?.submitList(itemListDto)
        bindView {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
            // The empty state needs both the server's total_num to be 0 and the adapter, already
            // holding the new list, to have no rows.
            if (itemList.total_num == 0 && adapter?.todoList?.size == 0) {
                tvNoData.visibility = View.VISIBLE
                smartRefreshLayout.visibility = View.GONE
                return@bindView
            } else {
                tvNoData.visibility = View.GONE
                smartRefreshLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * msg is not shown. Stopping both indicators is the only reaction to a failed call.
     */
    override fun onGetTodoListFailed(msg: String) {
        bindView {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
        }
    }
}
