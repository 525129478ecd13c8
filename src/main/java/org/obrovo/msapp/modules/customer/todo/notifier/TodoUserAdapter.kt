/*
 * Shows notify-user rows with a selected or unselected icon, using ListAdapter diffing when a new
 * list is submitted. Each holder puts the user name into both the avatar text and the name text.
 * It picks the icon from isChecked and forwards row clicks, with the adapter position and the
 * entity, to the lambda the activity supplies. Selection state lives on the entities themselves,
 * not in the adapter, so the activity toggles them and asks for a refresh.
 */
package org.obrovo.msapp.modules.customer.todo.notifier

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.FollowerItemBinding
import org.obrovo.msapp.http.entity.TodoNotifyUserEntity
import org.jetbrains.anko.imageResource

class TodoUserAdapter(private val onItemClickListener: (position: Int,entity: TodoNotifyUserEntity.Users) -> Unit) : ListAdapter<TodoNotifyUserEntity.Users, TodoUserAdapter.UserHolder>(diffCallback) {


    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<TodoNotifyUserEntity.Users>() {
            override fun areItemsTheSame(oldItem: TodoNotifyUserEntity.Users, newItem: TodoNotifyUserEntity.Users): Boolean {
                // Rows are matched by user_phone, so two users sharing a phone count as the same
                // item across lists.
                return oldItem.user_phone==newItem.user_phone
            }

            override fun areContentsTheSame(oldItem: TodoNotifyUserEntity.Users, newItem: TodoNotifyUserEntity.Users): Boolean {
                // Contents are compared with equals, so a change that equals sees triggers a
                // rebind of a matched row.
                return oldItem == newItem
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        val binding = FollowerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserHolder(binding, onItemClickListener)
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        // Reads from currentList, the same list getSelectUsers scans in the activity.
        holder.bind(currentList[position])
    }

    class UserHolder(private val viewBinding: FollowerItemBinding,private val onItemClickListener: (position: Int, entity: TodoNotifyUserEntity.Users) -> Unit) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(entity: TodoNotifyUserEntity.Users) {
            viewBinding.tvCustomerAvatar.text=entity.user_name
            viewBinding.tvCustomerName.text=entity.user_name
            if(entity.isChecked){
                viewBinding.ivSelected.imageResource = R.mipmap.icon_selected
            }else{
                viewBinding.ivSelected.imageResource = R.mipmap.icon_not_selected

            }

            viewBinding.llCustomerItem.setOnClickListener {
                // adapterPosition is read when the click happens, so it reflects moves since
                // binding, and it is RecyclerView.NO_POSITION (-1) if the holder is being removed.
                onItemClickListener.invoke(adapterPosition, entity)
            }
        }

    }

}
