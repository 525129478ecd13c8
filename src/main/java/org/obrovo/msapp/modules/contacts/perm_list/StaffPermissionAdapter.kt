/*
 * Shows permission groups. Each row has the group's name and a nested list built by a new
 * PermissionItemAdapter over that group's permissions. The mode, staff id and click callback given
 * to this adapter are passed through to every nested adapter, so checkbox clicks reach the same
 * callback. Data arrives only through setPermissionList, and the list shows no rows until it is
 * called with a non-null list.
 */
package org.obrovo.msapp.modules.contacts.perm_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import org.obrovo.msapp.databinding.PermissionGroupItemBinding
import org.obrovo.msapp.http.entity.UserPermissionEntity

class StaffPermissionAdapter(private val operateType:Int,
                             private val staffId:Int,
                             private val onItemClickListener: (Int, Int, Boolean) -> Unit):RecyclerView.Adapter<StaffPermissionAdapter.StaffPermissionItemViewHolder>() {

    class StaffPermissionItemViewHolder(
        private val operateType:Int,
        private val staffId: Int,
        private val viewBinding: PermissionGroupItemBinding,
        private val onItemClickListener:(Int, Int, Boolean) -> Unit
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(entity: UserPermissionEntity) {
            // The permissions value must be an ArrayList at runtime, or this cast throws
            // ClassCastException.
            val permissionEntities : ArrayList<UserPermissionEntity.PermissionsDTO> = entity.permissions as ArrayList<UserPermissionEntity.PermissionsDTO>
            // A new nested adapter is built on every bind, so a recycled row shows only the
            // current group's entries.
            val permissionItemAdapter = PermissionItemAdapter(permissionEntities, operateType, staffId, onItemClickListener)
            viewBinding.rlPermissionList.adapter = permissionItemAdapter

            viewBinding.tvPermGroupName.text = entity.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffPermissionItemViewHolder {
        return StaffPermissionItemViewHolder(
            operateType, staffId,
            PermissionGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClickListener
        )
    }

    private var perms: ArrayList<UserPermissionEntity>? = null
    fun setPermissionList(permissions: ArrayList<UserPermissionEntity>?) {
        this.perms = permissions
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return perms?.size ?: 0
    }

    override fun onBindViewHolder(holder: StaffPermissionItemViewHolder, position: Int) {
        // Because the count comes from perms, bind is only called when the list is non-null and
        // non-empty, so this guard never skips a row.
        if (this.perms != null && this.perms!!.size != 0) {
            val o = this.perms!![position]
            holder.bind(o)
        }
    }
}
