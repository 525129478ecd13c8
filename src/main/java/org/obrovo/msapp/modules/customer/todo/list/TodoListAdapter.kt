/*
 * Shows to-do items in a RecyclerView backed by its own list. submitList replaces that list and
 * notifyAppend extends it, and both redraw every row. onCreateViewHolder inflates a row binding
 * and gives each holder the shared click callback. onBindViewHolder passes the item at that
 * position to bind, which fills the text and switches the row between a finished look and a
 * pending look based on the unconfirmed count.
 */
package org.obrovo.msapp.modules.customer.todo.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.TodoItemBinding
import org.obrovo.msapp.http.entity.TodoItemListEntity.ItemListDTO

class TodoListAdapter(private val onItemClickListener: (Int) -> Unit):RecyclerView.Adapter<TodoListAdapter.TodoItemHolder>() {

    /**
     * This is the backing list that getItemCount and onBindViewHolder read. Change it only through
     * submitList or notifyAppend so the RecyclerView is told to redraw.
     */
    val todoList:ArrayList<ItemListDTO> = ArrayList()

    class TodoItemHolder(private val viewBinding:TodoItemBinding,private val onItemClickListener:(Int)->Unit):RecyclerView.ViewHolder(viewBinding.root){

        fun bind(entity:ItemListDTO?){
            viewBinding.apply {
                customerName.text = entity?.address
                todoTitle.text = entity?.title
                todoContent.text = entity?.content
                tvCreateTime.text = "发起时间：${entity?.create_time}"
                // Only a count of exactly 0 gives the finished look. Any other value, and a null
                // entity, takes the else branch. For example, a count of 3 shows the pending look
                // and puts 3 at the start of the unconfirmedNum text.
                if (entity?.unconfirmed_num == 0){
                    // Both branches set all four views because holders are recycled. A row reused
                    // from the other state would otherwise keep stale visibility.
                    unconfirmedNum.visibility = View.GONE
                    todoDetail.visibility = View.GONE
                    ivRedDot.visibility = View.GONE
                    ivFinished.visibility = View.VISIBLE
                    ivCustomerTodoIcon.setImageResource(R.mipmap.icon_customer_todo_finished)
                }else{
                    unconfirmedNum.visibility = View.VISIBLE
                    todoDetail.visibility = View.VISIBLE
                    ivRedDot.visibility = View.VISIBLE
                    ivFinished.visibility = View.GONE
                    ivCustomerTodoIcon.setImageResource(R.mipmap.icon_customer_todo)
                    unconfirmedNum.text = "${entity?.unconfirmed_num}人未确认"
                }
                llTodoItem.setOnClickListener {
                    onItemClickListener(entity?.todo_id!!)
                }
            }
        }
    }

    /**
     * 刷新列表
     */
    fun submitList(list:List<ItemListDTO>?){
        // Clearing before adding makes this a full replace. A null list leaves the adapter empty.
        todoList.clear()
        list?.let { todoList.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * 追加数据
     */
    fun notifyAppend(listResult: ArrayList<ItemListDTO>) {
        // Items go after the existing ones, which suits loading the next page. The whole list is
        // still redrawn, not just the new range.
        todoList.addAll(listResult)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodoItemHolder {
        val viewBinding = TodoItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return TodoItemHolder(viewBinding,onItemClickListener)
    }

    override fun getItemCount(): Int {
        return todoList.size
    }

    override fun onBindViewHolder(holder: TodoItemHolder, position: Int) {
        holder.bind(todoList[position])
    }


}
