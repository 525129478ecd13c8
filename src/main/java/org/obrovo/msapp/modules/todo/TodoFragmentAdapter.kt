package org.obrovo.msapp.modules.todo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.TodoItemBinding
import org.obrovo.msapp.http.entity.TodoItemListEntity
import org.jetbrains.anko.imageResource

class TodoFragmentAdapter(private val onItemClickListener: (Int) -> Unit)
    : RecyclerView.Adapter<TodoFragmentAdapter.TodoItemHolder>(){
    private val mTodoList = arrayListOf<TodoItemListEntity.ItemListDTO>()

    /**
     * This is the same instance as mTodoList, not a copy, so changes made through it skip the
     * notify calls.
     */
    val todoList: ArrayList<TodoItemListEntity.ItemListDTO> = mTodoList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodoItemHolder {
        val viewBinding = TodoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TodoItemHolder(viewBinding, onItemClickListener)
    }

    override fun getItemCount() = mTodoList.size

    override fun onBindViewHolder(holder: TodoItemHolder, position: Int) {
        holder.bind(mTodoList[position])
    }

    class TodoItemHolder(private val viewBinding: TodoItemBinding, private val onItemClickListener: (Int) -> Unit)
        : RecyclerView.ViewHolder(viewBinding.root){
        fun bind(entity: TodoItemListEntity.ItemListDTO?) {
            viewBinding.run {
                customerName.text = entity?.address
                todoTitle.text = entity?.title
                todoContent.text = entity?.content
                tvCreateTime.text = "发起时间：${entity?.create_time}"

                // Every row gets the unfinished style: count, detail link and red dot shown,
                // finished mark hidden. This is set on every bind, so no holder keeps another
                // item's state.
                unconfirmedNum.visibility = View.VISIBLE
                todoDetail.visibility = View.VISIBLE
                ivRedDot.visibility = View.VISIBLE
                ivFinished.visibility = View.GONE

                ivCustomerTodoIcon.imageResource = R.mipmap.icon_customer_todo
                unconfirmedNum.text = "${entity?.unconfirmed_num}人未确认"

                llTodoItem.setOnClickListener {
                    onItemClickListener.invoke(entity?.todo_id!!)
                }
            }

        }
    }

    fun notifyAppend(listResult: ArrayList<TodoItemListEntity.ItemListDTO>) {
        mTodoList.addAll(listResult)
        notifyDataSetChanged()
    }

    /**
     * A null list clears the rows and leaves the adapter empty.
     */
    fun submitList(list: List<TodoItemListEntity.ItemListDTO>?) {
        mTodoList.clear()
        list?.let { mTodoList.addAll(it) }
        notifyDataSetChanged()
    }
}
