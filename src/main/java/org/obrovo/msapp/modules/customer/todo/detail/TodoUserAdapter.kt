package org.obrovo.msapp.modules.customer.todo.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import org.obrovo.msapp.databinding.TodoCheckedItemBinding
import org.obrovo.msapp.http.entity.TodoDetailEntity
import org.obrovo.msapp.widget.ToastUtils

class TodoUserAdapter(
    private val activity: Activity,
    private val users: ArrayList<TodoDetailEntity.Users>,
) : RecyclerView.Adapter<TodoUserAdapter.UserItemHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : UserItemHolder =
            UserItemHolder(activity, TodoCheckedItemBinding.inflate(LayoutInflater.from(parent.context), parent,
                false))

        override fun getItemCount(): Int {
            return users.size
        }

        override fun onBindViewHolder(holder: UserItemHolder, position: Int) {
            // Returns without binding when the list is empty; otherwise position indexes users
            // directly, so it must stay below getItemCount.
            if (users?.size == 0) return else holder.bind(users[position])
        }

        class UserItemHolder(
            private val activity: Activity,
            private val viewBinding: TodoCheckedItemBinding,
        ): RecyclerView.ViewHolder(viewBinding.root) {
            fun bind(
                entity: TodoDetailEntity.Users
            ) {
                viewBinding.apply {
                    tvName.text = entity.user_name
                    tvAvatar.text = entity.user_name
                    // Only 0 counts as unconfirmed; any other status value takes the confirmed
                    // branch.
                    if (entity.confirm_status == 0) {
                        ivPhone.visibility = View.VISIBLE
                        tvStatus.text = "未确认"
                        tvStatus.setTextColor(Color.parseColor("#4C7BF5"))
                        ivPhone.setOnClickListener(object: android.view.View.OnClickListener {
                            override fun onClick(view: android.view.View?) {
                                onCall(entity.user_phone)
                            }
                        })
                    }else {
                        // Holders are recycled, so hiding the icon here keeps a listener set for
                        // an earlier unconfirmed user from being reachable.
                        ivPhone.visibility = View.GONE
                        tvStatus.text = "已确认"
                        tvStatus.setTextColor(Color.parseColor("#5F5F5F"))
                    }
                }
                return
            }

            private fun onCall (mobile: String) {
                // ACTION_CALL dials without asking the user and needs the runtime CALL_PHONE
                // grant, so the call is only started from onGranted; a denial just shows a toast.
                XXPermissions.with(activity)
                    .permission("android.permission.CALL_PHONE")
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                            callDirectly(mobile)
                        }

                        override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                            ToastUtils.show("权限被拒绝")
                        }
                    })
            }

            private fun callDirectly(mobile: String) {
                val intent = Intent()
                intent.action = Intent.ACTION_CALL
                // The number goes into the URI as given, e.g. "123" becomes "tel:123".
                intent.data = Uri.parse("tel:$mobile")
                activity.startActivity(intent)
            }
        }
    }
